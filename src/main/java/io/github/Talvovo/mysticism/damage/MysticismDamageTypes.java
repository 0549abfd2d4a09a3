/*
 * Declares nine damage-type keys in the "mysticism" namespace and registers a class_8110 for each
 * through bootstrap. Each entry's message id is derived from its key by getMsgId, so keys and
 * message ids stay in step. Both createDamageType overloads pass the same 0.1F and differ only in
 * the effects argument.
 */
package io.github.Talvovo.mysticism.damage;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8107;
import net.minecraft.class_8110;

public class MysticismDamageTypes {
    public static final class_5321<class_8110> BALANCE = create("balance");
    public static final class_5321<class_8110> BRIMSTONE_FLAMES = create("brimstone_flames");
    public static final class_5321<class_8110> DRAGON_EMBER = create("dragon_ember");
    public static final class_5321<class_8110> DREAM_EATER = create("dream_eater");
    public static final class_5321<class_8110> REPEATED = create("repeated");
    public static final class_5321<class_8110> RUPTURED_VEINS = create("ruptured_veins");
    public static final class_5321<class_8110> SIZZLING_CORROSION = create("sizzling_corrosion");
    public static final class_5321<class_8110> TIME_DAMAGE = create("time_damage");
    public static final class_5321<class_8110> VOID = create("void");

    /**
     * Wraps an id in the "mysticism" namespace under class_7924.field_42534; for example, "void"
     * yields the key mysticism:void.
     */
    public static class_5321<class_8110> create(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("mysticism", id));
    }


    /**
     * Registers each key declared above exactly once, so a key added as a field but not listed
     * here gets no entry. Only BRIMSTONE_FLAMES and DRAGON_EMBER pass class_8107.field_42278; the
     * rest use the overload without effects.
     */
    public static void bootstrap(class_7891<class_8110> context) {
        createDamageType(context, BALANCE);
        createDamageType(context, BRIMSTONE_FLAMES, class_8107.field_42278);
        createDamageType(context, DREAM_EATER);
        createDamageType(context, DRAGON_EMBER, class_8107.field_42278);
        createDamageType(context, REPEATED);
        createDamageType(context, RUPTURED_VEINS);
        createDamageType(context, SIZZLING_CORROSION);
        createDamageType(context, TIME_DAMAGE);
        createDamageType(context, VOID);
    }

    public static void createDamageType(class_7891<class_8110> context, class_5321<class_8110> key) {
        context.method_46838(key, new class_8110(MysticismDamageTypes.getMsgId(key), 0.1F));
    }

    public static void createDamageType(class_7891<class_8110> context, class_5321<class_8110> key, class_8107 effects) {
        context.method_46838(key, new class_8110(MysticismDamageTypes.getMsgId(key), 0.1F, effects));
    }

    /**
     * Uses only the key's path and drops its namespace, so VOID gives "mysticism.void".
     */
    public static String getMsgId(class_5321<class_8110> resourceKey) {
        return "mysticism." + resourceKey.method_29177().method_12832();
    }
}
