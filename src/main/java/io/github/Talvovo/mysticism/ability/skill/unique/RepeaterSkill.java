/*
 * Implements a unique skill with two modes: Recursion Depth, and a two-slot store for the Axiom
 * and Waltz weapons. Pressing mode 0 sets a RecursionDepthActive flag in the instance tag and
 * starts a per-entity timer. While the flag is set, onDamageEntity makes each physical hit on a
 * target decay from the previous one and adds the result to a per-target total in the tag. When
 * the timer ends it deals a burst from those totals and clears them. While the skill is toggled,
 * each physical hit is also dealt a second time with a REPEATED source, and an IsRepeating tag
 * flag stops that second hit from repeating again. Mode 1 moves the weapon pair between the hands
 * and a container that is serialized in the tag under "Storehouse".
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.ability.subclass.IFlarefrostStorehouse;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.damage.MysticismDamageHelper;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RepeaterSkill extends Skill implements IFlarefrostStorehouse<RepeaterSkill> {
    /**
     * Read once when the class loads; it supplies the acquisition cost, the timer length and both
     * cooldowns used below.
     */
    protected static final UniqueMysticismSkillConfig.Repeater CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Repeater;

    public RepeaterSkill() {
        super(Skill.SkillType.UNIQUE);
    }

    public int getModes(ManasSkillInstance instance) {
        // Mode 0 is Recursion Depth and mode 1 is Flarefrost Storehouse, the same indices
        // getModeId and onPressed use.
        return 2;
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/repeater.png");
    }

    /**
     * Mode switching is refused (-1) unless the tag flag DefeatedTalvovo is set. With it, the two
     * modes simply alternate and reverse has no effect.
     */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        return instance.getOrCreateTag().method_10577("DefeatedTalvovo") ? (mode == 0 ? 1 : 0) : -1;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Toggling is allowed whenever mastery is zero or higher.
        return instance.getMastery() >= 0.0;
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "repeater.recursion_depth";
            case 1 -> "repeater.flarefrost_storehouse";
            default -> super.getModeId(instance, mode);
        };
    }


    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        class_2487 tag = instance.getOrCreateTag();
        // Read before anything is changed, so it is true only inside the nested hit dealt further
        // down, where the flag has already been set.
        boolean isRepeating = instance.getOrCreateTag().method_10577("IsRepeating");

        // Only physical attacks are reshaped or repeated; every other source returns with amount
        // untouched.
        if (!TensuraDamageHelper.isPhysicalAttack(source)) return true;

        // Targets that are dying, no longer alive, or at zero health are skipped, so neither the
        // record nor the repeat runs on them.
        if (target.method_29504() || !target.method_5805()) {
            return true;
        }if (target.method_6032() <= 0) {
            return true;
        }

        // Built on every physical hit but used only by the toggled repeat below.
        class_1282 repeater = MysticismDamageHelper.create(owner, MysticismDamageTypes.REPEATED);

        if (tag.method_10577("RecursionDepthActive") && !isRepeating) {
            // getCompound returns an empty compound when the key is missing, so a target's first
            // hit reads prev and total as 0.
            class_2487 rd = tag.method_10562("RecursionDepth");
            class_2487 uuidMap = rd.method_10562("UUID");
            String uuidKey = target.method_5667().toString();
            class_2487 entry = uuidMap.method_10562(uuidKey);

            float prev = entry.method_10583("prev");
            // The first hit keeps its own amount, and every later hit is 90% of the previous one
            // whatever the incoming amount is. Example: hits of 10, 50 and 3 become 10, 9 and 8.1.
            float applied = (prev == 0f) ? amount.get() : prev * 0.9f;

            amount.set(applied);

            // When the skill is toggled the hit lands twice, so it counts twice. Example: toggled
            // hits of 10 and then 9 give a total of 38.
            float total = entry.method_10583("total") + (instance.isToggled() ? applied * 2f : applied);

            entry.method_10548("prev", applied);
            entry.method_10548("total", total);

            // Each level is written back to the tag, because a compound created for a missing key
            // is not attached to the tag on its own.
            uuidMap.method_10566(uuidKey, entry);
            rd.method_10566("UUID", uuidMap);
            tag.method_10566("RecursionDepth", rd);

            // Marks the instance as changed after its tag was edited.
            instance.markDirty();
        }

        if (instance.isToggled() && !isRepeating) {
            // Set before the nested hit, so the nested onDamageEntity call sees IsRepeating,
            // records no recursion step and does not repeat again.
            tag.method_10556("IsRepeating", true);

            try {
                // Clears the target's invulnerability ticks left by the first hit; without this
                // the repeat could be absorbed.
                target.field_6008 = 0;

                target.method_5643(repeater, amount.get());
            } finally {
                // Cleared in finally, so the flag cannot stay stuck if the damage call throws.
                tag.method_10556("IsRepeating", false);
            }
        }

        return true;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        switch (mode) {
            // Any mode index other than 0 or 1 does nothing.
            case 0 -> recursionDepth(entity, instance);
            case 1 -> handleStorehouse(entity, instance);
        }
    }

    @Override
    @NotNull
    public SpatialStorageContainer getSpatialStorage(ManasSkillInstance instance, class_7225.class_7874 provide) {
        // Slot 0 holds Axiom and slot 1 holds Waltz. Every call builds a fresh container from the
        // "Storehouse" list of compounds, so any changes must be saved back with saveContainer.
        SpatialStorageContainer container = new SpatialStorageContainer(2, 1);
        container.method_7659(instance.getOrCreateTag().method_10554("Storehouse", 10), provide);
        return container;
    }

    // ——— MODE: Recursion Depth ———

    private void recursionDepth(class_1309 entity, ManasSkillInstance instance) {
        // A mastery point is given on every activation, even if Recursion Depth is already
        // running.
        instance.addMasteryPoint(entity);
        if (entity instanceof class_1657 player) {
            player.method_7353(class_2561.method_43471("mysticism.skill.mode.repeater.recursion_depth.activated").method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
            player.method_17356(TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1f, 1f);
        }
        // onDamageEntity reads this flag to decide whether to record hits.
        instance.getOrCreateTag().method_10556("RecursionDepthActive", true);

        // The timer is keyed per entity, so another user's start does not replace this one's end.
        TimerUtils.Timer timer = TimerUtils.getOrCreateTimer("Repeater|" + entity.method_5667());
        timer.start(CONFIG.recursionDepthTimer, () -> {
            class_2487 tag = instance.getOrCreateTag();
            tag.method_10556("RecursionDepthActive", false);

            if (entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43471("mysticism.skill.mode.repeater.recursion_depth.deactivated").method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
                player.method_17356(TensuraSoundEvents.BUFF_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1f, 1f);
            }

            // Bursts are only dealt on a server level, because looking up entities by UUID needs
            // one. The record is still removed afterwards either way.
            if (entity.method_37908() instanceof class_3218 server) {
                class_2487 rd = tag.method_10562("RecursionDepth");
                class_2487 uuidMap = rd.method_10562("UUID");

                class_1282 repeaterSrc = MysticismDamageHelper.create(entity, MysticismDamageTypes.REPEATED);

                for (String uuidStr : uuidMap.method_10541()) {
                    class_2487 entry = uuidMap.method_10562(uuidStr);
                    float total = entry.method_10583("total");
                    // Entries whose total is zero or less deal no burst.
                    if (total <= 0f) continue;

                    // Example: a recorded total of 38 deals a burst of 57.
                    float burst = total * 1.5f;

                    try {
                        // A key that is not a valid UUID throws IllegalArgumentException and is
                        // skipped. Targets that cannot be found or are no longer alive are also
                        // skipped.
                        UUID id = UUID.fromString(uuidStr);
                        class_1297 e = server.method_14190(id);
                        if (e instanceof class_1309 le && le.method_5805()) {
                            // Clears invulnerability ticks so the burst lands even if the target
                            // was hit moments ago.
                            le.field_6008 = 0;

                            le.method_5643(repeaterSrc, burst);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }

            // Removing the whole record means the next activation starts with prev and total at 0
            // for every target.
            tag.method_10551("RecursionDepth");
            timer.stop();
            timer.reset();
        });

        // The cooldown is set on mode index 0, with a separate value once the skill is mastered.
        instance.setCoolDown(instance.isMastered(entity) ? CONFIG.recursionDepthCooldownMastered : CONFIG.recursionDepthCooldown, 0);
    }

    // ——— MODE: Flarefrost Storehouse ———

    private void handleStorehouse(class_1309 entity, ManasSkillInstance instance) {
        // Sneaking opens the storehouse menu instead of swapping the weapons.
        if (entity.method_18276()) {
            openStorehouseMenu(entity, instance);
            return;
        }
        // Only server players go further, since the container needs their registry lookup.
        if (!(entity instanceof class_3222 player)) return;

        SpatialStorageContainer storage = getSpatialStorage(instance, player.method_56673());

        class_1799 storedAxiom = storage.method_5438(0);
        class_1799 storedWaltz = storage.method_5438(1);
        class_1799 main = player.method_6047();
        class_1799 off  = player.method_6079();

        boolean mainIsAxiom = !main.method_7960() && main.method_31574(MysticismWeaponItems.AXIOM.get());
        boolean offIsWaltz  = !off.method_7960()  && off.method_31574(MysticismWeaponItems.WALTZ.get());

        // An empty store means the weapons are being put away; otherwise they are being taken out.
        boolean storageEmpty = storedAxiom.method_7960() && storedWaltz.method_7960();

        if (storageEmpty) {
            // Putting the weapons away needs Axiom in the main hand and Waltz in the off hand. If
            // either is missing, a fail sound and message play and nothing changes.
            if (!mainIsAxiom || !offIsWaltz) {
                player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 1.0F);
                player.method_43496(class_2561.method_43471("mysticism.skill.mode.repeater.flarefrost_storehouse.storehouse_empty")
                        .method_27692(class_124.field_1061));
                return;
            }

            // The stacks are copied into the store and then both hands are cleared, so the weapons
            // are moved, not duplicated.
            storage.method_5447(0, main.method_7972());
            storage.method_5447(1, off.method_7972());

            player.method_6122(class_1268.field_5808, class_1799.field_8037);
            player.method_6122(class_1268.field_5810, class_1799.field_8037);

            saveContainer(instance, player, storage);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), TensuraSkill.ABILITY_SOUND, 0.6F, 0.9F);
            // Pushes the changed hand slots to the player's inventory menu.
            player.field_7498.method_7623();
            return;
        }

        // A slot is taken out only if it holds the expected weapon; any other item stays where it
        // is.
        class_1799 axiom = (!storedAxiom.method_7960() && storedAxiom.method_31574(MysticismWeaponItems.AXIOM.get()))
                ? storedAxiom.method_7972() : class_1799.field_8037;
        class_1799 waltz = (!storedWaltz.method_7960() && storedWaltz.method_31574(MysticismWeaponItems.WALTZ.get()))
                ? storedWaltz.method_7972() : class_1799.field_8037;

        // If neither slot holds its expected weapon, nothing moves.
        if (axiom.method_7960() && waltz.method_7960()) {
            player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 1.0F);
            player.method_43496(class_2561.method_43470("Storehouse contains invalid items.")
                    .method_27692(class_124.field_1061));
            return;
        }

        // The held stacks are copied before the hands are overwritten, so they can be given back
        // afterwards.
        class_1799 oldMain = main.method_7972();
        class_1799 oldOff  = off.method_7972();

        boolean replaceMain = !axiom.method_7960();
        boolean replaceOff  = !waltz.method_7960();

        if (replaceMain) player.method_6122(class_1268.field_5808, axiom);
        if (replaceOff)  player.method_6122(class_1268.field_5810, waltz);

        // Only a hand that was replaced and was not empty sends its old item to the player's
        // inventory.
        if (replaceMain && !oldMain.method_7960()) player.method_31548().method_7398(oldMain);
        if (replaceOff  && !oldOff.method_7960())  player.method_31548().method_7398(oldOff);

        // Only the slots that were taken out are emptied, so an item that failed the check stays
        // in the store.
        if (replaceMain) storage.method_5447(0, class_1799.field_8037);
        if (replaceOff)  storage.method_5447(1, class_1799.field_8037);

        saveContainer(instance, player, storage);
        player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), TensuraSkill.ABILITY_SOUND, 0.6F, 1.2F);
        player.field_7498.method_7623();
    }
}
