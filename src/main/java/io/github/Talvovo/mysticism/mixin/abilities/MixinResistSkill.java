/*
 * Changes how ResistSkill.evolveToNullification charges for the new skill when the entity fully
 * holds Restricted. The WrapOperation handler tags the freshly built TensuraSkillInstance with
 * NoMagiculeCost. The Inject handler, placed just before the learnSkill call, charges the
 * acquiring cost from aura instead. When aura is too low, or the entity has no MAX_AURA attribute,
 * it cancels so learnSkill is never reached.
 */
package io.github.Talvovo.mysticism.mixin.abilities;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.resist.ResistSkill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResistSkill.class)
public class MixinResistSkill {

    // With Restricted, the acquiring cost of the nullification skill is paid from aura instead.
    @Inject(method = {"evolveToNullification(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;)V"}, at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/ability/SkillHelper;learnSkill(Lnet/minecraft/class_1309;Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;)Z"), cancellable = true)
    private void mysticism$evolveToNullification(ManasSkillInstance instance, class_1309 entity, CallbackInfo ci, @Local TensuraSkillInstance skillInstance) {
        // The instanceof test guards the cast on the next line. Skills that are not a TensuraSkill
        // go through the original path unchanged.
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.RESTRICTED.get()) && (skillInstance.getSkill() instanceof TensuraSkill)){
            TensuraSkill maxAuraSkill = (TensuraSkill) skillInstance.getSkill();
            // The cost is the skill's acquiring magicule cost scaled by the MP_SKILL_COST game
            // rule divided by 100. Example: 800 with a rule value of 50 gives 400.
            double cost = maxAuraSkill.getAcquiringMagiculeCost(skillInstance) * entity.method_37908().method_8450().method_8356(TensuraGameRules.MP_SKILL_COST) / 100.0;
            class_1324 a = entity.method_5996(TensuraAttributes.MAX_AURA);
            // Without the attribute, the evolution is cancelled before any cost is charged or
            // skill learned.
            if(a==null) {ci.cancel(); return;}
            // A value not above the cost sends the failure message, charges nothing and learns nothing.
            if (a.method_6194() <= cost) {
                entity.method_43496(class_2561.method_43469("mysticism.skill.acquire_failed.ap", new Object[]{maxAuraSkill.getChatDisplayName(true)}).method_27692(class_124.field_1061));
                ci.cancel(); return;
            }
            // The cost is taken from both the max aura attribute and the stored aura, which stops
            // at zero, and then the existence is marked dirty.
            a.method_6192(a.method_6201()-cost);
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            // Example: a stored aura of 300 against a cost of 400 ends at 0, not at -100.
            existence.setAura(Math.max(0, existence.getAura()-cost));
            existence.markDirty();
        }
    }

    /**
     * Wraps the TensuraSkillInstance construction inside evolveToNullification. Whenever
     * Restricted is fully held and the skill is a TensuraSkill, it sets the boolean NoMagiculeCost
     * to true in the new instance's tag.
     */
    @WrapOperation(method = {"evolveToNullification(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;)V"}, at = @At(value = "NEW", target = "Lio/github/manasmods/tensura/ability/TensuraSkillInstance;"))
    private TensuraSkillInstance mysticism$evolveToNullification(ManasSkill skill, Operation<TensuraSkillInstance> op,  @Local(argsOnly = true) class_1309 entity) {
        // The original constructor call always runs, so the instance is built the normal way and
        // only gains a tag entry.
        TensuraSkillInstance skillInstance = op.call(skill);
        if(SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.RESTRICTED.get()) && skill instanceof TensuraSkill){
            skillInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
        }
        return skillInstance;
    }


}
