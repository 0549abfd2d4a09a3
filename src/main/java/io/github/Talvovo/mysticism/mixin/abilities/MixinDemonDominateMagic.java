/*
 * Lets a caster who fully holds and has mastered Subjugator finish Demon Dominate without holding
 * the key for the whole cast. The onHeld handler raises the held-ticks argument to the configured
 * cast time and writes that value under ForcedHeldSeconds in the skill instance tag. The onRelease
 * handler later consumes that entry, so the pair relies on onHeld running before onRelease on the
 * same instance.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.aspectual.mental.DemonDominateMagic;
import io.github.manasmods.tensura.config.ability.magic.AspectualMagicConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(DemonDominateMagic.class)
public class MixinDemonDominateMagic {

    // With a mastered Subjugator and a valid target, the cast is treated as fully held.
    @ModifyVariable(method = "onHeld(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;II)Z", at = @At("HEAD"), argsOnly = true, name = "arg3")
    private int mysticism$forceHeldTicks(int heldTicks, ManasSkillInstance instance, class_1309 entity, int mode) {
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.SUBJUGATOR.get()) && SkillUtils.isSkillMastered(entity, UniqueMysticismSkills.SUBJUGATOR.get())){
            // The target is resolved from the integer the skill stored under TargetID, through
            // method_8469 on the caster's method_37908 result.
            class_1297 target = entity.method_37908().method_8469(instance.getOrCreateTag().method_10550("TargetID"));
            // If no target is found, the real held ticks pass through and no tag entry is written,
            // so onRelease also keeps its own argument.
            if(target == null) return heldTicks;
            int castTime = ConfigRegistry.getConfig(AspectualMagicConfig.class).DemonDominate.castTime;
            // Release receives its own held-ticks argument, so the forced value has to be stored
            // for onRelease to reuse it. Example: with a castTime of 40 and a key released after 5
            // ticks, onRelease still receives 40.
            instance.getOrCreateTag().method_10569("ForcedHeldSeconds", castTime);
            return castTime;
        }
        return heldTicks;
    }

    /**
     * Whenever ForcedHeldSeconds exists in the tag, its value replaces the ticks passed to
     * onRelease. The entry is removed once read.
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
