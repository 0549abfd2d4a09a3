package io.github.Talvovo.mysticism.bridge.neoforge;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * NeoForge side of MysticismAttributeRegister. MysticismNeoForge hands ATTRIBUTES to the mod bus;
 * a generic attribute is then given to every living entity type when the attribute modification
 * event (a mod-bus event, like the one ClientSetupHandlers subscribes to) fires.
 */
@EventBusSubscriber(modid = "mysticism", bus = EventBusSubscriber.Bus.MOD)
public class MysticismAttributeRegisterImpl {
    public static final DeferredRegister<class_1320> ATTRIBUTES = DeferredRegister.create(class_7924.field_41251, "mysticism");
    private static final List<class_6880<class_1320>> GENERIC_ATTRIBUTES = new ArrayList<>();

    /**
     * modID is not read: ATTRIBUTES already registers under "mysticism".
     */
    public static class_6880<class_1320> registerGenericAttribute(String modID, String id, String name, double amount, double min, double max, boolean syncable, class_1320.class_9764 sentiment) {
        class_6880<class_1320> attribute = ATTRIBUTES.register(id, () -> new class_1329(name, amount, min, max).method_26829(syncable).method_60493(sentiment));
        GENERIC_ATTRIBUTES.add(attribute);
        return attribute;
    }

    @SubscribeEvent
    public static void addGenericAttributes(EntityAttributeModificationEvent event) {
        event.getTypes().forEach(type -> GENERIC_ATTRIBUTES.forEach(attribute -> event.add(type, attribute)));
    }
}
