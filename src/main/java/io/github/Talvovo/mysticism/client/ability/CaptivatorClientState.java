package io.github.Talvovo.mysticism.client.ability;

/**
 * Client-side state for Captivator runtime toggles.
 */
public final class CaptivatorClientState {

    /**
     * Static, so one value is shared by the whole client. It starts false until setLieMode is
     * called.
     */
    private static boolean lieMode;

    private CaptivatorClientState() {}

    // ===== Lie Mode =====

    public static boolean isLieMode() {
        return lieMode;
    }

    public static void setLieMode(boolean value) {
        lieMode = value;
    }
}
