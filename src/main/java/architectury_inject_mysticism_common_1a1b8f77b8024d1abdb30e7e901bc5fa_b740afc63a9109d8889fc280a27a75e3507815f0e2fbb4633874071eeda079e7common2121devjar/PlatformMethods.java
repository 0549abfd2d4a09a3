/*
 * Returns a fixed loader name, so every caller gets "fabric".
 */
package architectury_inject_mysticism_common_1a1b8f77b8024d1abdb30e7e901bc5fa_b740afc63a9109d8889fc280a27a75e3507815f0e2fbb4633874071eeda079e7common2121devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
