package net.minecraft;

/** Stand-in for Minecraft's class_2966 (Bootstrap, net.minecraft.Bootstrap): loads the vanilla registry constants so the registries hold them. */
public class class_2966 {
    private static boolean field_13357;

    public static void method_12851() {
        if (field_13357) return;
        field_13357 = true;
        for (String name : new String[]{"class_2246", "class_1802", "class_3417", "class_2398", "class_9334", "class_9701", "class_3468", "class_174",
                "class_1294", "class_5134", "class_1299"}) {
            try {
                Class.forName("net.minecraft." + name, true, class_2966.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
