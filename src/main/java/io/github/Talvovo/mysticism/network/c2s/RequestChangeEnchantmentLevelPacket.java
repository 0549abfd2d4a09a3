/*
 * Lets a client ask the server to raise or lower the level of the enchantment stored on a book in
 * a slot of the open book-storage menu. The server first checks that the menu id matches, that the
 * slot holds the required item, and that the menu's skill implements IBookStorage, allows upgrades
 * and does not blacklist the enchantment. It then computes a clamped target level. Raising a level
 * charges a cost per level and grants mastery, while lowering it refunds half of each removed
 * level's cost. Finally it writes the new level back to the book and notifies the slot and the
 * menu.
 */
package io.github.Talvovo.mysticism.network.c2s;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import io.github.Talvovo.mysticism.ability.subclass.IBookStorage;
import io.github.Talvovo.mysticism.menu.BookStorageMenu;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

/**
 * delta is signed: a positive value raises the level and a negative value lowers it.
 */
public record RequestChangeEnchantmentLevelPacket(int containerId, int slot, int delta) implements class_8710 {

    public static final class_8710.class_9154<RequestChangeEnchantmentLevelPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("mysticism", "change_enchantment_level"));
    public static final class_9139<class_2540, RequestChangeEnchantmentLevelPacket> STREAM_CODEC = class_8710.method_56484(RequestChangeEnchantmentLevelPacket::encode,
        RequestChangeEnchantmentLevelPacket::new);

    /**
     * Reads three ints in the same order encode writes them.
     */
    public RequestChangeEnchantmentLevelPacket(class_2540 buf) {
        this(buf.readInt(), buf.readInt(), buf.readInt());
    }

    public void encode(class_2540 buf) {
        buf.method_53002(this.containerId);
        buf.method_53002(this.slot);
        buf.method_53002(this.delta);
    }

    @NotNull
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    /**
     * Ignored off the server; the menu and book are only touched inside context.queue.
     */
    public void handle(NetworkManager.PacketContext context) {
        if (context.getEnvironment() != Env.SERVER) {
            return;
        }
        context.queue(() -> {
            class_1657 player = context.getPlayer();
            if (player == null) {
                return;
            }
            class_1703 container = player.field_7512;
            if (container instanceof BookStorageMenu) {
                BookStorageMenu menu = (BookStorageMenu)container;
                
                // A packet aimed at a menu other than the one currently open is dropped, so a
                // stale request cannot change a different container.
                if (menu.field_7763 != this.containerId) {
                    return;
                }

                if (this.delta == 0) return;

                class_1735 menuSlot = menu.method_7611(this.slot);
                class_1799 book = menuSlot.method_7677();

                if (!book.method_31574(class_1802.field_8598)) {
                    return;
                }

                ManasSkillInstance instance = menu.getSkillInstance(player);
                if (instance == null) return;
                
                ManasSkill skill = instance.getSkill();
                if (skill instanceof IBookStorage) {
                    IBookStorage bookStorage = (IBookStorage) skill;
                    if (!bookStorage.isAllowedToUpgradeEnchantments()) return;

                    // Falls back to the empty component when the book has none, which leaves
                    // enchantment null and ends the handler.
                    class_9304 current = (class_9304)book.method_57825(class_9334.field_49643, class_9304.field_49385);
                    class_6880<class_1887> enchantment = null;
                    int currentLevel = 0;
                    // Only the first stored enchantment is changed
                    for (Object2IntMap.Entry<class_6880<class_1887>> entry : current.method_57539()) {
                        enchantment = (class_6880<class_1887>)entry.getKey();
                        currentLevel = entry.getIntValue();
                        break;
                    }

                    if (enchantment == null) return;

                    class_2960 id = menu.getEnchantmentId(enchantment);
                    if (id == null) return;
                    String enchantmentId = id.toString();

                    // The blacklist is matched against the enchantment's id as a string.
                    if (bookStorage.getBlacklistEnchantments().contains(enchantmentId)) {
                        return;
                    }

                    int targetLevel = currentLevel + this.delta;

                    if (this.delta > 0) {
                        // Caps the target at the menu's maximum. For example, current 3, delta 5
                        // and maximum 5 give target 5 and an actual delta of 2.
                        int maxAllowed = menu.getMaxAllowedLevel(bookStorage, enchantment, enchantmentId);
                        if (targetLevel > maxAllowed) {
                            targetLevel = maxAllowed;
                        }

                        int actualDelta = targetLevel - currentLevel;
                        if (actualDelta <= 0) {
                            return;
                        }

                        // Each new level costs ten times its number. Going from 3 to 5 costs 40 +
                        // 50 = 90.
                        int totalCost = 0;
                        for (int i = 0; i < actualDelta; i++) {
                            totalCost += (currentLevel + i + 1) * 10;
                        }

                        // When method_7337 is true the player skips both the shortage check and
                        // the charge, but the level still rises.
                        if (player.field_7520 < totalCost && !player.method_7337()) {
                            player.method_7353(class_2561.method_43469("mysticism.skill.scholar.library_of_babel.failed_to_level_up", new Object[] { totalCost }).method_27692(class_124.field_1061), false);
                            player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), class_3419.field_15248, 0.5f, 1.0f);
                            return;
                        } else if (!player.method_7337()) {
                            player.method_7353(class_2561.method_43469("mysticism.skill.scholar.library_of_babel.leveled_up", new Object[] { enchantment.comp_349().comp_2686(), totalCost}).method_27692(class_124.field_1060), false);
                            player.method_7316(-totalCost);
                        }
                        
                        player.method_17356(class_3417.field_15119, class_3419.field_15248, 0.8f, 1.2f);

                        // Mastery per added level is (new level + 1) / 2 with integer division, so
                        // 3 to 5 grants 2 + 3 = 5 points.
                        for (int i = 0; i < actualDelta; i++) {
                            instance.addMasteryPoint(player, (currentLevel + i + 2) / 2);
                        }
                    } else {
                        // Lowering never goes below level 1, so a book already at 1 with a
                        // negative delta returns without any change.
                        if (targetLevel < 1) {
                            targetLevel = 1;
                        }

                        if (currentLevel == targetLevel) {
                            return;
                        }

                        int actualDelta = currentLevel - targetLevel;
                        
                        // Lowering a level refunds half of what it cost
                        int totalRefund = 0;
                        // Each removed level refunds half its cost, rounded down by integer
                        // division. Going from 5 to 3 refunds 25 + 20 = 45.
                        for (int i = 0; i < actualDelta; i++) {
                            int levelBeingRemoved = currentLevel - i;
                            int originalCost = levelBeingRemoved * 10;
                            totalRefund += (originalCost / 2);
                        }

                        // The refund and message are skipped when method_7337 is true, but the
                        // level still drops and the sound still plays.
                        if (!player.method_7337() && totalRefund > 0) {
                            player.method_7316(totalRefund);
                            player.method_7353(class_2561.method_43469("mysticism.skill.scholar.library_of_babel.level_refunded", new Object[] { enchantment.comp_349().comp_2686(), totalRefund }).method_27692(class_124.field_1060), false);
                        }
                        
                        player.method_17356(class_3417.field_16865, class_3419.field_15248, 0.8f, 1.0f);
                    }

                    // Copies the existing component so other stored enchantments are kept, sets
                    // only the chosen one to the target level, and writes the result back to the
                    // book.
                    class_9304.class_9305 mutable = new class_9304.class_9305(current);
                    mutable.method_57547(enchantment, targetLevel);
                    book.method_57379(class_9334.field_49643, mutable.method_57549());

                    // Tells the slot and the menu that the contents changed after the book was
                    // modified in place.
                    menuSlot.method_7668();
                    menu.method_7623();
                }
            }
        });
    }
}
