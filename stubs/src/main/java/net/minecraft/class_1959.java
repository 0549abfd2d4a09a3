package net.minecraft;

/** Stand-in for Minecraft's class_1959 (Biome, net.minecraft.world.biome.Biome): the weather, effects, features and spawns its builder was given. */
public final class class_1959 {
    private final boolean precipitation;
    private final float temperature;
    private final class_5484 temperatureModifier;
    private final float downfall;
    private final class_4763 field_22039;
    private final class_5485 field_26635;
    private final class_5483 field_26395;

    class_1959(boolean precipitation, float temperature, class_5484 temperatureModifier, float downfall, class_4763 effects, class_5485 generationSettings, class_5483 spawnSettings) {
        this.precipitation = precipitation;
        this.temperature = temperature;
        this.temperatureModifier = temperatureModifier;
        this.downfall = downfall;
        this.field_22039 = effects;
        this.field_26635 = generationSettings;
        this.field_26395 = spawnSettings;
    }

    public class_4763 method_24377() { return field_22039; }
    public class_5485 method_30970() { return field_26635; }
    public class_5483 method_30966() { return field_26395; }

    /** Stand-in for Biome.Builder. */
    public static class class_1960 {
        private boolean field_41767 = true;
        private Float field_9349;
        private class_5484 field_26396 = class_5484.field_26407;
        private Float field_9351;
        private class_4763 field_22042;
        private class_5483 field_26636;
        private class_5485 field_26637;

        public class_1960 method_48164(boolean precipitation) { this.field_41767 = precipitation; return this; }
        public class_1960 method_8747(float temperature) { this.field_9349 = temperature; return this; }
        public class_1960 method_8727(float downfall) { this.field_9351 = downfall; return this; }
        public class_1960 method_24379(class_4763 effects) { this.field_22042 = effects; return this; }
        public class_1960 method_30974(class_5483 spawnSettings) { this.field_26636 = spawnSettings; return this; }
        public class_1960 method_30973(class_5485 generationSettings) { this.field_26637 = generationSettings; return this; }
        public class_1960 method_30777(class_5484 modifier) { this.field_26396 = modifier; return this; }

        public class_1959 method_30972() {
            if (field_9349 == null || field_9351 == null || field_22042 == null || field_26636 == null || field_26637 == null)
                throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
            return new class_1959(field_41767, field_9349, field_26396, field_9351, field_22042, field_26637, field_26636);
        }
    }

    /** Stand-in for Biome.TemperatureModifier. */
    public enum class_5484 {
        /**
         * This enum has only the one modifier constant, while the game's temperature modifier also
         * has a frozen one.
         */
        field_26407
    }
}
