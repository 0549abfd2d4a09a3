/*
 * A unique skill with four modes. Holding mode 0 puts stagnate and silence effects on nearby
 * non-allies. Holding mode 1 (inaction) applies the held attribute modifiers built in the
 * constructor; only mode 1 gets them, and while they are on, onTakenDamage returns whether the
 * damage is tagged spiritual. Pressing mode 2 toggles a severance blade effect on the user, and
 * pressing mode 3 fires a stasis shot projectile once that mode has been learned. Costs,
 * cooldowns, radius and damage all come from CONFIG.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.projectile.StasisShotProjectile;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.data.TensuraTags;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.option.SimpleAuraParticleOptions;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class StagnatorSkill extends Skill {
    protected static final UniqueMysticismSkillConfig.Stagnator CONFIG;
    protected static final class_2960 STAGNATOR;

    public StagnatorSkill() {
        super(SkillType.UNIQUE);
        // Each modifier uses the STAGNATOR id with -1 as a multiplier on the total, which brings
        // the attribute's final value to zero. hasInaction finds inaction by looking for this id
        // on the first attribute listed here.
        this.addHeldAttributeModifier(class_5134.field_23719, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(class_5134.field_23720, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(class_5134.field_23721, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(class_5134.field_23723, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(class_5134.field_23728, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(class_5134.field_47758, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(class_5134.field_23728, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(class_5134.field_23717, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
        this.addHeldAttributeModifier(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER, STAGNATOR, -(double)1.0F, class_1322.class_1323.field_6331);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/stagnator.png");
    }

    public int getModes(ManasSkillInstance instance) {
        return 4;
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Wraps using getModes: forward from 3 goes to 0, and reverse from 0 goes to 3.
        return reverse ? (mode - 1 < 0 ? this.getModes(instance) - 1 : mode - 1) : (mode + 1) % this.getModes(instance);
    }

    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    public String getModeId(ManasSkillInstance instance, int mode) {
        String modeId;
        switch (mode) {
            case 0 -> modeId = "stagnator.stagnate_aura";
            case 1 -> modeId = "stagnator.inaction";
            case 2 -> modeId = "stagnator.stasis_coat";
            case 3 -> modeId = "stagnator.stasis_shot";
            default -> modeId = super.getModeId(instance, mode);
        }

        return modeId;
    }

    public List<Integer> getModeLearningList(ManasSkillInstance instance) {
        // Only mode 3 is in the learning list, so stasisShot goes through learnMode before it can
        // fire.
        return List.of(3);
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        double cost;
        switch (mode) {
            case 0 -> cost = CONFIG.stagnateAuraCost;
            case 1 -> cost = CONFIG.inactionCost;
            case 3 -> cost = CONFIG.stasisShotCost;
            // Stasis coat (mode 2) and any unknown mode cost nothing here.
            default -> cost = (double)0.0F;
        }

        return cost;
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        // The energy check runs every 20 held ticks, tick 0 included; running out returns false
        // and ends the hold.
        if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(living, instance, mode)) {
            return false;
        } else {
            boolean result;
            switch (mode) {
                case 0 -> result = this.stagnateAura(instance, living, heldTicks, mode);
                case 1 -> result = this.inaction(instance, living, heldTicks);
                default -> result = super.onHeld(instance, living, heldTicks, mode);
            }

            return result;
        }
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        switch (mode) {
            case 2:
                this.stasisCoat(entity, mode);
                break;
            case 3:
                this.stasisShot(instance, entity, mode);
                break;
            default:
                super.onPressed(instance, entity, keyNumber, mode);
        }

    }

    private boolean stagnateAura(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        living.method_37908().method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(), TensuraSoundEvents.ENERGY_DRAIN.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
        // Particle size is an attribute value of the user times 4.
        double size = living.method_45325(class_5134.field_47760) * (double)4.0F;
        TensuraParticleHelper.addServerAuraParticles(living, new SimpleAuraParticleOptions(0.75F, 0.75F, 0.75F, 0.5F, (float)size, -0.3F), 5, 0.01, 3.0F);
        List<class_1309> targets = living.method_37908().method_8390(class_1309.class, living.method_5829().method_1014(CONFIG.stagnateAuraRadius), (entity) -> !entity.method_5779(living) && entity.method_5805() && !entity.method_5722(living));
        if (!targets.isEmpty()) {
            // Mastery rises every masteryHoldTick ticks, but only while targets are in range and
            // never on tick 0.
            if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                instance.addMasteryPoint(living);
            }

            for(class_1309 target : targets) {
                // Players in creative mode are left alone
                if (!(target instanceof class_1657) || !((class_1657)target).method_31549().field_7480) {
                    // Both effects last 21 ticks and are reapplied on each held tick, so they stay
                    // on during the hold and run out soon after release.
                    TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.STAGNATE), 21, 0, false, true, true), living, this, mode);
                    TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.SILENCE), 21, 0, false, false, false), living, this, mode);
                }
            }
        }

        return true;
    }

    private boolean inaction(ManasSkillInstance instance, class_1309 living, int heldTicks) {
        if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
            instance.addMasteryPoint(living);
        }

        return true;
    }

    /**
     * Releasing a held mode starts its cooldown, which is shorter or longer depending on mastery,
     * and gives one more mastery point. Modes 2 and 3 do nothing on release.
     */
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        switch (mode) {
            case 0:
                instance.setCoolDown(instance.isMastered(entity) ? CONFIG.stagnateAuraCooldownMastered : CONFIG.stagnateAuraCooldown, mode);
                instance.addMasteryPoint(entity);
                break;
            case 1:
                instance.setCoolDown(instance.isMastered(entity) ? CONFIG.inactionCooldownMastered : CONFIG.inactionCooldown, mode);
                instance.addMasteryPoint(entity);
        }

    }

    /**
     * While the inaction modifier is present, the result is whether the source carries the
     * spiritual tag; otherwise it is always true.
     */
    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        if (!hasInaction(owner)) {
            return true;
        } else {
            return source.method_48789(TensuraTags.DamageTypes.IS_SPIRITUAL);
        }
    }

    /**
     * A missing attribute instance counts as no inaction.
     */
    public static boolean hasInaction(class_1309 entity) {
        class_1324 attributeInstance = entity.method_5996(class_5134.field_23719);
        if (attributeInstance == null) {
            return false;
        } else {
            return attributeInstance.method_6199(STAGNATOR) != null;
        }
    }

    public void addHeldAttributeModifiers(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Only mode 1 applies the constructor's modifiers, so holding the aura in mode 0 does not
        // zero the user's attributes.
        if (mode == 1) {
            super.addHeldAttributeModifiers(instance, entity, mode);
        }

    }

    private void stasisCoat(class_1309 entity, int mode) {
        // Works as a toggle: if the effect is present it is removed; otherwise it is added for 100
        // ticks with a swing and an activation sound.
        if (entity.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.SEVERANCE_BLADE))) {
            entity.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.SEVERANCE_BLADE));
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        } else {
            entity.method_23667(class_1268.field_5808, true);
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            TensuraMobEffect.addEffect(entity, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.SEVERANCE_BLADE), 100, 0, false, false, false), entity, this, mode);
        }

    }

    private void stasisShot(ManasSkillInstance instance, class_1309 entity, int mode) {
        // The projectile is built and fired only when learnMode returns false.
        if (!this.learnMode(instance, entity, mode)) {
            StasisShotProjectile stasisShot = new StasisShotProjectile(entity.method_37908(), entity);
            stasisShot.setSkill(entity, instance, this, mode);
            stasisShot.setSpeed(4.5F);
            stasisShot.method_5875(true);
            // Damage depends on mastery, while the cooldown below uses one fixed value.
            stasisShot.setDamage(instance.isMastered(entity) ? CONFIG.stasisShotMasteredDamage : CONFIG.stasisShotDamage);
            stasisShot.setPosAndShoot(entity);
            stasisShot.setElement(Element.UNIDENTIFIED);
            // Spawned only after speed, gravity, damage, position and element are set.
            entity.method_37908().method_8649(stasisShot);
            entity.method_23667(class_1268.field_5808, true);
            instance.setCoolDown(CONFIG.stasisShotCooldown, mode);
        }
    }

    static {
        // Runs once when the class loads, before any instance can read CONFIG or use STAGNATOR.
        CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Stagnator;
        STAGNATOR = class_2960.method_60655("mysticism", "stagnator");
    }
}
