/*
 * Gives casters who fully hold and have mastered Subjugator an instant full cast of Dominate. At
 * the head of onHeld, the held-ticks argument becomes the configured Dominate cast time when a
 * target exists, and the same number is left in the tag as ForcedHeldSeconds. At the head of
 * onRelease, that entry replaces the release argument and is removed, so the two handlers share
 * state only through the instance tag.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.aspectual.mental.DominateMagic;
import io.github.manasmods.tensura.config.ability.magic.AspectualMagicConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(DominateMagic.class)
public class MixinDominateMagic {

    // With a mastered Subjugator and a valid target, the cast is treated as fully held.
    @ModifyVariable(method = "onHeld(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;II)Z", at = @At("HEAD"), argsOnly = true, name = "arg3")
    private int mysticism$forceHeldTicks(int heldTicks, ManasSkillInstance instance, class_1309 entity, int mode) {
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.SUBJUGATOR.get()) && SkillUtils.isSkillMastered(entity, UniqueMysticismSkills.SUBJUGATOR.get())){
            // The target comes from the TargetID integer in the instance tag, passed to
            // method_8469.
            class_1297 target = entity.method_37908().method_8469(instance.getOrCreateTag().method_10550("TargetID"));
            // Without a resolvable target nothing is forced or stored, and both handlers fall back
            // to the real held ticks.
            if(target == null) return heldTicks;
            int castTime = ConfigRegistry.getConfig(AspectualMagicConfig.class).Dominate.castTime;
            // Example: a configured castTime of 30 makes both this call and the following
            // onRelease behave as if the key had been held for 30.
            instance.getOrCreateTag().method_10569("ForcedHeldSeconds", castTime);
            return castTime;
        }
        return heldTicks;
    }

    /**
     * Any ForcedHeldSeconds value in the tag takes the place of the held ticks on release. The
     * entry is removed once read.
     */
    @ModifyVariable(method = "onRelease(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;III)V", at = @At("HEAD"), argsOnly = true, name = "arg3")
    private int mysticism$forceHeldTicksOnRelease(int heldTicks, ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_2487 tag = instance.getOrCreateTag();
        if (tag.method_10545("ForcedHeldSeconds")) {
            int forcedHeldSeconds = tag.method_10550("ForcedHeldSeconds");
            tag.method_10551("ForcedHeldSeconds");
            return forcedHeldSeconds;
        }
        return heldTicks;
    }
}
