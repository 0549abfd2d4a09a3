/*
 * Lesser elemental race subtype declaring no members, inheriting all behavior.
 */
package io.github.Talvovo.mysticism.race.elemental.pixie;

import io.github.Talvovo.mysticism.race.elemental.LesserElementalRace;

public class PixieRace extends LesserElementalRace {
}
