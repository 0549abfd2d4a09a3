/*
 * Pixie race subtype that inherits everything and overrides nothing.
 */
package io.github.Talvovo.mysticism.race.elemental.pixie;

public class ElementalQueenRace extends PixieRace {
}
