package net.minecraft;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

/** Stand-in for Minecraft's class_2405 (DataProvider, net.minecraft.data.DataProvider): one part of a data run. */
public interface class_2405 {
    CompletableFuture<?> method_10319(class_7403 output);

    String method_10321();

    /** Writes the JSON (pretty-printed) to the path. */
    static CompletableFuture<?> method_10320(class_7403 output, JsonElement json, Path path) {
        // Runs synchronously and keeps key order; Minecraft writes on a worker thread with keys
        // sorted.
        byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
        try {
            output.method_43346(path, data, Hashing.sha1().hashBytes(data));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
