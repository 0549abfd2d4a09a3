package net.minecraft;

import java.nio.file.Path;

/** Stand-in for Minecraft's class_7784 (DataOutput / PackOutput, net.minecraft.data.DataOutput): the folder a data run writes into. */
public class class_7784 {
    private final Path field_40597;

    public class_7784(Path path) { this.field_40597 = path; }

    public Path method_45971() { return field_40597; }

    public Path method_45972(class_7490 target) { return field_40597.resolve(target.field_39370); }

    public class_7489 method_45973(class_7490 target, String kind) { return new class_7489(this, target, kind); }

    /** Where the entries of a (data) registry go: data/<ns>/<registry dir>/<path>.json. */
    public class_7489 method_60917(class_5321<? extends class_2378<?>> registry) { return method_45973(class_7490.field_39367, dir(registry)); }

    /** Where the tags of a registry go: data/<ns>/tags/<registry dir>/<path>.json. */
    public class_7489 method_60918(class_5321<? extends class_2378<?>> registry) { return method_45973(class_7490.field_39367, "tags/" + dir(registry)); }

    private static String dir(class_5321<? extends class_2378<?>> registry) {
        class_2960 id = registry.method_29177();
        return id.method_12836().equals("minecraft") ? id.method_12832() : id.method_12836() + "/" + id.method_12832();
    }

    /** Data pack, resource pack or reports. */
    public enum class_7490 {
        field_39367("data"), field_39368("assets"), field_39369("reports");

        final String field_39370;

        class_7490(String path) { this.field_39370 = path; }
    }

    /** Paths of one kind of file: <pack folder>/<namespace>/<kind>/<path>. */
    public static class class_7489 {
        private final Path field_39365;
        private final String field_39366;

        class_7489(class_7784 output, class_7490 target, String kind) {
            this.field_39365 = output.method_45972(target);
            this.field_39366 = kind;
        }

        public Path method_44108(class_2960 id, String extension) {
            return field_39365.resolve(id.method_12836()).resolve(field_39366).resolve(id.method_12832() + "." + extension);
        }

        public Path method_44107(class_2960 id) { return method_44108(id, "json"); }
    }
}
