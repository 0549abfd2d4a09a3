package dev.architectury.platform;

import dev.architectury.utils.Env;

/** Stand-in for Architectury's Platform. The environment is set by the host's start (client or dedicated server). */
public class Platform {
    private static Env environment = Env.SERVER;

    public static Env getEnvironment() {
        return environment;
    }

    /** Host: called by the start before the mod's entry runs. */
    public static void setEnvironment(Env env) {
        environment = env;
    }
}
