package io.github.manasmods.tensura.entity.magic.field.haki;

/** Stand-in for Tensura's HakiField. */
public class HakiField {
    public enum HakiVariant {
        MORTAL_FEAR;
    }
}
