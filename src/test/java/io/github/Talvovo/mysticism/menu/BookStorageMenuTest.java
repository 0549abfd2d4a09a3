/*
 * Tests Scholar's book storage through the in-process client and server. scholarWithBook learns
 * Scholar free of soul energy and stores one level-1 Holy Flames book. It then presses the skill,
 * which opens a server menu and a client screen sharing one sync id. The layout is 36 player slots
 * followed by 27 storage slots per page, so menu slot 36 is the first slot of the shown page. The
 * tests click screen coordinates worked out from a 427x240 window, cover quick-moves, paging and
 * the enchantment level overlay, and read stored items back from the skill after closing.
 */
package io.github.Talvovo.mysticism.menu;

import dev.architectury.networking.NetworkManager;
import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.skill.unique.ScholarSkill;
import io.github.Talvovo.mysticism.client.screen.BookStorageScreen;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.enchantment.MysticismEnchantments;
import io.github.Talvovo.mysticism.network.c2s.RequestChangeEnchantmentLevelPacket;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Scholar's book storage: opened by a press on both sides, books only, pages, and the screen's enchantment level overlay. */
class BookStorageMenuTest {
    private static class_6880<class_1887> holyFlames() {
        // Looks up the Holy Flames holder in the server's enchantment registry, so each book is
        // built and read against the same entry.
        return TestHost.start().server.method_30611().method_30530(class_7924.field_41265).method_40290(MysticismEnchantments.HOLY_FLAMES);
    }

    private static int level(class_1799 book) {
        // Reads the book's enchantment component, with the empty component as the default, and
        // returns the level stored for Holy Flames.
        return book.method_57825(class_9334.field_49643, class_9304.field_49385).method_57536(holyFlames());
    }

