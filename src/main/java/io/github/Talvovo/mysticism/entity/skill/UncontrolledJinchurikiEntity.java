/*
 * A temporary clone entity that hands its owner's camera to itself while it lives and counts down
 * a lifespan taken from the Jinchuriki config. The countdown is saved and loaded with the entity's
 * data, so it resumes after a reload rather than restarting. When the countdown reaches zero on
 * the server, expireNaturally restores the owner's game mode, removes the clone, starts the
 * skill's cooldown and applies two backlash effects to the owner.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.handler.skill.JinchurikiHandler;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.Optional;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UncontrolledJinchurikiEntity extends CloneEntity {
    /**
     * Read once at class load and shared by every instance, so lifespan and cooldown values come
     * from whatever the config held at that moment.
     */
    public static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Jinchuriki;

    /**
     * Ticks left before expiry, counted down only on the server.
     */
    private int remainingLife;

    public UncontrolledJinchurikiEntity(class_1299<? extends UncontrolledJinchurikiEntity> entityType, class_1937 level) {
        super(entityType, level);
        // The configured lifespan is multiplied by 20 ticks per second, so a value of 30 gives 600
        // ticks.
        this.remainingLife = CONFIG.cloakPreControlLifespan * 20;
    }

    /**
     * Starts from the builder returned by class_1657.method_26956 and overrides two attributes,
     * with values 1 and 64.
     */
    public static class_5132.class_5133 setAttributes(){
        return class_1657.method_26956()
                .method_26868(class_5134.field_47761, 1)
                .method_26868(class_5134.field_23717, 64);
    }

    /**
     * Rejects only effects whose type equals the magicule poison reference, so that effect can
     * never be applied while all others pass.
     */
    public boolean method_6049(class_1293 mobEffectInstance) {
        return !mobEffectInstance.method_5579().equals(TensuraMobEffects.getReference(TensuraMobEffects.MAGICULE_POISON));
    }

    @Override
    public @NotNull class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 mobSpawnType, @Nullable class_1315 spawnGroupData) {
        class_1315 superSpawnGroupData = super.method_5943(level, difficulty, mobSpawnType, spawnGroupData);
        // Runs after the parent's spawn setup so the aggressive flag is set on a fully initialised
        // entity.
        SubordinateHelper.setAggressive(this);
        return superSpawnGroupData;
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("RemainingLife", this.remainingLife);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // A tag without the key keeps the full lifespan set in the constructor.
        if (tag.method_10545("RemainingLife")) {
            this.remainingLife = tag.method_10550("RemainingLife");
        }
    }

    @Override
    protected void method_16080(class_3218 serverLevel, @NotNull class_1282 damageSource) {
        // No loot drops
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Keep owner's camera attached to this entity on server side
        if (!method_37908().method_8608() && this.method_35057() instanceof class_3222 owner) {
            // The camera is reassigned only when it has moved away, which avoids resetting it on
            // every tick.
            if (owner.method_14242() != this) {
                owner.method_14224(this);
            }
        }

        if (!method_37908().method_8608()) {
            // Decrementing before the check means a lifespan of 600 expires on the 600th server
            // tick.
            this.remainingLife--;
            if (this.remainingLife <= 0){
                this.expireNaturally();
            }
        }
    }

    /**
     * Ends the uncontrolled clone when its countdown expires and puts the jinchuriki skill on cooldown.
     */
    private void expireNaturally() {
        if (!(this.method_35057() instanceof class_3222 owner)) {
            return;
        }
        JinchurikiHandler.restoreGameMode(owner); // Restore gamemode first
        this.method_31472();
        // Without a Jinchuriki skill on the owner, the method stops here, after the clone is
        // already removed, so no cooldown, sound or effects follow.
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(owner).getSkill(UniqueMysticismSkills.JINCHURIKI.get());
        if (optional.isEmpty()) return;
        // Mastery picks between the two configured cooldowns.
        int cooldown = optional.get().isMastered(owner) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
        optional.get().setCoolDown(cooldown, 1);
        // Played at the owner's position with no excluded player, so the owner hears it too.
        owner.method_37908().method_60511((class_1657)null, owner.method_23317(), owner.method_23318(), owner.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, (float)1.0F);

        // Backlash effects on the owner
        owner.method_6092(new class_1293(class_1294.field_5916, 200, 0, false, false, false));
        // Both backlash effects last 200 ticks, ten seconds, with hidden particles and icon; the
        // second uses amplifier 1, level II.
        owner.method_6092(new class_1293(class_1294.field_5911, 200, 1, false, false, false));
    }


}
