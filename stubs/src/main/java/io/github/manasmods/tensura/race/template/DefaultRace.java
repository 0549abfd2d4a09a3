package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

/** Stand-in for Tensura's DefaultRace: a race whose bonus attributes come from its config section. */
public class DefaultRace extends TensuraRace {
    public DefaultRace(Difficulty difficulty) {
        super(difficulty);
    }

    /** Turns the config's bonus size, health, spiritual health, attack, speeds, knockback resistance and armor into modifiers. */
    public void applyDefaultAttributeModifiers() {
        RaceConfig.Default config = this.getDefaultConfig();
        add(class_5134.field_47760, config.getSize());
        add(class_5134.field_23716, config.getMaxHealth());
        add(TensuraAttributes.MAX_SPIRITUAL_HEALTH, config.getMaxSpiritualHealth());
        add(class_5134.field_23721, config.getAttack());
        add(class_5134.field_23723, config.getAttackSpeed());
        add(class_5134.field_23718, config.getKnockbackResistance());
        add(class_5134.field_23719, config.getMovementSpeed());
        add(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER, config.getSwimSpeed());
        add(class_5134.field_23724, config.getArmor());
    }

    private void add(class_6880<class_1320> attribute, double amount) {
        if (amount != 0) this.addAttributeModifier(attribute, DEFAULT_RACE_ID, amount, class_1322.class_1323.field_6328);
    }
}
