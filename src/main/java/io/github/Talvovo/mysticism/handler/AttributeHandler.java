/*
 * Hooks four game events into a soul-energy resource that is kept per entity in an ISoulEnergy
 * storage, next to the MAX_SOUL_ENERGY attribute. The pre-damage listener lets cold damage bypass
 * resistance when the attacker has enough COLD_RESIST_DEGRADATION. The unlock listener charges
 * soul energy when a player gains a MysticSkill. The awakening and naming listeners raise the
 * attribute's base value and the stored current amount by the same grant. Each change to the
 * storage is followed by markDirty, and each grant is reported in chat through getShortenedNumber.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.ability.MysticSkill;
import io.github.Talvovo.mysticism.race.elemental.LesserElementalRace;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.text.DecimalFormat;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

public class AttributeHandler {
    /**
     * Registers every listener; none of the behaviour below takes effect until init has run.
     */
    public static void init() {
        // Every path returns pass, so this listener never cancels damage; its only effect is to
        // raise the source's resistance bypass level.
        EntityEvents.LIVING_PRE_DAMAGED.register((entity, source, amount) -> {
            // A source already at level 1 or above needs no change, and the attacker lookup is
            // skipped.
            if (source.tensura$getResistanceBypassLevel() >= 1.0F) {
                return EventResult.pass();
            }
            class_1297 causer = source.method_5529();
            // A non-living causer, or a source with no causer, is left unchanged, because only a
            // living entity has the attribute read below.
            if (causer instanceof class_1309 attacker) {
                // The damage must be cold and the attacker's COLD_RESIST_DEGRADATION value,
                // modifiers included, must reach 1.0; a value of 0.99 does nothing.
                if (
                    (TensuraDamageHelper.isCold(source) && attacker.method_45325(MysticismAttributes.COLD_RESIST_DEGRADATION) >= 1.0)
                ) {
                    // The early return guarantees the current level is below 1, so this writes
                    // exactly 1.0; the max keeps the write from ever lowering a level.
                    source.tensura$setResistanceBypassLevel(Math.max(source.tensura$getResistanceBypassLevel(), 1.0F));
                }
            }
            return EventResult.pass();
        });

        // Returning interruptFalse refuses the unlock; pass lets it go ahead, whether or not a
        // charge was taken.
        SkillEvents.UNLOCK_SKILL.register((instance, entity, unlockMessage) -> {
            if (!(entity instanceof class_1657)) {
                return EventResult.pass();
            }
            // Negative mastery exempts the unlock from any cost check.
            if (instance.getMastery() < 0.0D) {
                return EventResult.pass();
            }

            ManasSkill tempSkill = instance.getSkill();
            if (tempSkill instanceof MysticSkill skill) {
                // Temporary instances are always free and leave any NoSoulEnergyCost flag in
                // place, because this check comes before the tag is read.
                if (instance.isTemporarySkill()) {
                    return EventResult.pass();
                }
                class_2487 tag = instance.getTag();
                // NoSoulEnergyCost is a one-shot waiver: it skips the charge for this unlock and
                // is then removed. If it was the tag's only entry, the tag is set to null rather
                // than left as an empty compound.
                if (tag != null && tag.method_10577("NoSoulEnergyCost")) {
                    tag.method_10551("NoSoulEnergyCost");
                    if (tag.method_33133()) {
                        instance.setTag(null);
                    }
                } else {
                    // Entities for which method_56992 returns true unlock without paying.
                    if (entity.method_56992()) {
                        return EventResult.pass();
                    }
                    Races races = RaceAPI.getRaceFrom(entity);
                    Optional<ManasRaceInstance> optional = races.getRace();
                    // Skills that the player's current race lists as intrinsic are free; a player
                    // with no race falls through to the charge.
                    if (optional.isPresent() && optional.get().isIntrinsicSkill(entity, skill)) {
                        return EventResult.pass();
                    }
                    double cost = skill.getAcquiringSoulEnergyCost(instance);
                    ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);
                    // Without a soul-energy storage the unlock goes ahead free of charge.
                    if (soulEnergy == null) {
                        return EventResult.pass();
                    }
                    // The test is <=, so the balance must be strictly greater than the cost. With
                    // 500 stored and a cost of 500, the unlock is refused and the message appears
                    // on the action bar, since the second argument is true.
                    if (soulEnergy.getSoulEnergy() <= cost) {
                        ((class_1657)entity).method_7353(class_2561.method_43469("mysticism.skill.acquire_failed.soul_energy", new Object[]{skill.getChatDisplayName(true)}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), true);
                        return EventResult.interruptFalse();
                    }
                    // For example, 1200 stored minus a cost of 500 leaves 700.
                    soulEnergy.setSoulEnergy(soulEnergy.getSoulEnergy() - cost);
                    soulEnergy.markDirty();
                }
            }
            return EventResult.pass();
        });

        // Each awakening of a player adds one random grant to both the maximum and the current
        // soul energy; awakenings of other entities are ignored.
        TensuraEntityEvents.AWAKENING_EVENT.register((entity, isTransition) -> {
            if (entity instanceof class_1657 player) {
                ISoulEnergy soulEnergyStorage = MysticismStorages.getSoulEnergyFrom(player);
                double currentSoulEnergy = soulEnergyStorage.getSoulEnergy();
                // requireNonNull throws if the player has no MAX_SOUL_ENERGY attribute instance.
                // The base value is read, not the modified total, because the grant is written
                // back into the base.
                double maxSoulEnergy = Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY)).method_6201();
                // nextInt excludes its upper bound, so the grant runs from 500000 to 999999. A
                // roll of 600000 with base 1000000 and current 300000 gives base 1600000 and
                // current 900000.
                int newSoulEnergy = ThreadLocalRandom.current().nextInt(500000, 1000000);
                double finalMaxSoulEnergy = newSoulEnergy + maxSoulEnergy;
                double finalCurrentSoulEnergy = newSoulEnergy + currentSoulEnergy;

                Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY)).method_6192(finalMaxSoulEnergy);
                soulEnergyStorage.setSoulEnergy(finalCurrentSoulEnergy);
                soulEnergyStorage.markDirty();
                // The message shows the grant itself, not the new totals; 600000 is below one
                // million, so it prints as the plain integer 600000.
                player.method_43496(class_2561.method_43469("mysticism.soulEnergy.acquire_awakening", new Object[]{getShortenedNumber(newSoulEnergy)}).method_10862(class_2583.field_24360.method_10977(class_124.field_1065)));
            }
            return EventResult.pass();
        });

        // Only a named player gains soul energy. With a namer, the grant depends on the namer's
        // and target's maximums and is paid at most once per player; without one, a random grant
        // is paid each time.
        TensuraEntityEvents.NAMING_EVENT.register((target, namer, epGain, cost, namingType, name) -> {
            if (!(target instanceof class_1657)) {
                return EventResult.pass();
            }
            class_1657 player = (class_1657)target;
            ISoulEnergy soulEnergyStorage = MysticismStorages.getSoulEnergyFrom(player);
            if (namer != null) {
                IExistence ownerExistence = TensuraStorages.getExistenceFrom(namer);
                // When method_56992 is false for the namer, the namer must afford the cost or
                // nothing happens. The base maximum EP must exceed the cost, so a cost of 1000
                // against 1000 returns early. EP (DEFAULT alignment) or magicules (any other
                // alignment) must also be at least the cost.
                if (!namer.method_56992()) {
                    if (EnergyHelper.getBaseMaxEP(namer) <= ((Double)cost.get()).doubleValue()) {
                        return EventResult.pass();
                    }
                    if (ownerExistence.getAlignment().equals(Alignment.DEFAULT)) {
                        if (ownerExistence.getEP() < ((Double)cost.get()).doubleValue()) {
                            return EventResult.pass();
                        }
                    } else if (ownerExistence.getMagicule() < ((Double)cost.get()).doubleValue()) {
                        return EventResult.pass();
                    }
                }
                IExistence targetExistence = TensuraStorages.getExistenceFrom(target);
                // A MAJIN namer turns a LesserElementalRace target MAJIN too. This runs before the
                // boost check below, so it also happens on a repeat naming that grants no soul
                // energy.
                if (ownerExistence != null && ownerExistence.getAlignment() == Alignment.MAJIN) {
                    Races races = RaceAPI.getRaceFrom(target);
                    Optional<ManasRaceInstance> optional = races.getRace();
                    if (optional.isPresent()) {
                        ManasRaceInstance race = optional.get();
                        ManasRace targetRace = race.getRace();
                        if (targetRace instanceof LesserElementalRace) {
                            targetExistence.setAlignment(Alignment.MAJIN);
                        }
                    }
                }
                // The flag is set once a namer-based grant has been paid, so no player gets a
                // second one.
                if (soulEnergyStorage.getNamingBoost()) {
                    return EventResult.pass();
                }
                // Both reads use the full attribute value with modifiers, while the grant below is
                // added to the target's base value.
                double targetMaxSoulEnergy = player.method_45325(MysticismAttributes.MAX_SOUL_ENERGY);
                double namerMaxSoulEnergy = namer.method_45325(MysticismAttributes.MAX_SOUL_ENERGY);
                // Equal or lower namer maximums give nothing and leave the flag unset, so a
                // stronger namer can still grant later.
                if (targetMaxSoulEnergy >= namerMaxSoulEnergy) {
                    return EventResult.pass();
                }
                // The grant is the gap between the maximums, capped at 1000000. A namer at 3500000
                // and a target at 1000000 leave a gap of 2500000, which is cut to 1000000; a
                // 400000 gap is granted in full.
                double newTargetSoulEnergy = namerMaxSoulEnergy - targetMaxSoulEnergy;
                if (newTargetSoulEnergy > 1000000.0D) {
                    newTargetSoulEnergy = 1000000.0D;
                }

                double currentSoulEnergy = soulEnergyStorage.getSoulEnergy();
                double finalNewMaxSoulEnergy = Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY)).method_6201() + newTargetSoulEnergy;
                double finalNewCurrentSoulEnergy = newTargetSoulEnergy + currentSoulEnergy;
                Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY)).method_6192(finalNewMaxSoulEnergy);
                soulEnergyStorage.setSoulEnergy(finalNewCurrentSoulEnergy);
                soulEnergyStorage.setNamingBoost(true);
                soulEnergyStorage.markDirty();
                player.method_43496(class_2561.method_43469("mysticism.soulEnergy.acquire_named_by", new Object[]{getShortenedNumber(newTargetSoulEnergy)}).method_10862(class_2583.field_24360.method_10977(class_124.field_1065)));
            } else {
                double targetMaxSoulEnergy = Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY)).method_6201();
                double currentSoulEnergy = soulEnergyStorage.getSoulEnergy();
                int newSoulEnergy = ThreadLocalRandom.current().nextInt(100000, 250000);
                double finalMaxSoulEnergy = newSoulEnergy + targetMaxSoulEnergy;
                double finalCurrentSoulEnergy = newSoulEnergy + currentSoulEnergy;

                Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY)).method_6192(finalMaxSoulEnergy);
                soulEnergyStorage.setSoulEnergy(finalCurrentSoulEnergy);
                soulEnergyStorage.markDirty();
                player.method_43496(class_2561.method_43469("mysticism.soulEnergy.acquire_named", new Object[]{getShortenedNumber(newSoulEnergy)}).method_10862(class_2583.field_24360.method_10977(class_124.field_1065)));
            }
            return EventResult.pass();
        });
    }

    /**
     * One roll picks a tier and a second picks a value inside it. The odds are 65% for 500000 to
     * 1000000, 25% up to 2000000, 6% up to 3000000, 2% up to 4000000, 1% up to 5000000, 0.5% up to
     * 6000000, 0.3% up to 6500000 and 0.2% up to 7000000. Each upper bound is passed plus one, so
     * the bound itself can be drawn.
     */
    public static int getWeightedSoulEnergy() {
        double rand = ThreadLocalRandom.current().nextDouble();
        int soulEnergy;
        if (rand < 0.65D) {
            soulEnergy = ThreadLocalRandom.current().nextInt(500000, 1000001);
        } else if (rand < 0.9D) {
            soulEnergy = ThreadLocalRandom.current().nextInt(1000000, 2000001);
        } else if (rand < 0.96D) {
            soulEnergy = ThreadLocalRandom.current().nextInt(2000000, 3000001);
        } else if (rand < 0.98D) {
            soulEnergy = ThreadLocalRandom.current().nextInt(3000000, 4000001);
        } else if (rand < 0.99D) {
            soulEnergy = ThreadLocalRandom.current().nextInt(4000000, 5000001);
        } else if (rand < 0.995D) {
            soulEnergy = ThreadLocalRandom.current().nextInt(5000000, 6000001);
        } else if (rand < 0.998D) {
            soulEnergy = ThreadLocalRandom.current().nextInt(6000000, 6500001);
        } else {
            soulEnergy = ThreadLocalRandom.current().nextInt(6500000, 7000001);
        }
        // Rounds to the nearest hundred: 734567 becomes 7345.67, rounds to 7346 and returns
        // 734600. Every value is below 2^24, so the int-to-float step loses nothing.
        soulEnergy = Math.round(soulEnergy / 100.0F) * 100;

        return soulEnergy;
    }

    /**
     * Below one million the value prints as a whole number with no grouping, so 600000.4 prints as
     * 600000. Up to one billion it is divided by a million and given to million_index with up to
     * two decimals, so 2500000 gives 2.5. Larger values use billion_index in the same way.
     * Negative values take the first branch.
     */
    public static class_2561 getShortenedNumber(double value) {
        if (value < 1000000.0D) {
            return class_2561.method_43470((new DecimalFormat("#")).format(value));
        }
        DecimalFormat decimal = new DecimalFormat("#.##");
        return (value < 1.0E9D) ? class_2561.method_43469("tensura.main_menu.million_index", new Object[] { decimal.format(value / 1000000.0D) }) : class_2561.method_43469("tensura.main_menu.billion_index", new Object[] { decimal.format(value / 1.0E9D) });
    }
}
