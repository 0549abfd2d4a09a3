/*
 * Starts each mod handler by calling its init once, in the listed order; for those that register
 * event listeners, this is also their registration order.
 */
package io.github.Talvovo.mysticism.handler;

public class MysticismHandlers {

    public static void init() {
        EvolutionHandler.init();
        AbilityHandler.init();
        LootHandler.init();
        BetaHandler.init();
        DirewolfHandler.init();
        SoulHandler.init();
        DeathHandler.init();
        SkillHandlers.init();
        ElementalRealmHandler.init();
        DamageHandler.init();
        AttributeHandler.init();
        InteractionHandler.init();
        TalvovoRDHandler.init();
    }

}
