/*
 * Starts the skill handlers from the skill subpackage by calling each one's init once.
 * MysticismHandlers calls this init as one step of its own, so these handlers start after
 * LootHandler, BetaHandler, DirewolfHandler and SoulHandler, and before ElementalRealmHandler.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.handler.skill.ButcherHandler;
import io.github.Talvovo.mysticism.handler.skill.CoalescenceHandler;
import io.github.Talvovo.mysticism.handler.skill.GardenerHandler;
import io.github.Talvovo.mysticism.handler.skill.JinchurikiHandler;
import io.github.Talvovo.mysticism.handler.skill.MalleableHandler;
import io.github.Talvovo.mysticism.handler.skill.PhaserHandler;
import io.github.Talvovo.mysticism.handler.skill.RelapseHandler;
import io.github.Talvovo.mysticism.handler.skill.RepeaterHandler;
import io.github.Talvovo.mysticism.handler.skill.RestrictedHandler;
import io.github.Talvovo.mysticism.handler.skill.SentryHandler;
import io.github.Talvovo.mysticism.handler.skill.StagnatorHandler;
import io.github.Talvovo.mysticism.handler.skill.SubjugatorHandler;

public class SkillHandlers {

    /**
     * The order is the order of the calls below, not the alphabetical order of the imports, so
     * SentryHandler comes last.
     */
    public static void init() {
        ButcherHandler.init();
        CoalescenceHandler.init();
        GardenerHandler.init();
        JinchurikiHandler.init();
        MalleableHandler.init();
        PhaserHandler.init();
        RelapseHandler.init();
        RepeaterHandler.init();
        RestrictedHandler.init();
        StagnatorHandler.init();
        SubjugatorHandler.init();
        SentryHandler.init();
    }
}
