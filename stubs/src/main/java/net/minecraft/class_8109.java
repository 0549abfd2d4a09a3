package net.minecraft;

/** Stand-in for Minecraft's class_8109 (DamageSources, net.minecraft.entity.damage.DamageSources): a world's damage source factory. */
public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    public class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(this.registry.method_40290(key), source, attacker);
    }

    /**
     * Makes a new source on each call, unlike the game, which returns one source built with the
     * factory.
     */
    public class_1282 method_48809() {
        return this.method_48797(class_8111.field_42336, null, null);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return this.method_48797(class_8111.field_42320, attacker, attacker);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return this.method_48797(class_8111.field_42360, attacker, attacker);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return this.method_48797(class_8111.field_42328, source, attacker);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return this.method_48797(class_8111.field_42329, source, attacker);
    }
}
