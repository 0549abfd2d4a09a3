/*
 * The display name defaults to the plain name.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1275 (Nameable, net.minecraft.util.Nameable). */
public interface class_1275 {
    class_2561 method_5477();

    default boolean method_16914() {
        return this.method_5797() != null;
    }

    default class_2561 method_5797() {
        return null;
    }

    default class_2561 method_5476() {
        return this.method_5477();
    }
}
