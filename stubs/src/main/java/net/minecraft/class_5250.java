package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_5250 (MutableText, net.minecraft.text.MutableText). */
public class class_5250 implements class_2561 {
    private final class_7417 content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(class_7417 content) { this.content = content; }

    @Override public class_7417 method_10851() { return content; }
    @Override public class_2583 method_10866() { return style; }
    @Override public List<class_2561> method_10855() { return siblings; }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder();
        // Only literal and translatable content add text here, whereas Minecraft's getString also
        // renders other content kinds such as keybinds.
        if (content instanceof class_8828 literal) sb.append(literal.comp_737());
        else if (content instanceof class_2588 translatable) sb.append(translatable.text());
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }
    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }
    public class_5250 method_27692(class_124 formatting) { return method_10862(style.method_27706(formatting)); }
    public class_5250 method_27695(class_124... formattings) { return method_10862(style.method_27705(formattings)); }
    public class_5250 method_27696(class_2583 styleOverride) { return method_10862(styleOverride.method_27702(style)); }

    @Override public boolean equals(Object o) {
        return o instanceof class_5250 t && t.content.equals(content) && t.style.equals(style) && t.siblings.equals(siblings);
    }
    @Override public int hashCode() { return java.util.Objects.hash(content, style, siblings); }
    @Override public String toString() { return "text{" + content + ", style=" + style + ", siblings=" + siblings + "}"; }
}
