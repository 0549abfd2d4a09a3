/*
 * A unique skill with three modes: summoning or dismissing a ritual scythe in the main hand, a
 * carve sweep made with that scythe, and an enhance mode whose level is stored as "soulPercent" in
 * the instance tag. Scrolling in mode 2 sets that level (0 to 10), holding mode 2 shows it, and
 * onDamageEntity reads it to boost natural-effect damage at a cost in soul points. Carve works the
 * other way and adds soul points for each target in range. Passive hooks cut incoming damage and,
 * while the scythe is held, turn melee contact into spiritual damage.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.item.weapon.RitualScytheItem;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.ThoughtAccelerationSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.AttributeHelper;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2616;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_8111;
import net.minecraft.class_9274;

import org.jetbrains.annotations.Nullable;

public class SpiritualistSkill extends Skill {
    /**
     * Loaded once in the static block; every cost, range and chant-speed value below is read from
     * it.
     */
    protected static final UniqueMysticismSkillConfig.Spiritualist CONFIG;
    /**
     * Key passed to thought acceleration on both toggle on and toggle off, so the off call can
     * undo the on call.
     */
    protected static final class_2960 SPIRITUALIST;
    public SpiritualistSkill() {
        super(SkillType.UNIQUE);
    }
    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/spiritualist.png");
    }
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // The same CONFIG.chantSpeed is removed on toggle off; keeping the two values equal is
        // what makes the pair cancel out.
        AttributeHelper.multiplyChantSpeed(entity, CONFIG.chantSpeed);
        ThoughtAccelerationSkill.onToggle(instance, entity, SPIRITUALIST, true);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeChantSpeed(entity, CONFIG.chantSpeed);
        ThoughtAccelerationSkill.onToggle(instance, entity, SPIRITUALIST, false);
    }
    public String getModeId(ManasSkillInstance instance, int mode) {
        String modeId;
        switch (mode) {
            case 0 -> modeId = "spiritualist.summon_scythe";
            case 1 -> modeId = "spiritualist.carve";
            case 2 -> modeId = "spiritualist.enhance";
            default -> modeId = super.getModeId(instance, mode);
        }

        return modeId;
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Cycles 0, 1, 2 and back to 0; in reverse, 0 wraps to 2.
        return reverse ? (mode == 0 ? 2 : mode - 1) : (mode == 2 ? 0 : mode + 1);
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Toggling is allowed whenever mastery is not negative.
        return instance.getMastery() >= (double)0.0F;
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        double cost;
        switch (mode) {
            case 0 -> cost = CONFIG.summonScytheCost;
            case 1 -> cost = CONFIG.carveCost;
            case 2 -> cost = CONFIG.enhanceCost;
            // A mode outside 0 to 2 falls back to a flat cost of 500.
            default -> cost = (double)500.0F;
        }

        return cost;
    }

    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        Float valueObj = amount.get();
        // With no value to scale, the damage is left unchanged and the hook still returns true.
        if (valueObj == null) return true;

        float value = valueObj;
        // Spiritual or natural-effect damage is checked first and cut by 25%, so 20 becomes 15.
        // Only other physical attacks reach the 10% cut, so 20 becomes 18.
        if (TensuraDamageHelper.isSpiritual(source) || TensuraDamageHelper.isNaturalEffects(source)) {
            amount.set(value * 0.75F);
        } else if (TensuraDamageHelper.isPhysicalAttack(source)) {
            amount.set(value * 0.9F);
        }

        return true;
    }

    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        class_1799 mainHand = owner.method_6047();
        // Any owner holding the scythe gets false back, players and non-players alike; without the
        // scythe the result is true and nothing else happens.
        if (mainHand.method_31574(MysticismWeaponItems.RITUAL_SCYTHE.get())) {
            if (owner instanceof class_1657) {
                class_1657 player = (class_1657)owner;
                // Attack charge progress; 1.0 means a fully charged swing.
                float cooldown = player.method_7261(0.5F);
                if (cooldown >= 1.0F) {
                    TensuraDamageHelper.directSpiritualHurt(target, player, RitualScytheItem.calculateSHPDamage(player));
                    // Only a fully charged hit costs the main-hand scythe one point of durability.
                    mainHand.method_7970(1, player, class_1304.field_6173);
                } else {
                    // Uncharged swings deal a tenth of the spiritual damage
                    TensuraDamageHelper.directSpiritualHurt(target, player, RitualScytheItem.calculateSHPDamage(player) / 10.0F);
                    player.method_23667(class_1268.field_5808, true);
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Runs only while the skill sits in a slot and the hit counts as natural-effect damage;
        // every other hit passes through unchanged.
        if (isInSlot(owner) && TensuraDamageHelper.isNaturalEffects(source)) {
            Float current = (Float)amount.get();
            if (current == null) {
                return true;
            }

            class_2487 tag = instance.getOrCreateTag();

            float storedScale = tag.method_10583("soulPercent");
            // The tag value is clamped to 0 to 10 before use, so a bad stored value cannot push
            // the bonus past 110%.
            storedScale = Math.max(0.0F, Math.min(10.0F, storedScale));

            // Each scroll step is worth 10 percent
            float userPercent = storedScale * 10.0F;

            // There is always a 10% base bonus. With a level of 3, userPercent is 30 and the bonus
            // is 40, so 10 damage becomes 14; with a level of 0, 10 becomes 11.
            float bonusPercent = 10.0F + userPercent;
            float newDamage = current * (1 + (bonusPercent / 100f));
            amount.set(newDamage);

            // The extra output is paid for with the same share of soul points
            if (userPercent > 0) {
                IExistence existence = TensuraStorages.getExistenceFrom(owner);
                int soulPoints = existence.getSoulPoints();

                // Rounded share of the current soul points: 2000 points at 30% removes 600,
                // leaving 1400.
                int reduceBy = Math.round(soulPoints * (userPercent / 100f));
                existence.setSoulPoints(soulPoints - reduceBy);
            }


            return true;
        }

        return true;
    }


    /**
     * Mode 2 has no press action; it works only through holding and scrolling.
     */
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        switch (mode) {
            case 0:
                this.toggleRitualScythe(entity);
                break;
            case 1:
                this.performCarve(instance, entity, mode);
                break;
        }

    }

    private void toggleRitualScythe(class_1309 entity) {
        class_1799 mainHand = entity.method_6047();
        boolean holdingScythe = mainHand.method_31574(MysticismWeaponItems.RITUAL_SCYTHE.get());
        // Pressing while holding the scythe clears the main hand, so this mode summons or
        // dismisses it.
        if (holdingScythe) {
            entity.method_6122(class_1268.field_5808, class_1799.field_8037);
        } else {
            // If the main hand already holds something else, nothing is replaced and the press
            // does nothing.
            if (entity.method_6084(class_1304.field_6173)) {
                return;
            }

            entity.method_6122(class_1268.field_5808, new class_1799((class_1935) MysticismWeaponItems.RITUAL_SCYTHE.get()));
        }

    }

    private void performCarve(ManasSkillInstance instance, class_1309 entity, int mode) {
        if (entity instanceof class_1657 player) {
            // Without the scythe in the main hand, the press gives no mastery point, plays no
            // sound and starts no cooldown.
            if (!entity.method_6047().method_31574(MysticismWeaponItems.RITUAL_SCYTHE.get())) {
                return;
            }

            this.addMasteryPoint(instance, entity);
            // Living entities inside the user's box grown by carveRange, skipping the user itself,
            // dead entities and allies.
            List<class_1309> targets = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(CONFIG.carveRange), (living) -> !living.method_5779(entity) && living.method_5805() && !living.method_5722(entity));
            if (!targets.isEmpty()) {
                class_1799 scythe = entity.method_6047();
                // Base damage is computed once from the scythe and used for every target.
                float weaponDamage = TensuraDamageHelper.getWeaponBaseDamage(scythe, class_9274.field_49217);

                for (class_1309 target : targets) {
                    // The item's post-hit logic and the animation broadcast run only when the hurt
                    // call succeeds.
                    if (target.method_5643(this.createSource(instance, entity, class_8111.field_42320, mode), weaponDamage)) {
                        scythe.method_7909().method_7873(scythe, target, entity);
                        if (entity.method_37908() instanceof class_3218) {
                            class_3218 serverLevel = (class_3218)entity.method_37908();
                            serverLevel.method_14178().method_18751(entity, new class_2616(entity, 4));
                        }
                    }

                    // Soul points are added for every target in range, even if the hurt call did
                    // not go through. With weaponDamage 8, base attack 2 and a crit multiplier of
                    // 1.5 (divided by 5 to 0.3), one target gives 10 × 0.3 × 1000 = 3000. The int
                    // cast drops any fraction.
                    IExistence existence = TensuraStorages.getExistenceFrom(entity);
                    double critMultiplier = player.method_45325(ManasCoreAttributes.CRITICAL_DAMAGE_MULTIPLIER) / (double)5.0F;
                    double baseAttack = player.method_45326(class_5134.field_23721);
                    int gainedSouls = (int)((weaponDamage + baseAttack) * critMultiplier * (double)1000.0F);
                    existence.setSoulPoints(existence.getSoulPoints() + gainedSouls);
                }
            }

            // The sound plays and the cooldown is set whether or not any target was found.
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), MysticismSoundEvents.SCYTHE_SLASH.get(), TensuraSkill.ABILITY_SOUND, 2.0F, 0.25F);
            instance.setCoolDown(instance.isMastered(entity) ? 10 : 5, mode);
        }
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        if (mode == 2) {
            class_2487 skillTag = instance.getOrCreateTag();
            // Shows the stored level times ten on the action bar, so a level of 3 reads as 30.
            float soulPercent = skillTag != null ? skillTag.method_10583("soulPercent") : 0.0F;

            if (living instanceof class_1657) {
                class_1657 player = (class_1657)living;
                player.method_7353(class_2561.method_43469(
                                "mysticism.skill.output_percentage",
                                new Object[]{soulPercent * 10.0F})
                        .method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);
            }

            return true;
        } else {
            // Modes 0 and 1 do nothing on hold and return false.
            return false;
        }
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        // Ticking is tied to the skill being in a slot.
        return this.isInSlot(entity);
    }

    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return instance.getMastery() >= (double)0.0F && mode == 2;
    }

    public void onScroll(ManasSkillInstance instance, class_1309 living, double delta, int mode) {
        // Scrolling changes the level only while mode 2 is being held as a ticking skill.
        if (mode == 2 && TickingSkill.isTickingSkill(living, this, 2)) {
            class_2487 skillTag = instance.getOrCreateTag();
            float currentScale = skillTag.method_10583("soulPercent");
            // The delta is added as-is and the result is clamped to 0 to 10, so 9.5 plus 1 gives
            // 10.
            float newScale = currentScale + (float)delta;

            if (newScale > 10.0f) {
                newScale = 10.0f;
            } else if (newScale < 0.0f) {
                newScale = 0.0f;
            }

            // The tag is written and marked dirty only when the level actually changes, which
            // avoids needless syncs at the limits.
            if (currentScale != newScale) {
                skillTag.method_10548("soulPercent", newScale);
                instance.markDirty();
            }
        }
    }

    static {
        CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Spiritualist;
        SPIRITUALIST = class_2960.method_60655("mysticism", "spiritualist");
    }
}
