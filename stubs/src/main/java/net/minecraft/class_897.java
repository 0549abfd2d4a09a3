package net.minecraft;

/** Stand-in for Minecraft's class_897 (EntityRenderer, net.minecraft.client.render.entity.EntityRenderer): renders an entity; here nothing is drawn but the label step still runs. */
public abstract class class_897<T extends class_1297> {
    protected final class_327 field_27761;
    protected float field_4673;

    protected class_897(class_5617.class_5618 ctx) {
        this.field_27761 = ctx.method_32171();
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (method_3921(entity)) method_3926(entity, entity.method_5476(), matrices, vertexConsumers, light, tickDelta);
    }

    /** A custom-named entity shows its name. */
    protected boolean method_3921(T entity) {
        return entity.method_16914();
    }

    /** Nothing is drawn. */
    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta) {
    }

    public abstract class_2960 method_3931(T entity);

    /** There is no lighting engine here: a burning entity is fully lit, any other dark. */
    protected int method_24087(T entity, class_2338 pos) {
        return entity.method_5809() ? 15 : 0;
    }

    protected float method_55831(T entity) {
        return field_4673;
    }
}
