package host;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

/**
 * Host: the Java agent that applies the mod's mixins (mysticism.mixins.json) with sponge-mixin as classes load,
 * in place of a mod loader. The agent argument "client" selects the client side (the config's client list too).
 */
public final class MixinAgent {
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/objectweb/asm/",
            "org/spongepowered/", "com/llamalad7/mixinextras/", "host/"};

    public static void premain(String args, Instrumentation inst) {
        System.setProperty("mixin.service", MixinHostService.class.getName());
        MixinBootstrap.init();
        IMixinTransformer transformer = MixinHostService.createTransformer();
        MixinExtrasBootstrap.init();
        Mixins.addConfiguration("mysticism.mixins.json");
        MixinEnvironment env = MixinEnvironment.getDefaultEnvironment();
        env.setSide("client".equals(args) ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        MixinHostService.enterDefaultPhase();
        transformer.couldTransformClass(env, "java.lang.Object");
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(Module module, ClassLoader loader, String name, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || redefined != null || name == null) return null;
                for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
                String dotted = name.replace('/', '.');
                try {
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // The JVM would swallow this and load the class unmixed: fail the load instead.
                    System.err.println("Mixin failed to apply to " + dotted);
                    t.printStackTrace();
                    return new byte[1];
                }
            }
        });
    }
}
