package net.neoforged.neoforge.event.entity;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_6880;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Stand-in for NeoForge's EntityAttributeModificationEvent: gives living entity types more attributes (at their default value). */
public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
    private final List<class_1299<? extends class_1309>> types;
    private final BiConsumer<class_1299<? extends class_1309>, class_6880<class_1320>> adder;

    /** types: every living entity type with default attributes; adder: puts an attribute into a type's defaults. */
    public EntityAttributeModificationEvent(List<class_1299<? extends class_1309>> types, BiConsumer<class_1299<? extends class_1309>, class_6880<class_1320>> adder) {
        this.types = types;
        this.adder = adder;
    }

    public List<class_1299<? extends class_1309>> getTypes() { return types; }

    public void add(class_1299<? extends class_1309> type, class_6880<class_1320> attribute) { adder.accept(type, attribute); }
}
