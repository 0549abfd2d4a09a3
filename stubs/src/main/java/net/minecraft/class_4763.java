package net.minecraft;

import java.util.Optional;
import java.util.OptionalInt;

/** Stand-in for Minecraft's class_4763 (BiomeEffects, net.minecraft.world.biome.BiomeEffects): colours, sounds and particles of a biome. */
public class class_4763 {
    /**
     * No foliage colour, grass colour or grass colour modifier is kept here. Minecraft's biome
     * effects and their builder carry those as well.
     */
    private final int field_22067;
    private final int field_22068;
    private final int field_22069;
    private final int field_26418;
    private final Optional<class_4761> field_22070;
    private final Optional<class_6880<class_3414>> field_22491;
    private final Optional<class_4968> field_22492;
    private final Optional<class_4967> field_22493;
    private final Optional<class_5195> field_24113;

    class_4763(int fogColor, int waterColor, int waterFogColor, int skyColor, Optional<class_4761> particleConfig, Optional<class_6880<class_3414>> loopSound, Optional<class_4968> moodSound, Optional<class_4967> additionsSound, Optional<class_5195> music) {
        this.field_22067 = fogColor;
        this.field_22068 = waterColor;
        this.field_22069 = waterFogColor;
        this.field_26418 = skyColor;
        this.field_22070 = particleConfig;
        this.field_22491 = loopSound;
        this.field_22492 = moodSound;
        this.field_22493 = additionsSound;
        this.field_24113 = music;
    }

    public int method_24387() { return field_22067; }
    public int method_24388() { return field_22068; }
    public int method_24389() { return field_22069; }
    public int method_30810() { return field_26418; }
    public Optional<class_4761> method_24390() { return field_22070; }
    public Optional<class_6880<class_3414>> method_24939() { return field_22491; }
    public Optional<class_4968> method_24940() { return field_22492; }
    public Optional<class_4967> method_24941() { return field_22493; }
    public Optional<class_5195> method_27345() { return field_24113; }

    /** Stand-in for BiomeEffects.Builder. */
    public static class class_4764 {
        private OptionalInt field_22071 = OptionalInt.empty();
        private OptionalInt field_22072 = OptionalInt.empty();
        private OptionalInt field_22073 = OptionalInt.empty();
        private OptionalInt field_26422 = OptionalInt.empty();
        private Optional<class_4761> field_22074 = Optional.empty();
        private Optional<class_6880<class_3414>> field_22494 = Optional.empty();
        private Optional<class_4968> field_22495 = Optional.empty();
        private Optional<class_4967> field_22496 = Optional.empty();
        private Optional<class_5195> field_24114 = Optional.empty();

        public class_4764 method_24392(int fogColor) { this.field_22071 = OptionalInt.of(fogColor); return this; }
        public class_4764 method_24395(int waterColor) { this.field_22072 = OptionalInt.of(waterColor); return this; }
        public class_4764 method_24397(int waterFogColor) { this.field_22073 = OptionalInt.of(waterFogColor); return this; }
        public class_4764 method_30820(int skyColor) { this.field_26422 = OptionalInt.of(skyColor); return this; }
        public class_4764 method_24393(class_4761 particleConfig) { this.field_22074 = Optional.of(particleConfig); return this; }
        public class_4764 method_24942(class_6880<class_3414> loopSound) { this.field_22494 = Optional.of(loopSound); return this; }
        public class_4764 method_24943(class_4968 moodSound) { this.field_22495 = Optional.of(moodSound); return this; }
        public class_4764 method_24944(class_4967 additionsSound) { this.field_22496 = Optional.of(additionsSound); return this; }
        public class_4764 method_27346(class_5195 music) { this.field_24114 = Optional.of(music); return this; }

        public class_4763 method_24391() {
            return new class_4763(
                    field_22071.orElseThrow(() -> new IllegalStateException("Missing 'fog' color.")),
                    field_22072.orElseThrow(() -> new IllegalStateException("Missing 'water' color.")),
                    field_22073.orElseThrow(() -> new IllegalStateException("Missing 'water fog' color.")),
                    field_26422.orElseThrow(() -> new IllegalStateException("Missing 'sky' color.")),
                    field_22074, field_22494, field_22495, field_22496, field_24114);
        }
    }
}
