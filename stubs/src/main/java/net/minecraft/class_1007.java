package net.minecraft;

/** Stand-in for Minecraft's class_1007 (PlayerEntityRenderer, net.minecraft.client.render.entity.PlayerEntityRenderer): renders players with their skin and name. */
public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32167(slim ? class_5602.field_27581 : class_5602.field_27577), slim), 0.5F);
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        return method_4216(player);
    }

    /** The player's skin. */
    public class_2960 method_4216(class_742 player) {
        return player.method_52814().comp_1626();
    }

    /** A player's name always shows. */
    @Override
    protected boolean method_3921(class_742 player) {
        return true;
    }

    @Override
    protected void method_3926(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
        method_4213(player, text, matrices, vertexConsumers, light, tickDelta);
    }

    /** Nothing is drawn. */
    protected void method_4213(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
    }
}
