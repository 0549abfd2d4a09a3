package net.minecraft;

/** Stand-in for Minecraft's class_2514 (AbstractNbtNumber, net.minecraft.nbt.AbstractNbtNumber): a numeric tag. */
public abstract class class_2514 implements class_2520 {
    private final Number value;
    private final byte type;

    class_2514(Number value, byte type) {
        this.value = value;
        this.type = type;
    }

    public Number method_10702() { return value; }
    public int method_10701() { return value.intValue(); }
    public long method_10699() { return value.longValue(); }
    public short method_10696() { return value.shortValue(); }
    public byte method_10698() { return value.byteValue(); }
    public float method_10700() { return value.floatValue(); }
    public double method_10697() { return value.doubleValue(); }
    @Override public byte method_10711() { return type; }
    @Override public class_2520 method_10707() { return this; }
    @Override public boolean equals(Object o) { return o instanceof class_2514 n && n.type == type && n.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    /**
     * Plain number text with no type suffix, unlike Minecraft's SNBT, which writes a byte as 1b.
     */
    @Override public String toString() { return value.toString(); }
}
