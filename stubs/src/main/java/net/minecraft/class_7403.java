package net.minecraft;

import com.google.common.hash.HashCode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stand-in for Minecraft's class_7403 (DataWriter / CachedOutput, net.minecraft.data.DataWriter): writes the files of a data run. */
public interface class_7403 {
    /** Writes every file (no cache). */
    class_7403 field_39439 = (path, data, hash) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    void method_43346(Path path, byte[] data, HashCode hash) throws IOException;
}
