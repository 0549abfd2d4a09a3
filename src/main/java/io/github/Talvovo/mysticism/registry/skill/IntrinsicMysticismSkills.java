/*
 * Registers sixteen intrinsic skills on the shared SkillRegistry.SKILLS, each under a mysticism
 * id, from static field initializers. Java runs those initializers top to bottom the first time
 * the class is loaded, so the register calls happen once and in declaration order. The private
 * helper turns each id into a key and passes the no-argument constructor reference on as the
 * supplier. init() has an empty body and serves only to force that first load.
 */
package io.github.Talvovo.mysticism.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.ability.skill.intrinsic.BulletPunchSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.ClangorousSoulSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.CorrosionTransformSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.DischargeSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.DissonanceSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.ExoskeletonSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.HellHallSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.LethalPoisonSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.LightningModeSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.MagisteelBodySkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.ParalysisTransformSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.PoisonTransformSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.RelapseSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.ShadowEntitySkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.SparkSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.TenacitySkill;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class IntrinsicMysticismSkills {
    /**
     * E is inferred from the constructor reference, so each field's RegistrySupplier keeps the
     * concrete skill class; for example, BULLET_PUNCH.get() is typed as BulletPunchSkill. The key
     * comes from class_2960.method_60655, given "mysticism" and id.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String id, Supplier<E> constructor) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("mysticism", id), constructor);
    }

    public static final RegistrySupplier<BulletPunchSkill> BULLET_PUNCH = register("bullet_punch", BulletPunchSkill::new);
    /**
     * corrosion_transform is declared before clangorous_soul, so the register calls run in this
     * textual order rather than in alphabetical order.
     */
    public static final RegistrySupplier<CorrosionTransformSkill> CORROSION_TRANSFORM = register("corrosion_transform", CorrosionTransformSkill::new);
    public static final RegistrySupplier<ClangorousSoulSkill> CLANGOROUS_SOUL = register("clangorous_soul", ClangorousSoulSkill::new);
    public static final RegistrySupplier<DischargeSkill> DISCHARGE = register("discharge", DischargeSkill::new);
    public static final RegistrySupplier<DissonanceSkill> DISSONANCE = register("dissonance", DissonanceSkill::new);
    public static final RegistrySupplier<ExoskeletonSkill> EXOSKELETON = register("exoskeleton", ExoskeletonSkill::new);
    public static final RegistrySupplier<HellHallSkill> HELL_HALL = register("hell_hall", HellHallSkill::new);
    public static final RegistrySupplier<LethalPoisonSkill> LETHAL_POISON = register("lethal_poison", LethalPoisonSkill::new);
    public static final RegistrySupplier<LightningModeSkill> LIGHTNING_MODE = register("lightning_mode", LightningModeSkill::new);
    public static final RegistrySupplier<MagisteelBodySkill> MAGISTEEL_BODY = register("magisteel_body", MagisteelBodySkill::new);
    public static final RegistrySupplier<ParalysisTransformSkill> PARALYSIS_TRANSFORM = register("paralysis_transform", ParalysisTransformSkill::new);
    public static final RegistrySupplier<PoisonTransformSkill> POISON_TRANSFORM = register("poison_transform", PoisonTransformSkill::new);
    public static final RegistrySupplier<RelapseSkill> RELAPSE = register("relapse", RelapseSkill::new);
    public static final RegistrySupplier<ShadowEntitySkill> SHADOW_ENTITY = register("shadow_entity", ShadowEntitySkill::new);
    public static final RegistrySupplier<SparkSkill> SPARK = register("spark", SparkSkill::new);
    public static final RegistrySupplier<TenacitySkill> TENACITY = register("tenacity", TenacitySkill::new);

    /**
     * Loading the class registers every entry above. A second call adds nothing, because static
     * initializers run only once.
     */
    public static void init() {}
}
