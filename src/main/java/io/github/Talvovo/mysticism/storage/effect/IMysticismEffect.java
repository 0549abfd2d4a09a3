/*
 * Entity-level view of a brimstone-flames flag with a markDirty hook.
 */
package io.github.Talvovo.mysticism.storage.effect;

public interface IMysticismEffect {
    boolean isOnBrimstoneFlames();

    void setOnBrimstoneFlames(boolean onBrimstoneFlames);

    void markDirty();
}
