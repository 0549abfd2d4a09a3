package host;

import dev.architectury.platform.Platform;
import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.utils.Env;
import io.github.manasmods.manascore.ManasCore;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import io.github.manasmods.tensura.Tensura;
import net.minecraft.class_1657;
import net.minecraft.class_2403;
import net.minecraft.class_2966;
import net.minecraft.class_327;
import net.minecraft.class_5294;
import net.minecraft.class_5455;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_8685;
import net.minecraft.class_897;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

/**
 * Host: the NeoForge start. Finds the @Mod class on the class path and constructs it with a mod event bus,
 * registers the @EventBusSubscriber classes on the bus each names (client ones only in client mode), in client mode builds the player renderers
 * and posts AddLayers for them, and in data mode posts GatherDataEvent so the mod's providers write their files into the
 * folder it is given.
 * Usage: NeoForgeStart [server|client|data <output folder>]
 */
public final class NeoForgeStart {
    private static final String MOD = "Lnet/neoforged/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/neoforged/fml/common/EventBusSubscriber;";

    public final IEventBus modBus = BusBuilder.builder().build();
    public final List<Class<?>> subscribers = new ArrayList<>();
    public Object mod;
    public Map<class_8685.class_7920, class_897<? extends class_1657>> playerRenderers;

    public static NeoForgeStart start(boolean client) {
        Platform.setEnvironment(client ? Env.CLIENT : Env.SERVER);
        ConfigRegistry.setConfigFolder(FabricStart.RUN.resolve("config"));
        class_2966.method_12851();
        ManasCore.init();
        Tensura.init();
        NeoForgeStart start = new NeoForgeStart();
        for (Scanned found : scan()) {
            if (found.mod) start.mod = construct(found.name, start.modBus);
            if (found.subscriber && (client || !found.clientOnly)) {
                Class<?> type = load(found.name);
                (type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? start.modBus : NeoForge.EVENT_BUS).register(type);
                start.subscribers.add(type);
            }
        }
        if (start.mod == null) throw new IllegalStateException("No @Mod class on the class path");
        // Only these two mod-bus events are posted for the client here, unlike a NeoForge client,
        // which also posts others such as EntityRenderersEvent.RegisterRenderers.
        if (client) {
            start.modBus.post(new RegisterDimensionSpecialEffectsEvent(class_5294.field_24609));
            start.playerRenderers = class_5619.method_32177(new class_5617.class_5618(new class_5599(EntityModelLayerRegistry.getDefinitions()), new class_327()));
            start.modBus.post(new EntityRenderersEvent.AddLayers(start.playerRenderers));
        }
        Tensura.postInit();
        StorageManager.init();
        return start;
    }

    /** Posts GatherDataEvent on the mod bus and runs every provider the mod added; files go under output. */
    public void gatherData(Path output) {
        class_2403 generator = new class_2403(output);
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new class_5455.class_6891()),
                new ExistingFileHelper(), true, true));
        generator.method_10315();
    }

    private record Scanned(String name, boolean mod, boolean subscriber, boolean clientOnly) {}

    /** Reads the annotations of every class in the class path's folders without loading the classes. */
    private static List<Scanned> scan() {
        List<Scanned> found = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Path.of(entry);
            // Jar files on the class path are skipped, so an @Mod or @EventBusSubscriber class
            // packed in a jar is never found, unlike NeoForge's loader, which reads mod jars.
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                    try (InputStream in = Files.newInputStream(file)) {
                        Scanned scanned = read(in.readAllBytes());
                        if (scanned != null) found.add(scanned);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }

    private static Scanned read(byte[] bytes) {
        boolean[] marks = new boolean[3];
        String[] name = new String[1];
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visit(int version, int access, String className, String signature, String superName, String[] interfaces) {
                name[0] = className.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (descriptor.equals(MOD)) marks[0] = true;
                if (!descriptor.equals(SUBSCRIBER)) return null;
                marks[1] = true;
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitArray(String field) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String n, String desc, String value) {
                                if (field.equals("value") && value.equals("CLIENT")) marks[2] = true;
                            }
                        };
                    }

                    @Override
                    public void visitEnum(String field, String desc, String value) {
                        if (field.equals("value") && value.equals("CLIENT")) marks[2] = true;
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
        return marks[0] || marks[1] ? new Scanned(name[0], marks[0], marks[1], marks[2]) : null;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only a public constructor taking exactly one IEventBus is used, unlike NeoForge's loader,
     * which also accepts mod constructors that take a ModContainer or Dist.
     */
    private static Object construct(String name, IEventBus bus) {
        try {
            return load(name).getConstructor(IEventBus.class).newInstance(bus);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + name, e);
        }
    }

    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "server";
        NeoForgeStart start = start(mode.equals("client"));
        System.out.println("Mysticism started on NeoForge (" + mode + "); subscribers: " + start.subscribers.size());
        if (mode.equals("data")) {
            Path output = Path.of(args.length > 1 ? args[1] : "target/generated-data");
            start.gatherData(output);
            System.out.println("Data written to " + output.toAbsolutePath());
        }
    }
}
