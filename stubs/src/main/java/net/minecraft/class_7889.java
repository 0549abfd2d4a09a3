package net.minecraft;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Stand-in for Minecraft's class_7889 (ValueLookupTagProvider / IntrinsicHolderTagsProvider,
 * net.minecraft.data.server.tag.ValueLookupTagProvider), with NeoForge's constructor: a tags provider that also adds
 * values, by the key the extractor gives.
 */
public abstract class class_7889<T> extends class_2474<T> {
    private final Function<T, class_5321<T>> field_40954;

    protected class_7889(class_7784 output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> lookupProvider, Function<T, class_5321<T>> keyExtractor, String modId, ExistingFileHelper existingFileHelper) {
        super(output, registryKey, lookupProvider, modId, existingFileHelper);
        this.field_40954 = keyExtractor;
    }

    @Override
    protected class_7890<T> method_10512(class_6862<T> tag) { return new class_7890<>(rawBuilder(tag), field_40954); }

    /** A tag appender that takes values. */
    public static class class_7890<T> extends class_2474.class_5124<T> {
        private final Function<T, class_5321<T>> keyExtractor;

        /**
         * Appenders here add to a list of JSON values, whereas Minecraft's wrap a tag builder of
         * entries.
         */
        class_7890(List<JsonElement> values, Function<T, class_5321<T>> keyExtractor) {
            super(values);
            this.keyExtractor = keyExtractor;
        }

        public class_7890<T> method_46829(T value) {
            method_46835(keyExtractor.apply(value));
            return this;
        }

        @SafeVarargs
        public final class_7890<T> method_46830(T... values) {
            for (T value : values) method_46829(value);
            return this;
        }
    }
}
