package net.minecraft;

/** Stand-in for Minecraft's class_5617 (EntityRendererFactory, net.minecraft.client.render.entity.EntityRendererFactory): makes a renderer from a context. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** Stand-in for EntityRendererFactory.Context: what renderers are built from. */
    class class_5618 {
        private final class_5599 modelLoader;
        private final class_327 textRenderer;

        public class_5618(class_5599 modelLoader, class_327 textRenderer) {
            this.modelLoader = modelLoader;
            this.textRenderer = textRenderer;
        }

        public class_630 method_32167(class_5601 layer) { return modelLoader.method_32072(layer); }
        public class_327 method_32171() { return textRenderer; }
    }
}
