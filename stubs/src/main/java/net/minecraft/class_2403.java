package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_2403 (DataGenerator, net.minecraft.data.DataGenerator): the providers of a data run and where they write. */
public class class_2403 {
    private final class_7784 field_40596;
    private final List<class_2405> providers = new ArrayList<>();

    public class_2403(Path outputPath) { this.field_40596 = new class_7784(outputPath); }

    public class_7784 getPackOutput() { return field_40596; }

    /** Adds the provider if run is true; returns it either way. */
    public <T extends class_2405> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs the providers in the order added. */
    public void method_10315() {
        for (class_2405 provider : providers) provider.method_10319(class_7403.field_39439).join();
    }
}
