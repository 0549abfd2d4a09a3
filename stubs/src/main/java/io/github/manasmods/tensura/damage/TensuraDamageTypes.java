package io.github.manasmods.tensura.damage;

import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8107;
import net.minecraft.class_8110;

/** Stand-in for Tensura's TensuraDamageTypes: Tensura's damage type keys ("tensura:...") and sources of them. */
public class TensuraDamageTypes {
    public static final class_5321<class_8110> BURN = create("burn");
    public static final class_5321<class_8110> CORROSION = create("corrosion");
    public static final class_5321<class_8110> DARKNESS_ELEMENTAL = create("darkness_elemental");
    public static final class_5321<class_8110> EARTH_ELEMENTAL = create("earth_elemental");
    public static final class_5321<class_8110> FIRE_ELEMENTAL = create("fire_elemental");
    public static final class_5321<class_8110> GRAVITY_ELEMENTAL = create("gravity_elemental");
    public static final class_5321<class_8110> HEART_EAT = create("heart_eat");
    public static final class_5321<class_8110> HOLY_DAMAGE = create("holy_damage");
    public static final class_5321<class_8110> ICE_ELEMENTAL = create("ice_elemental");
    public static final class_5321<class_8110> LIGHTNING = create("lightning");
    public static final class_5321<class_8110> LIGHT_ELEMENTAL = create("light_elemental");
    public static final class_5321<class_8110> MAGIC_GENERIC = create("magic_generic");
    public static final class_5321<class_8110> PARALYZING = create("paralyzing");
    public static final class_5321<class_8110> POISONOUS_BREATH = create("poisonous_breath");
    public static final class_5321<class_8110> SEVERANCE = create("severance");
    public static final class_5321<class_8110> SPIRITUAL = create("spiritual");
    public static final class_5321<class_8110> WATER_ELEMENTAL = create("water_elemental");
    public static final class_5321<class_8110> WIND_ELEMENTAL = create("wind_elemental");

    /** Registers every Tensura damage type (what Tensura's data pack holds); msg id "tensura.<name>". */
    public static void bootstrap(class_7891<class_8110> context) {
        for (class_5321<class_8110> key : List.of(BURN, CORROSION, DARKNESS_ELEMENTAL, EARTH_ELEMENTAL, FIRE_ELEMENTAL, GRAVITY_ELEMENTAL, HEART_EAT,
                HOLY_DAMAGE, ICE_ELEMENTAL, LIGHTNING, LIGHT_ELEMENTAL, MAGIC_GENERIC, PARALYZING, POISONOUS_BREATH, SEVERANCE, SPIRITUAL,
                WATER_ELEMENTAL, WIND_ELEMENTAL)) {
            context.method_46838(key, new class_8110("tensura." + key.method_29177().method_12832(), 0.1F, key == BURN ? class_8107.field_42278 : null));
        }
    }

    private static class_5321<class_8110> create(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("tensura", id));
    }

    private static class_6880<class_8110> holder(class_1937 level, class_5321<class_8110> type) {
        return level.method_30349().method_30530(class_7924.field_42534).method_40290(type);
    }

    public static class_1282 getDamageSource(class_1937 level, class_5321<class_8110> type) {
        return new class_1282(holder(level, type));
    }

    public static class_1282 getEntityDamageSource(class_1937 level, class_5321<class_8110> type, class_1297 attacker) {
        return new class_1282(holder(level, type), attacker);
    }

    /** A source whose direct entity (a projectile, a field) differs from the attacker; a null direct entity means the attacker. */
    public static class_1282 getIndirectEntityDamageSource(class_1937 level, class_5321<class_8110> type, class_1297 attacker, class_1297 direct) {
        return new class_1282(holder(level, type), direct == null ? attacker : direct, attacker);
    }
}
