package net.minecraft;

/** Stand-in for Minecraft's class_1723 (PlayerScreenHandler, net.minecraft.screen.PlayerScreenHandler): the menu a player has open when no other is. */
public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
