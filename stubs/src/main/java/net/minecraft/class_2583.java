package net.minecraft;

import java.util.Objects;

/** Stand-in for Minecraft's class_2583 (Style, net.minecraft.text.Style): colour and modifiers; unset parts come from a parent. */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null);
    private final Integer color;
    private final Boolean bold, italic, underlined, strikethrough, obfuscated;

    private class_2583(Integer color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
    }

    /**
     * A non-colour formatting here turns its modifier on, and RESET empties the whole style;
     * Minecraft's withColor only clears the colour for either.
     */
    public class_2583 method_10977(class_124 color) {
        return color == null ? new class_2583(null, bold, italic, underlined, strikethrough, obfuscated) : method_27706(color);
    }

    /** Applies one formatting code: a colour replaces the colour, a modifier turns on, RESET clears all. */
    public class_2583 method_27706(class_124 f) {
        if (f == class_124.field_1070) return field_24360;
        Integer c = f.method_543() ? f.method_532() : color;
        return new class_2583(c, bold == Boolean.TRUE || f == class_124.field_1067 ? Boolean.valueOf(true) : bold,
                italic == Boolean.TRUE || f == class_124.field_1056 ? Boolean.valueOf(true) : italic,
                underlined == Boolean.TRUE || f == class_124.field_1073 ? Boolean.valueOf(true) : underlined,
                strikethrough == Boolean.TRUE || f == class_124.field_1055 ? Boolean.valueOf(true) : strikethrough,
                obfuscated == Boolean.TRUE || f == class_124.field_1051 ? Boolean.valueOf(true) : obfuscated);
    }

    public class_2583 method_27705(class_124... formattings) {
        class_2583 style = this;
        for (class_124 f : formattings) style = style.method_27706(f);
        return style;
    }

    /** This style with unset parts taken from parent. */
    public class_2583 method_27702(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic,
                underlined != null ? underlined : parent.underlined, strikethrough != null ? strikethrough : parent.strikethrough,
                obfuscated != null ? obfuscated : parent.obfuscated);
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_2583 s && Objects.equals(s.color, color) && Objects.equals(s.bold, bold) && Objects.equals(s.italic, italic)
                && Objects.equals(s.underlined, underlined) && Objects.equals(s.strikethrough, strikethrough) && Objects.equals(s.obfuscated, obfuscated);
    }
    @Override public int hashCode() { return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated); }
    @Override public String toString() {
        return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined + ", strikethrough=" + strikethrough + ", obfuscated=" + obfuscated + "}";
    }
}
