package architectury_inject_mysticism_common_1a1b8f77b8024d1abdb30e7e901bc5fa_fd824f943de1975ab323f3f5c2069c19c0032ab765f9fceaeecb4875083d6efecommon221devjar;

public final class PlatformMethods {
  /**
   * Returns the platform this jar was built for.
   *
   * @return {@code "neoforge"}
   */
  public static String getCurrentTarget() {
    // Constant, so every caller in this jar gets "neoforge" regardless of runtime.
    return "neoforge";
  }
}
