/*
 * Implements a unique skill that keeps a Lives count in its instance tag, setting it to 9 when
 * learned and lowering it by one on death if the server passes its method_3754 check. Toggling on
 * adds a 32-point safe fall distance modifier under the SCHRODINGER id, and toggling off removes
 * it by that id. While the skill is in a slot, touching a target poisons it, using fatal poison
 * once the skill is mastered.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class SchrodingerSkill extends Skill {
    protected static final UniqueMysticismSkillConfig.Schrodinger CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Schrodinger;


    public SchrodingerSkill() {
        super(SkillType.UNIQUE);
    }

    /**
     * Modifier id shared by onToggleOn and onToggleOff; both must use the same value for the
     * removal to find the modifier.
     */
    private static final class_2960 SCHRODINGER = class_2960.method_60655("mysticism", "schrodinger");

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/schrodinger.png");
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // Overwrites any existing count, so learning the skill again resets Lives to 9.
        instance.getOrCreateTag().method_10569("Lives", 9);
        instance.markDirty();
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        class_1324 safeFallDistance = entity.method_5996(class_5134.field_49079);
        // The attribute is null-checked because the entity may not have it.
        if (safeFallDistance != null) safeFallDistance.method_61163(new class_1322(SCHRODINGER, 32.0, class_1322.class_1323.field_6328));
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1324 safeFallDistance = entity.method_5996(class_5134.field_49079);
        // Removes the modifier added under the SCHRODINGER id.
        if (safeFallDistance != null) safeFallDistance.method_6200(SCHRODINGER);
    }

    @Override
    public boolean onDeath(ManasSkillInstance instance, class_1309 owner, class_1282 source) {
        MinecraftServer server = owner.method_5682();
        // A death with no server, or one where the method_3754 check fails, leaves Lives
        // unchanged.
        if (server != null && server.method_3754()) {
            // A missing Lives key reads as 0, so a decrement without a prior onLearnSkill stores
            // -1.
            instance.getOrCreateTag().method_10569("Lives", instance.getOrCreateTag().method_10550("Lives") - 1);
        }
        return super.onDeath(instance, owner, source);
    }

    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        if (!isInSlot(owner)) return true;
        boolean mastered = instance.isMastered(owner);
        // Mastery switches the effect from plain poison to fatal poison; the duration comes from
        // config, the amplifier is 1, and the three flags are all false.
        var effect = mastered ? TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON) : class_1294.field_5899;
        TensuraMobEffect.addEffect(target, new class_1293(effect, CONFIG.poisonEffectDuration, 1, false, false, false), owner, this);
        // Always returns true and never changes the damage amount.
        return true;
    }
}
