/*
 * Implements a unique skill with three cycled modes, plus a toggled passive and a low-health
 * reaction, all tuned by the shared CONFIG values. Mode 0 pushes or pulls the aimed entity, or
 * throws a one-item copy of the held stack built by getProjectile when nothing is aimed at. Mode 1
 * stores a target UUID and a "range" double in the instance tag; onScroll, onNumberKeyPress and
 * onHeld then read that range to drag the target toward a point along the user's view. Mode 2
 * knocks back nearby living entities and applies two effects. The same "range" tag is also read by
 * mode 0, and the extra cooldown slot at index getModes belongs to onBeingDamaged.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.projectile.KunaiProjectile;
import io.github.manasmods.tensura.entity.projectile.SpearProjectile;
import io.github.manasmods.tensura.entity.projectile.ThrownItemProjectile;
import io.github.manasmods.tensura.entity.projectile.WebBulletProjectile;
import io.github.manasmods.tensura.item.weapon.SimpleSpearItem;
import io.github.manasmods.tensura.item.weapon.ranged.KunaiItem;
import io.github.manasmods.tensura.item.weapon.ranged.WebCartridgeItem;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1676;
import net.minecraft.class_1680;
import net.minecraft.class_1681;
import net.minecraft.class_1683;
import net.minecraft.class_1684;
import net.minecraft.class_1685;
import net.minecraft.class_1686;
import net.minecraft.class_1744;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1779;
import net.minecraft.class_1781;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1823;
import net.minecraft.class_1835;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4537;

import org.jetbrains.annotations.Nullable;

public class MelancholySkill extends Skill {

    /**
     * Resolved once when the class loads and shared by every skill instance and by the static
     * getProjectile, so all costs, radii, levels and damages below come from this one object.
     */
    protected static final UniqueMysticismSkillConfig.Melancholy CONFIG =
            ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Melancholy;

    public MelancholySkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/melancholy.png");
    }

    @Override
    public double getDefaultAcquiringMagiculeCost() {
        return CONFIG.mpAcquirement;
    }

    /**
     * The cost is the same for every mode; the mode argument is ignored.
     */
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    /**
     * Both THROWER and MOLECULAR_MANIPULATION must be mastered; the newEP value plays no part.
     */
    @Override
    public boolean checkAcquiringRequirement(class_1657 entity, double newEP) {
        return SkillUtils.isSkillMastered(entity, (ManasSkill) UniqueSkills.THROWER.get())
                && SkillUtils.isSkillMastered(entity, (ManasSkill) ExtraSkills.MOLECULAR_MANIPULATION.get());
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 living) {
        return true;
    }

    /**
     * Mode indices run 0..2, and nextMode, onLearnSkill and onBeingDamaged all depend on this
     * count.
     */
    @Override
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        // Modes outside 0..2 fall back to the id from super.
        String s;
        switch (mode) {
            case 1:
                s = "melancholy.turbulent_force";
                break;
            case 2:
                s = "melancholy.grief";
                break;
            case 0:
                s = "melancholy.gust";
                break;
            default:
                s = super.getModeId(instance, mode);
                break;

        }
        return s;
    }

    @Override
    public int getMaxMastery() {
        return 1500;
    }

    @Override
    public int getAcquirementMastery(class_1309 entity) {
        return -1;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // Allocates getModes()+1 = 4 cooldown slots, all starting at 0. Slots 0..2 belong to the
        // modes and slot 3 (index getModes) to the low-health reaction in onBeingDamaged, so
        // changing the mode count moves that slot.
        instance.setCoolDownList(class_2371.method_10213((getModes(instance) + 1), 0));
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Reverse wraps 0 to the fixed value 2, while forward uses modulo, so 2 goes to 0; the
        // literal 2 has to stay equal to getModes()-1.
        if (reverse)
            return mode == 0 ? 2 : mode - 1;
        return (mode + 1) % getModes(instance);
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        // onTick only runs while the skill is toggled on.
        return instance.isToggled();
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        // Collects living entities in an area built from the user's method_5829 box via
        // method_1014, using ishaRangeMastered once mastered and ishaRange otherwise. The filter
        // drops the user (method_5779) and anything failing method_5805.
        List<class_1309> list = entity.method_37908().method_8390(class_1309.class, entity.method_5829()
                .method_1014(instance.isMastered(entity) ? CONFIG.ishaRangeMastered : CONFIG.ishaRange), living -> !living.method_5779(entity) && living.method_5805());
        if (!list.isEmpty()) {
            // Config levels are one higher than the value passed to class_1293; for example,
            // ishaLevel 3 becomes 2. Each target gets field_5909 for 200 ticks.
            int level = CONFIG.ishaLevel - 1;
            for (class_1309 target : list) {
                TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5909, 200, level, false, false, false), entity, this);
            }
        }
        // The user's own effects are applied on every tick call, whether or not any targets were
        // found.
        int level = CONFIG.ishaLevelUser - 1;
        int resistLevel = CONFIG.ishaResistLevel - 1;
        TensuraMobEffect.addEffect(entity, new class_1293(class_1294.field_5909, 200, level, false, false, false), entity, this);
        TensuraMobEffect.addEffect(entity, new class_1293(class_1294.field_5907, 200, resistLevel, false, false, false), entity, this);
    }

    @Override
    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        // Fires only when slot getModes (3) is free and method_6032 is at most a quarter of
        // method_6063. For example, with method_6063 at 40, it triggers at 10 or less. The method
        // returns true whether or not it fired.
        if (!instance.onCoolDown(getModes(instance)) && entity.method_6032() <= entity.method_6063() * 0.25) {
            entity.method_37908().method_8396(null, entity.method_24515(), class_3417.field_14733, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            double knockbackRadius = CONFIG.veilKnockbackRadius;
            class_243 knockbackPosition = entity.method_19538();
            // The search area is a cube of half-side veilKnockbackRadius centred on the user, so
            // its corners reach farther than the radius. The user and entities failing method_5805
            // are excluded.
            List<class_1309> nearbyEntitiesForKnockback = entity.method_37908()
                    .method_8390(class_1309.class,
                            new class_238(knockbackPosition.method_1023(knockbackRadius, knockbackRadius, knockbackRadius),
                                    knockbackPosition.method_1031(knockbackRadius, knockbackRadius, knockbackRadius)),
                            e -> e != entity && e.method_5805());
            for (class_1309 target : nearbyEntitiesForKnockback) {
                // Pushes along the direction from the user to the target, normalised and scaled to
                // length 5.
                class_243 knockback = target.method_19538().method_1020(entity.method_19538()).method_1029().method_1021(5.0);
                target.method_18799(knockback);
                target.field_6007 = true;
                int burdenLevel = CONFIG.veilBurdenLevel - 1;
                int slownessLevel = CONFIG.veilSlownessLevel - 1;
                // Both effects last 600 ticks, and the levels are config values minus one. Only
                // the BURDEN effect passes the three extra false flags.
                TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5909, 600, slownessLevel), entity, this);
                TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN), 600, burdenLevel, false, false, false), entity, this);
            }
            // The 300-tick cooldown goes into slot 3, which is the slot the guard above checks.
            instance.setCoolDown(300, getModes(instance));
        }
        return true;
    }


    @Override
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Only mode 1 reacts to scrolling, so onScroll's range edits apply only to the grab.
        return mode == 1;
    }

    @Override
    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        class_2487 tag = instance.getOrCreateTag();
        // Adds the scroll delta to the stored range, then clamps it to a floor of 3 and a cap of
        // CONFIG.maxRange once mastered or CONFIG.defaultRange otherwise. For example, a stored 9
        // with delta 1 and defaultRange 10 gives 10.
        double newRange = tag.method_10574("range") + delta;
        double maxRange = instance.isMastered(entity) ? CONFIG.maxRange : CONFIG.defaultRange;
        if (newRange > maxRange) {
            newRange = maxRange;
        } else if (newRange < 3) {
            newRange = 3;
        }
        // Writing the tag, sending the message and calling markDirty all happen only when the
        // clamped value actually differs from the stored one.
        if (tag.method_10574("range") != newRange) {
            tag.method_10549("range", newRange);
            if (entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("tensura.skill.range",
                                newRange)
                        .method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);
            }
            instance.markDirty();
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Holding does something only in mode 1 and on a class_3218 level; every other case
        // returns false.
        if (mode == 1) {
            class_1937 levels = entity.method_37908();
            if (levels instanceof class_3218 level) {
                class_2487 tag = instance.getOrCreateTag();
                double range = tag.method_10574("range");

                // The current range is shown to players on every held call, even when no target is
                // stored.
                if (entity instanceof class_1657 player) {
                    player.method_7353(class_2561.method_43469("tensura.skill.range",
                                    range)
                            .method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);
                }

                if (tag.method_10545("target")) {
                    // The UUID saved by mode 1 in onPressed is resolved through method_14190. If
                    // the UUID no longer resolves, nothing moves, but the method still returns
                    // true.
                    class_1297 target = (level).method_14190(tag.method_25926("target"));
                    if (target != null) {
                        // The hold point lies at the user's coordinates (method_23317,
                        // method_23320, method_23321) plus the method_5828 vector scaled by the
                        // stored range.
                        class_243 viewVector = entity.method_5828(1.0F)
                                .method_1021(range);
                        double x = entity.method_23317() + viewVector.field_1352;
                        double y = entity.method_23320() + viewVector.field_1351;
                        double z = entity.method_23321() + viewVector.field_1350;
                        class_243 targetPos = new class_243(x, y, z);
                        // The target is moved only while it stays within 6.0 of the hold point, so
                        // turning too fast leaves it behind.
                        if (targetPos.method_1022(target.method_19538()) <= 6.0) {
                            // Mastery is granted at held ticks 60, 120, 180 and so on, never at
                            // tick 0.
                            if (heldTicks % 60 == 0 && heldTicks > 0) {
                                addMasteryPoint(instance, entity);
                            }

                            TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11227, 1.0);
                            // The step toward the hold point always has length 0.5 after
                            // normalising and scaling. The 0.2 check therefore only skips the zero
                            // vector left when the target already sits exactly on the point.
                            class_243 vec3 = targetPos.method_1020(target.method_19538()).method_1029().method_1021(0.5);
                            if (vec3.method_1033() > 0.2) {
                                target.method_18799(vec3);
                            }

                            target.field_6037 = true;
                            target.method_38785();
                        }
                    }
                }
                // Returns true in mode 1 on the server even when no target was moved.
                return true;
            } else return false;
        } else return false;
    }

    @Override
    public void onNumberKeyPress(ManasSkillInstance instance, class_1657 player, int keyNumber) {
        double delta = 0;

        // Only keys 7 and 8 change the range, by -1 and +1; any other key returns at once.
        if (keyNumber == 7) delta = -1;
        if (keyNumber == 8) delta = 1;

        if (delta == 0) return;
        // The new value is the stored range (or CONFIG.defaultRange if none is stored) plus or
        // minus 1, and is clamped to 0..50. For example, a stored 20 with key 8 gives 21.
        class_2487 rangeTag = instance.getOrCreateTag();
        double r = (rangeTag.method_10545("range") ? rangeTag.method_10574("range") : CONFIG.defaultRange) + delta;

        // These bounds (0..50) differ from onScroll's floor of 3. A range reduced to 0 here makes
        // onPressed fall back to 15 in mode 0.
        if (r > 50) {
            r = 50;
        } else if (r < 0) {
            r = 0;
        }

        instance.getOrCreateTag().method_10549("range", r);
        instance.markDirty();

        // The message formats the range to one decimal place, for example 21.0.
        if (player != null) {
            player.method_7353(
                    class_2561.method_43469(
                            "mysticism.skill.melancholy.range",
                            String.format("%.1f", r)),
                    true
            );
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Nothing happens when energy is short. Otherwise a mastery point is added on every press
        // before the mode dispatch, even when the chosen mode then does nothing.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;

        instance.addMasteryPoint(entity);
        class_1937 level = entity.method_37908();
        // A missing or non-positive stored range becomes 15 for mode 0's targeting.
        double range = instance.getOrCreateTag().method_10574("range");
        if (range <= 0.0) range = 15;

        if (mode == 0) {

            // Mode 0 searches up to the stored range for a target.
            class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, range ,false);
            if (target != null) {
                boolean pull = entity.method_5715();
                double scale = pull ? CONFIG.pullEntity : CONFIG.pushEntity;


                // Domination is checked first, so its bonus replaces the manipulation bonus rather
                // than adding to it.
                if (SkillUtils.isSkillToggled(entity, (ManasSkill) ExtraSkills.GRAVITY_DOMINATION.get())) {
                    scale += pull ? CONFIG.pullEntityDomination : CONFIG.pushEntityDomination;
                } else if (SkillUtils.isSkillToggled(entity, (ManasSkill) ExtraSkills.GRAVITY_MANIPULATION.get())) {
                    scale += pull ? CONFIG.pullEntityManipulation : CONFIG.pushEntityManipulation;
                }

                entity.method_23667(class_1268.field_5808, true);

                // Pull aims from the target toward the user and push aims from the user toward the
                // target; both add 0.5 to the vertical difference.
                class_243 dir = pull
                        ? new class_243(entity.method_23317() - target.method_23317(),
                        entity.method_23318() - target.method_23318() + 0.5,
                        entity.method_23321() - target.method_23321())
                        : new class_243(target.method_23317() - entity.method_23317(),
                        target.method_23318() - entity.method_23318() + 0.5,
                        target.method_23321() - entity.method_23321());

                // The 1.0e-4 floor keeps the division finite when the entities overlap. The later
                // normalise leaves a final speed equal to scale; for example, dir (3, 0.5, 4) with
                // scale 2 ends as about (1.19, 0.20, 1.59).
                double len = Math.max(dir.method_1033(), 1.0e-4);
                target.method_18799(dir.method_1021(1.0 / len).method_1029().method_1021(scale));
                target.field_6007 = true;
                target.field_6037 = true;

                level.method_43128(
                        null,
                        entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_14706, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F
                );
                // Returning here means a successful push or pull never also throws an item.
                return;
            }

            // With no target in reach, the held item is thrown instead, and an empty hand throws
            // through getProjectile's fallback branch.
            fireSingleProjectile(instance, entity, level, instance.isMastered(entity));
            entity.method_23667(class_1268.field_5808, true);

        } else if (mode == 1) {

            // Mode 1 always searches a fixed 15, independent of the stored range.
            class_1297 target = ObjectSelectionHelper.getTargetingEntity(entity, 15, false, true);
            if (target == null) return;

            // Entity types tagged FULL_GRAVITY_CONTROL can never be grabbed.
            if (target.method_5864().method_20210(TensuraEntityTags.FULL_GRAVITY_CONTROL)) return;

            // A target player whose method_31549 field_7480 is set can only be grabbed by a user
            // who is a player with that same flag set.
            if (!(entity instanceof class_1657 player) || !player.method_31549().field_7480) {
                if (target instanceof class_1657 targetPlayer && targetPlayer.method_31549().field_7480) {
                    return;
                }
            }

            // The size limit, checked through method_995 of the target's box, is 10, or 15 once
            // mastered.
            double maxSize = instance.isMastered(entity) ? 15 : 10;
            if (target.method_5829().method_995() > maxSize) return;

            class_2487 tag = instance.getOrCreateTag();
            // The target UUID and its current distance from the user's method_33571, capped at 50,
            // are stored. onHeld therefore starts holding the target at about where it already is.
            tag.method_25927("target", target.method_5667());

            double rangeT = Math.min(50, target.method_19538().method_1020(entity.method_33571()).method_1033());
            tag.method_10549("range", rangeT);

        } else if (mode == 2) {
            entity.method_37908().method_8396(null, entity.method_24515(), class_3417.field_14733, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            // Uses the same cube search and length-5 push as onBeingDamaged, but with
            // griefKnockbackRadius and its own effects.
            double knockbackRadius = CONFIG.griefKnockbackRadius;
            class_243 knockbackPosition = entity.method_19538();
            List<class_1309> nearbyEntitiesForKnockback = entity.method_37908()
                    .method_8390(class_1309.class,
                            new class_238(knockbackPosition.method_1023(knockbackRadius, knockbackRadius, knockbackRadius),
                                    knockbackPosition.method_1031(knockbackRadius, knockbackRadius, knockbackRadius)),
                            e -> e != entity && e.method_5805());
            for (class_1309 target : nearbyEntitiesForKnockback) {
                class_243 knockback = target.method_19538().method_1020(entity.method_19538()).method_1029().method_1021(5);
                target.method_18799(knockback);
                target.field_6007 = true;
                int level1 = CONFIG.griefEffectLevel - 1;
                // Both 200-tick effects use griefEffectLevel minus one and go through the
                // addEffect overload that also takes the mode.
                TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5919, 200, level1), entity, this, mode);
                TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5911, 200, level1), entity, this, mode);
            }
            // The fixed slot index 2 matches this mode's index.
            instance.setCoolDown(10, 2);
        }
    }


    /**
     * Copies the main-hand stack down to a count of one, so the projectile carries its own stack
     * while the hand keeps the rest.
     */
    private void fireSingleProjectile(ManasSkillInstance instance, class_1309 entity, class_1937 level, boolean mastered) {
        class_1799 hand = entity.method_6047();
        class_1799 thrownStack = hand.method_7972();
        thrownStack.method_7939(1);

        class_1676 proj = getProjectile(level, entity, thrownStack, instance);

        class_243 look = entity.method_5720();
        // The throw speed is 3.25 once mastered and 2.5 otherwise, with zero spread.
        float speed = mastered ? 3.25f : 2.5f;

        proj.method_7485(look.field_1352, look.field_1351, look.field_1350, speed, 0f);
        level.method_8649(proj);

        // The hand loses one item unless method_56992 holds or the hand is already empty.
        if (!entity.method_56992() && !hand.method_7960()) {
            hand.method_7934(1);
        }
    }

    /**
     * Picks a projectile by the stack's item class; the first matching branch wins. The instance
     * may be null, in which case every branch uses the unmastered damage and no loyalty is added.
     */
    public static class_1676 getProjectile(class_1937 level, class_1309 entity, class_1799 stack, @Nullable ManasSkillInstance instance) {
        class_1792 item = stack.method_7909();

        if (item instanceof class_1744 arrowItem) {
            class_1665 arrow = arrowItem.method_7702(level, stack, entity, null);
            // Adds the config damage to the arrow's own base and then multiplies by the gravity
            // skill factor. For example, base 2 plus itemThrowDamage 3 gives 5, and with
            // itemThrowDomination 2 that becomes 10.
            double base = arrow.method_7448() + (instance != null && instance.isMastered(entity)
                    ? CONFIG.itemThrowDamageMastered
                    : CONFIG.itemThrowDamage);

            if (SkillUtils.isSkillToggled(entity, (ManasSkill) ExtraSkills.GRAVITY_DOMINATION.get())) {
                base *= CONFIG.itemThrowDomination;
            } else if (SkillUtils.isSkillToggled(entity, (ManasSkill) ExtraSkills.GRAVITY_MANIPULATION.get())) {
                base *= CONFIG.itemThrowManipulation;
            }

            // The class_1666 value depends on method_56992 of the thrower.
            arrow.field_7572 = entity.method_56992() ? class_1665.class_1666.field_7594 : class_1665.class_1666.field_7593;
            arrow.method_7438(base);
            return arrow;

        } else if (item instanceof class_1779) {
            // The branches from here through the web cartridge create their projectile without
            // changing any damage.
            return new class_1683(level, entity);

        } else if (item instanceof class_1771) {
            return new class_1681(level, entity);

        } else if (item instanceof class_1776) {
            return new class_1684(level, entity);

        } else if (item instanceof class_1823) {
            return new class_1680(level, entity);

        } else if (item instanceof class_1781) {
            return new class_1671(level, stack, entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), true);

        } else if (item instanceof class_4537) {
            class_1686 potion = new class_1686(level, entity);
            potion.method_16940(stack);
            return potion;

        } else if (item instanceof WebCartridgeItem) {
            return new WebBulletProjectile(level, entity, true, stack, stack);

        } else if (item instanceof class_1835) {
            class_1685 trident = new class_1685(level, entity, stack);
            // Trident, spear and kunai replace their base damage with the config value rather than
            // adding to it, and the gravity multipliers are not applied.
            double base = (instance != null && instance.isMastered(entity))
                    ? CONFIG.itemThrowDamageMastered
                    : CONFIG.itemThrowDamage;
            trident.method_7438(base);
            return trident;

        } else if (item instanceof SimpleSpearItem) {
            SpearProjectile spear = new SpearProjectile(level, entity, stack, true);
            double base = (instance != null && instance.isMastered(entity))
                    ? CONFIG.itemThrowDamageMastered
                    : CONFIG.itemThrowDamage;
            spear.method_7438(base);
            if (instance != null) {
                // Loyalty rises by 3 once mastered and by 1 otherwise.
                spear.setLoyaltyLevel(instance.isMastered(entity)
                        ? spear.getLoyaltyLevel() + 3
                        : spear.getLoyaltyLevel() + 1);
            }
            return spear;

        } else if (item instanceof KunaiItem) {
            // A second one-item copy is made so the kunai never holds the caller's stack object.
            class_1799 one = stack.method_7972();
            one.method_7939(1);
            KunaiProjectile kunai = new KunaiProjectile(level, entity, one, true);
            double base = (instance != null && instance.isMastered(entity))
                    ? CONFIG.itemThrowDamageMastered
                    : CONFIG.itemThrowDamage;
            kunai.method_7438(base);
            if (instance != null) {
                kunai.setLoyaltyLevel(instance.isMastered(entity)
                        ? kunai.getLoyaltyLevel() + 3
                        : kunai.getLoyaltyLevel() + 1);
            }
            return kunai;

        } else {
            float base;
            // An empty stack uses the air-throw damage and anything else uses the item-throw
            // damage, both scaled by the gravity skill factor.
            if (stack.method_7960()) {
                base = (instance != null && instance.isMastered(entity))
                        ? (float) CONFIG.airThrowDamageMastered
                        : (float) CONFIG.airThrowDamage;
            } else {
                base = (instance != null && instance.isMastered(entity))
                        ? (float) CONFIG.itemThrowDamageMastered
                        : (float) CONFIG.itemThrowDamage;
            }

            float mult = 1.0f;
            if (SkillUtils.isSkillToggled(entity, (ManasSkill) ExtraSkills.GRAVITY_DOMINATION.get())) {
                mult = (float) CONFIG.itemThrowDomination;
            } else if (SkillUtils.isSkillToggled(entity, (ManasSkill) ExtraSkills.GRAVITY_MANIPULATION.get())) {
                mult = (float) CONFIG.itemThrowManipulation;
            }
            base *= mult;

            ThrownItemProjectile proj = new ThrownItemProjectile(level, entity, stack, true, base);
            // The projectile's source item count is forced to 1.
            proj.getSourceItem().method_7939(1);
            if (instance != null && instance.isMastered(entity)) {
                // Loyalty is set to mult truncated to an integer, and only once mastered. For
                // example, with no gravity skill mult is 1, and a factor of 1.5 also gives 1.
                proj.setLoyaltyLevel((int) mult);
            }
            return proj;
        }
    }

}