    /** A player on the in-process client with Scholar (learned free of soul energy), its book storage open, and a level-1 book in it. */
    private static ClientStart scholarWithBook(String name) {
        ClientStart local = new ClientStart(TestHost.start(), name);
        ManasSkillInstance instance = UniqueMysticismSkills.SCHOLAR.get().createDefaultInstance();
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(local.serverPlayer).learnSkill(instance));
        // The book is given Holy Flames at level 1 through a component builder, and it is stored
        // before the press, so the first storage slot already holds it when the menu opens.
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 enchantments = new class_9304.class_9305(class_9304.field_49385);
        enchantments.method_57547(holyFlames(), 1);
        book.method_57379(class_9334.field_49643, enchantments.method_57549());
        ((ScholarSkill) instance.getSkill()).addItemToBookStorage(instance, local.serverPlayer, book);
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.SCHOLAR.get(), 0);
        return local;
    }

    private static void click(ClientStart local, int x, int y, int button) {
        // Draws the current screen at the click point before moving the cursor and pressing, so
        // any state the screen sets up while drawing is in place for the click.
        local.client.field_1755.method_25394(new class_332(), x, y, 0);
        local.client.field_1729.method_1600(0, x, y);
        local.client.field_1729.method_1601(0, button, 1, 0);
    }

    @Test
    void scholarPressOpensTheBookStorageMenuAndScreen() {
        ClientStart local = scholarWithBook("Reader");
        BookStorageMenu server = assertInstanceOf(BookStorageMenu.class, local.serverPlayer.field_7512);
        BookStorageScreen screen = assertInstanceOf(BookStorageScreen.class, local.client.field_1755);
        BookStorageMenu client = screen.method_17577();
        assertSame(client, local.client.field_1724.field_7512);
        // A shared sync id is what lets the client's slot clicks and packets reach this server
        // menu.
        assertEquals(server.field_7763, client.field_7763);
        assertEquals(0, client.getPage());
        // 36 player slots plus 27 storage slots for one page: 63.
        assertEquals(36 + 27, client.field_7761.size());
        assertEquals(1, level(client.method_7611(36).method_7677()));
    }

    @Test
    void bookSlotsTakeOnlyEnchantedBooksAndSaveOnClose() {
        ClientStart local = scholarWithBook("Librarian");
        class_3222 player = local.serverPlayer;
        // Inventory indices 9 and 10 are menu slots 0 and 1, which the two quick-moves below
        // click.
        player.method_31548().method_5447(9, new class_1799(class_1802.field_8598));
        player.method_31548().method_5447(10, new class_1799(class_1802.field_8107));
        int syncId = player.field_7512.field_7763;
        local.client.field_1761.method_2906(syncId, 0, 0, class_1713.field_7794, local.client.field_1724);
        local.client.field_1761.method_2906(syncId, 1, 0, class_1713.field_7794, local.client.field_1724);
        assertTrue(player.method_31548().method_5438(9).method_7960());
        // Slot 36 already holds the stored book, so the quick-moved book lands in the next free
        // storage slot, 37.
        assertTrue(player.field_7512.method_7611(37).method_7677().method_31574(class_1802.field_8598));
        // The arrow is no book: quick-moved from the main inventory it goes to the hotbar instead.
        assertTrue(player.method_31548().method_5438(0).method_31574(class_1802.field_8107));
        assertFalse(player.field_7512.method_7611(37).method_7680(new class_1799(class_1802.field_8107)));

        // Closing the menu writes the storage back; index 1 holds the moved book and index 0 still
        // holds the original.
        player.method_7346();
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).getSkill((ManasSkill) UniqueMysticismSkills.SCHOLAR.get()).orElseThrow();
        assertTrue(((ScholarSkill) instance.getSkill()).getBookStorage(instance, player.method_56673()).method_5438(1).method_31574(class_1802.field_8598));
    }

    @Test
    void nextPageArrowReopensTheStorageOnTheNextPage() {
        ClientStart local = scholarWithBook("Pager");
        // Screen 427x240, background 201x211: the right arrow is at (113 + 144, 14 + 113).
        click(local, 260, 130, 0);
        BookStorageScreen screen = assertInstanceOf(BookStorageScreen.class, local.client.field_1755);
        assertEquals(1, screen.method_17577().getPage());
        assertEquals(1, ((BookStorageMenu) local.serverPlayer.field_7512).getPage());
        assertEquals(local.serverPlayer.field_7512.field_7763, screen.method_17577().field_7763);
        // Page 1 starts at container slot 27; the page-0 book is still stored.
        assertEquals(27, screen.method_17577().method_7611(36).method_34266());
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(local.serverPlayer).getSkill((ManasSkill) UniqueMysticismSkills.SCHOLAR.get()).orElseThrow();
        assertEquals(1, level(((ScholarSkill) instance.getSkill()).getBookStorage(instance, local.serverPlayer.method_56673()).method_5438(0)));
    }

    @Test
    void levelOverlayRaisesTheBookForExperienceAndLowersItForARefund() {
        ClientStart local = scholarWithBook("Enchanter");
        class_3222 player = local.serverPlayer;
        // Right-click the first book slot (113 + 21, 14 + 30) opens the overlay; its buttons are right of the slot.
        click(local, 142, 52, 1);
        // Each click at (155, 45) raises the level by one, (190, 45) lowers it, and (210, 45)
        // applies the change; this test uses them in that pattern throughout.
        click(local, 155, 45, 0);
        click(local, 155, 45, 0);
        // field_7520 is set to 49 just before applying, one short of the 50 the raise needs.
        player.field_7520 = 49;
        click(local, 210, 45, 0);
        // Levels 2 and 3 cost 20 + 30: refused with 49.
        assertEquals(1, level(player.field_7512.method_7611(36).method_7677()));
        assertEquals(49, player.field_7520);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.scholar.library_of_babel.failed_to_level_up"));

        // With 60, the raise from 1 to 3 is paid: 60 − 20 − 30 = 10.
        player.field_7520 = 60;
        click(local, 142, 52, 1);
        click(local, 155, 45, 0);
        click(local, 155, 45, 0);
        click(local, 210, 45, 0);
        assertEquals(3, level(player.field_7512.method_7611(36).method_7677()));
        assertEquals(10, player.field_7520);
        // The client's copy of slot 36 also shows level 3, so the change reaches the client menu.
        assertEquals(3, level(local.client.field_1724.field_7512.method_7611(36).method_7677()));

        // Lowering by one refunds half of level 3's cost.
        click(local, 142, 52, 1);
        click(local, 190, 45, 0);
        // The refund is half of level 3's 30, that is 15, so 10 + 15 = 25.
        click(local, 210, 45, 0);
        assertEquals(2, level(player.field_7512.method_7611(36).method_7677()));
        assertEquals(25, player.field_7520);

        // On the bonus blacklist Holy Flames caps at its own maximum, 1: the overlay does not raise it, so up then down lowers it.
        UniqueMysticismSkillConfig.Scholar config = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Scholar;
        List<String> blacklist = config.maxBonusBlacklist;
        // The config is shared by every test on the same TestHost, so the old blacklist is put
        // back in the finally block even when an assertion fails.
        config.maxBonusBlacklist = List.of(MysticismEnchantments.HOLY_FLAMES.method_29177().toString());
        try {
            click(local, 142, 52, 1);
            click(local, 155, 45, 0);
            // Starting from level 2, the raise is ignored because the level is already past the
            // cap of 1, and the lower takes it from 2 to 1.
            click(local, 190, 45, 0);
            click(local, 210, 45, 0);
            assertEquals(1, level(player.field_7512.method_7611(36).method_7677()));
        } finally {
            config.maxBonusBlacklist = blacklist;
        }
    }

    @Test
    void levelChangeRequestForAMenuThatIsNotOpenIsDropped() {
        ClientStart local = scholarWithBook("Latecomer");
        class_3222 player = local.serverPlayer;
        int syncId = player.field_7512.field_7763;
        player.field_7520 = 100;
        // syncId + 1 names a menu the player does not have open, so the request must change
        // neither the level nor the 100 in field_7520.
        NetworkManager.sendToServer(new RequestChangeEnchantmentLevelPacket(syncId + 1, 36, 1));
        assertEquals(1, level(player.field_7512.method_7611(36).method_7677()));
        assertEquals(100, player.field_7520);
    }
}
