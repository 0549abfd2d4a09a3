package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_6885 (RegistryEntryList, net.minecraft.registry.entry.RegistryEntryList): a list of holders. */
public interface class_6885<T> extends Iterable<class_6880<T>> {
    List<class_6880<T>> entries();

    default Stream<class_6880<T>> method_40239() { return entries().stream(); }
    default int method_40247() { return entries().size(); }
    default class_6880<T> method_40240(int index) { return entries().get(index); }
    /**
     * Every list, including the tag-backed class_6888, searches its entries here; Minecraft's tag
     * list instead asks the holder whether it is in the tag.
     */
    default boolean method_40241(class_6880<T> holder) {
        for (class_6880<T> h : entries()) if (h.method_55838(holder)) return true;
        return false;
    }
    @Override default Iterator<class_6880<T>> iterator() { return entries().iterator(); }

    @SafeVarargs
    static <T> class_6886<T> method_40246(class_6880<T>... holders) { return new class_6886<>(List.of(holders)); }

    static <T> class_6886<T> method_40242(List<? extends class_6880<T>> holders) { return new class_6886<>(List.copyOf(holders)); }

    /** A fixed list of holders. */
    record class_6886<T>(List<class_6880<T>> entries) implements class_6885<T> {
    }

    /** The holders under a tag; filled when the registry's tags are loaded. */
    class class_6888<T> implements class_6885<T> {
        private final class_6862<T> field_36459;
        private List<class_6880<T>> field_36460 = new ArrayList<>();

        public class_6888(class_6862<T> tag) { this.field_36459 = tag; }

        public class_6862<T> method_40251() { return field_36459; }
        public void method_40250(List<class_6880<T>> entries) { this.field_36460 = List.copyOf(entries); }
        @Override public List<class_6880<T>> entries() { return field_36460; }
    }
}
