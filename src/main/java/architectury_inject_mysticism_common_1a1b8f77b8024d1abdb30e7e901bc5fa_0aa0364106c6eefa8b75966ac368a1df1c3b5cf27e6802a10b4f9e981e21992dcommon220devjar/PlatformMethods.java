/*
 * Reports which platform the code runs on by always returning the fixed target name "neoforge".
 */
package architectury_inject_mysticism_common_1a1b8f77b8024d1abdb30e7e901bc5fa_0aa0364106c6eefa8b75966ac368a1df1c3b5cf27e6802a10b4f9e981e21992dcommon220devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
