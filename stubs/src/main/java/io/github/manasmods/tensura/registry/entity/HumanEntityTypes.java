package io.github.manasmods.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.entity.human.OtherworlderEntity;
import io.github.manasmods.tensura.entity.human.golem.BoneGolemEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_7924;

/** Stand-in for Tensura's HumanEntityTypes: the clone, the bone golem and the otherworlders ("tensura:" and the lower-cased name). */
public class HumanEntityTypes {
    private static final DeferredRegister<class_1299<?>> ENTITY_TYPES = DeferredRegister.create("tensura", class_7924.field_41266);

    public static final RegistrySupplier<class_1299<CloneEntity>> CLONE = ENTITY_TYPES.register("clone", () ->
            class_1299.class_1300.<CloneEntity>method_5903(CloneEntity::new, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("tensura:clone"));
    public static final RegistrySupplier<class_1299<BoneGolemEntity>> BONE_GOLEM = ENTITY_TYPES.register("bone_golem", () ->
            class_1299.class_1300.<BoneGolemEntity>method_5903(BoneGolemEntity::new, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("tensura:bone_golem"));
    /**
     * Every otherworlder here uses the one shared OtherworlderEntity class and the same size,
     * while Tensura gives each otherworlder its own entity class.
     */
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> FOLGEN = ENTITY_TYPES.register("folgen", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:folgen"));
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> KIRARA_MIZUTANI = ENTITY_TYPES.register("kirara_mizutani", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:kirara_mizutani"));
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> KYOYA_TACHIBANA = ENTITY_TYPES.register("kyoya_tachibana", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:kyoya_tachibana"));
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> MAI_FURUKI = ENTITY_TYPES.register("mai_furuki", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:mai_furuki"));
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> MARK_LAUREN = ENTITY_TYPES.register("mark_lauren", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:mark_lauren"));
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> SHINJI_TANIMURA = ENTITY_TYPES.register("shinji_tanimura", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:shinji_tanimura"));
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> SHIN_RYUSEI = ENTITY_TYPES.register("shin_ryusei", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:shin_ryusei"));
    public static final RegistrySupplier<class_1299<OtherworlderEntity>> SHOGO_TAGUCHI = ENTITY_TYPES.register("shogo_taguchi", () ->
            class_1299.class_1300.<OtherworlderEntity>method_5903(OtherworlderEntity::new, class_1311.field_6302).method_17687(0.6F, 1.8F).method_5905("tensura:shogo_taguchi"));

    public static void init() {
        ENTITY_TYPES.register();
    }
}
