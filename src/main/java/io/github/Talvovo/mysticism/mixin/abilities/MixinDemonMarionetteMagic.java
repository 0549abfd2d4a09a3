/*
 * Lets a caster who fully holds and has mastered Subjugator complete Demon Marionette without
 * holding the key for the full cast time. onHeld swaps its held-ticks argument for the configured
 * cast time, but only while the instance points at a marionette field. It also saves the value
 * under ForcedHeldSeconds, which the onRelease handler reads and deletes, so one forced hold
 * affects exactly one release.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.aspectual.mental.DemonMarionetteMagic;
import io.github.manasmods.tensura.config.ability.magic.AspectualMagicConfig;
import io.github.manasmods.tensura.entity.magic.field.MarionetteLines;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(DemonMarionetteMagic.class)
public class MixinDemonMarionetteMagic {

    // With a mastered Subjugator and an active marionette field, the cast is treated as fully held.
    @ModifyVariable(method = "onHeld(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;II)Z", at = @At("HEAD"), argsOnly = true, name = "arg3")
    private int mysticism$forceHeldTicks(int heldTicks, ManasSkillInstance instance, class_1309 entity, int mode) {
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.SUBJUGATOR.get()) && SkillUtils.isSkillMastered(entity, UniqueMysticismSkills.SUBJUGATOR.get())){
            // The field is looked up from the integer kept under FieldID in the skill instance
            // tag.
            class_1297 field = entity.method_37908().method_8469(instance.getOrCreateTag().method_10550("FieldID"));
            // A null lookup also fails this instanceof test, so only a live MarionetteLines object
            // unlocks the forced value. Any other object leaves the ticks and the tag untouched.
            if(!((Object) field instanceof MarionetteLines)) return heldTicks;
            int castTime = ConfigRegistry.getConfig(AspectualMagicConfig.class).DemonMarionette.castTime;
            // Saving the value bridges onHeld and onRelease. Example: if castTime were 60 and the
            // key came up after 10 ticks, onRelease would still see 60, and the next release would
            // see its real count again.
            instance.getOrCreateTag().method_10569("ForcedHeldSeconds", castTime);
            return castTime;
        }
        return heldTicks;
    }

    /**
     * If ForcedHeldSeconds is present in the tag, it overrides the ticks given to onRelease and
     * is cleared. Otherwise the real held ticks are used.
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
