/*
 * Registers each sound in the sound-event registry while the class loads, in field order, so
 * reading any one field registers them all; fields typed as registry references go through
 * registerReference, the rest through register.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_3417 (SoundEvents, net.minecraft.sound.SoundEvents): the vanilla sounds the code names, registered. */
public class class_3417 {
    // Named only by their fields in the code; registered under those names.
    public static final class_6880.class_6883<class_3414> field_14622 = registerReference("field_14622");
    public static final class_3414 field_14625 = register("field_14625");
    public static final class_3414 field_14627 = register("field_14627");
    public static final class_3414 field_14669 = register("field_14669");
    public static final class_3414 field_14671 = register("field_14671");
    public static final class_3414 field_14706 = register("field_14706");
    public static final class_3414 field_14709 = register("field_14709");
    public static final class_3414 field_14733 = register("field_14733");
    public static final class_3414 field_14782 = register("field_14782");
    public static final class_6880.class_6883<class_3414> field_14793 = registerReference("field_14793");
    public static final class_3414 field_14803 = register("field_14803");
    public static final class_3414 field_14858 = register("field_14858");
    public static final class_3414 field_14879 = register("field_14879");
    public static final class_3414 field_14908 = register("field_14908");
    public static final class_3414 field_14931 = register("field_14931");
    public static final class_3414 field_14934 = register("field_14934");
    public static final class_3414 field_14956 = register("field_14956");
    public static final class_3414 field_14970 = register("field_14970");
    public static final class_3414 field_14981 = register("field_14981");
    public static final class_6880.class_6883<class_3414> field_15015 = registerReference("field_15015");
    public static final class_3414 field_15016 = register("field_15016");
    public static final class_3414 field_15019 = register("field_15019");
    public static final class_3414 field_15026 = register("field_15026");
    public static final class_3414 field_15119 = register("field_15119");
    public static final class_6880.class_6883<class_3414> field_15152 = registerReference("field_15152");
    public static final class_3414 field_15175 = register("field_15175");
    public static final class_3414 field_15195 = register("field_15195");
    public static final class_3414 field_16865 = register("field_16865");
    public static final class_6880.class_6883<class_3414> field_22454 = registerReference("field_22454");
    public static final class_6880.class_6883<class_3414> field_22455 = registerReference("field_22455");
    public static final class_6880.class_6883<class_3414> field_22456 = registerReference("field_22456");
    public static final class_6880.class_6883<class_3414> field_23794 = registerReference("field_23794");
    public static final class_3414 field_27853 = register("field_27853");
    public static final class_3414 field_28025 = register("field_28025");
    public static final class_3414 field_38063 = register("field_38063");
    public static final class_3414 field_38064 = register("field_38064");
    public static final class_3414 field_38065 = register("field_38065");
    public static final class_3414 field_38830 = register("field_38830");
    public static final class_3414 field_46945 = register("field_46945");

    private static class_3414 register(String id) {
        return class_2378.method_10226(class_7923.field_41172, id, class_3414.method_47908(class_2960.method_60656(id)));
    }

    private static class_6880.class_6883<class_3414> registerReference(String id) {
        return class_2378.method_47985(class_7923.field_41172, class_2960.method_60656(id), class_3414.method_47908(class_2960.method_60656(id)));
    }
}
