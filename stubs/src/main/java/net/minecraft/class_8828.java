package net.minecraft;

/** Stand-in for Minecraft's class_8828 (PlainTextContent, net.minecraft.text.PlainTextContent): literal text. */
public interface class_8828 extends class_7417 {
    String comp_737();

    record class_2585(String comp_737) implements class_8828 {
    }
}
