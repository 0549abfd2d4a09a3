package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/** Stand-in for Minecraft's class_1761 (ItemGroup, net.minecraft.item.ItemGroup): a creative tab, listing the items put in it. */
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;

    public class_1761(class_2561 displayName, Supplier<class_1799> icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public class_2561 method_7737() { return displayName; }
    public class_1799 method_7747() { return icon.get(); }

    /** A stack of every registered item whose settings named this tab. */
    public Collection<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        for (class_1792 item : class_7923.field_41178) if (item.arch$tab() == this) stacks.add(new class_1799(item));
        return stacks;
    }
}
