package io.github.manasmods.tensura.data;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraEntityTags: entity type tags in the "tensura" namespace. */
public class TensuraEntityTags {
    public static final class_6862<class_1299<?>> EP_DROP_EXCLUDED = create("ep_drop_excluded");
    public static final class_6862<class_1299<?>> EP_INITIATE_EXCLUDED = create("ep_initiate_excluded");
    public static final class_6862<class_1299<?>> FULL_GRAVITY_CONTROL = create("full_gravity_control");
    public static final class_6862<class_1299<?>> HERO_BOSS = create("hero_boss");
    public static final class_6862<class_1299<?>> HUMAN_LIKE = create("human_like");
    public static final class_6862<class_1299<?>> NAMEABLE = create("nameable");
    public static final class_6862<class_1299<?>> NON_LIVING = create("non_living");
    public static final class_6862<class_1299<?>> NO_BLOOD = create("no_blood");
    public static final class_6862<class_1299<?>> NO_CHARM = create("no_charm");
    public static final class_6862<class_1299<?>> NO_FORCED_MOVE = create("no_forced_move");
    public static final class_6862<class_1299<?>> NO_MIND_CONTROL = create("no_mind_control");
    public static final class_6862<class_1299<?>> NO_POSSESSION = create("no_possession");
    public static final class_6862<class_1299<?>> NO_SPIRITUAL_DAMAGE = create("no_spiritual_damage");
    public static final class_6862<class_1299<?>> NO_SYNTHESISE = create("no_synthesise");
    public static final class_6862<class_1299<?>> NO_TSUKUMOGAMI_UPDATE = create("no_tsukumogami_update");
    public static final class_6862<class_1299<?>> SOUL_DROP_EXCLUDED = create("soul_drop_excluded");
    public static final class_6862<class_1299<?>> SPIRITUAL = create("spiritual");

    private static class_6862<class_1299<?>> create(String path) {
        return class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("tensura", path));
    }
}
