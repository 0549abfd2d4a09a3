package io.github.manasmods.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.entity.monster.AkashEntity;
import io.github.manasmods.tensura.entity.monster.AquaFrogEntity;
import io.github.manasmods.tensura.entity.monster.BeastGnomeEntity;
import io.github.manasmods.tensura.entity.monster.FeatheredSerpentEntity;
import io.github.manasmods.tensura.entity.monster.IfritEntity;
import io.github.manasmods.tensura.entity.monster.SalamanderEntity;
import io.github.manasmods.tensura.entity.monster.SylphideEntity;
import io.github.manasmods.tensura.entity.monster.UndineEntity;
import io.github.manasmods.tensura.entity.monster.WarGnomeEntity;
import io.github.manasmods.tensura.entity.monster.WingedCatEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_7924;

/** Stand-in for Tensura's MonsterEntityTypes: the monsters ("tensura:" and the lower-cased name). */
public class MonsterEntityTypes {
    private static final DeferredRegister<class_1299<?>> ENTITY_TYPES = DeferredRegister.create("tensura", class_7924.field_41266);

    public static final RegistrySupplier<class_1299<AquaFrogEntity>> AQUA_FROG = ENTITY_TYPES.register("aqua_frog", () ->
            class_1299.class_1300.<AquaFrogEntity>method_5903(AquaFrogEntity::new, class_1311.field_6302).method_17687(0.8F, 0.6F).method_5905("tensura:aqua_frog"));
    public static final RegistrySupplier<class_1299<BeastGnomeEntity>> BEAST_GNOME = ENTITY_TYPES.register("beast_gnome", () ->
            class_1299.class_1300.<BeastGnomeEntity>method_5903(BeastGnomeEntity::new, class_1311.field_6302).method_17687(0.9F, 1.2F).method_5905("tensura:beast_gnome"));
    public static final RegistrySupplier<class_1299<FeatheredSerpentEntity>> FEATHERED_SERPENT = ENTITY_TYPES.register("feathered_serpent", () ->
            class_1299.class_1300.<FeatheredSerpentEntity>method_5903(FeatheredSerpentEntity::new, class_1311.field_6302).method_17687(1.2F, 0.8F).method_5905("tensura:feathered_serpent"));
    public static final RegistrySupplier<class_1299<SalamanderEntity>> SALAMANDER = ENTITY_TYPES.register("salamander", () ->
            class_1299.class_1300.<SalamanderEntity>method_5903(SalamanderEntity::new, class_1311.field_6302).method_17687(0.8F, 0.6F).method_5905("tensura:salamander"));
    public static final RegistrySupplier<class_1299<WingedCatEntity>> WINGED_CAT = ENTITY_TYPES.register("winged_cat", () ->
            class_1299.class_1300.<WingedCatEntity>method_5903(WingedCatEntity::new, class_1311.field_6302).method_17687(0.7F, 0.8F).method_5905("tensura:winged_cat"));
    public static final RegistrySupplier<class_1299<AkashEntity>> AKASH = ENTITY_TYPES.register("akash", () ->
            class_1299.class_1300.<AkashEntity>method_5903(AkashEntity::new, class_1311.field_6302).method_17687(1.0F, 2.0F).method_5905("tensura:akash"));
    public static final RegistrySupplier<class_1299<IfritEntity>> IFRIT = ENTITY_TYPES.register("ifrit", () ->
            class_1299.class_1300.<IfritEntity>method_5903(IfritEntity::new, class_1311.field_6302).method_17687(1.0F, 2.4F).method_5905("tensura:ifrit"));
    public static final RegistrySupplier<class_1299<SylphideEntity>> SYLPHIDE = ENTITY_TYPES.register("sylphide", () ->
            class_1299.class_1300.<SylphideEntity>method_5903(SylphideEntity::new, class_1311.field_6302).method_17687(0.8F, 1.8F).method_5905("tensura:sylphide"));
    public static final RegistrySupplier<class_1299<UndineEntity>> UNDINE = ENTITY_TYPES.register("undine", () ->
            class_1299.class_1300.<UndineEntity>method_5903(UndineEntity::new, class_1311.field_6302).method_17687(0.8F, 1.8F).method_5905("tensura:undine"));
    public static final RegistrySupplier<class_1299<WarGnomeEntity>> WAR_GNOME = ENTITY_TYPES.register("war_gnome", () ->
            class_1299.class_1300.<WarGnomeEntity>method_5903(WarGnomeEntity::new, class_1311.field_6302).method_17687(1.4F, 2.6F).method_5905("tensura:war_gnome"));
    /**
     * Army wasp, black spider, knight spider and charybdis are bare mobs of their types in this
     * stub, built by plainMob with no behavior of their own, while Tensura gives each of them its
     * own entity class.
     */
    public static final RegistrySupplier<class_1299<class_1308>> ARMY_WASP = ENTITY_TYPES.register("army_wasp", () ->
            class_1299.class_1300.<class_1308>method_5903(MonsterEntityTypes::plainMob, class_1311.field_6302).method_17687(0.8F, 0.8F).method_5905("tensura:army_wasp"));
    public static final RegistrySupplier<class_1299<class_1308>> BLACK_SPIDER = ENTITY_TYPES.register("black_spider", () ->
            class_1299.class_1300.<class_1308>method_5903(MonsterEntityTypes::plainMob, class_1311.field_6302).method_17687(1.4F, 0.9F).method_5905("tensura:black_spider"));
    public static final RegistrySupplier<class_1299<class_1308>> KNIGHT_SPIDER = ENTITY_TYPES.register("knight_spider", () ->
            class_1299.class_1300.<class_1308>method_5903(MonsterEntityTypes::plainMob, class_1311.field_6302).method_17687(1.6F, 1.2F).method_5905("tensura:knight_spider"));
    public static final RegistrySupplier<class_1299<class_1308>> CHARYBDIS = ENTITY_TYPES.register("charybdis", () ->
            class_1299.class_1300.<class_1308>method_5903(MonsterEntityTypes::plainMob, class_1311.field_6302).method_17687(6.0F, 4.0F).method_5905("tensura:charybdis"));

    /** A Tensura monster that has no stand-in class of its own: a plain mob of its type. */
    private static class_1308 plainMob(class_1299<class_1308> type, class_1937 level) {
        return new class_1308(type, level) {
        };
    }

    public static void init() {
        ENTITY_TYPES.register();
    }
}
