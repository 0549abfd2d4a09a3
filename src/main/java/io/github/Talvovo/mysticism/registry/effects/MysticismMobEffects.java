/*
 * Declares every custom status effect under the "mysticism" namespace through one Architectury
 * DeferredRegister bound to the class_7924.field_41208 registry key. Each public field pairs a
 * registry id with a supplier that builds the effect, so no effect object is made while the class
 * loads. The suppliers are called only after init has handed MOB_EFFECTS to the platform. Other
 * code reaches an effect through its RegistrySupplier, which holds a value only once that
 * registration has happened. Most entries use a dedicated effect class, while PRESSURE and
 * STILLNESS are plain TensuraMobEffect instances made inline.
 */
package io.github.Talvovo.mysticism.registry.effects;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.effect.ability.AuraHealingEffect;
import io.github.Talvovo.mysticism.effect.ability.AwakenedForesightEffect;
import io.github.Talvovo.mysticism.effect.ability.CollectiveEffect;
import io.github.Talvovo.mysticism.effect.ability.CounteringEffect;
import io.github.Talvovo.mysticism.effect.ability.CultivatingEffect;
import io.github.Talvovo.mysticism.effect.ability.DazzledEffect;
import io.github.Talvovo.mysticism.effect.ability.DragonBurnEffect;
import io.github.Talvovo.mysticism.effect.ability.FixationEffect;
import io.github.Talvovo.mysticism.effect.ability.GravityFluctuationEffect;
import io.github.Talvovo.mysticism.effect.ability.IntangibleEffect;
import io.github.Talvovo.mysticism.effect.ability.LightningModeEffect;
import io.github.Talvovo.mysticism.effect.ability.MarkedForDeathEffect;
import io.github.Talvovo.mysticism.effect.ability.PayItForwardEffect;
import io.github.Talvovo.mysticism.effect.ability.ProviderBoostEffect;
import io.github.Talvovo.mysticism.effect.ability.ReducerHolyCoatEffect;
import io.github.Talvovo.mysticism.effect.ability.ReducerPurityEdgeEffect;
import io.github.Talvovo.mysticism.effect.ability.RevenantHorrorEffect;
import io.github.Talvovo.mysticism.effect.ability.RupturingEffect;
import io.github.Talvovo.mysticism.effect.ability.SanctifyingLightEffect;
import io.github.Talvovo.mysticism.effect.ability.SeveredArmEffect;
import io.github.Talvovo.mysticism.effect.ability.SeveredLegEffect;
import io.github.Talvovo.mysticism.effect.ability.StagnateEffect;
import io.github.Talvovo.mysticism.effect.ability.TailedBeastCloakEffect;
import io.github.Talvovo.mysticism.effect.ability.UnstableRequiemEffect;
import io.github.Talvovo.mysticism.effect.ability.constant.ConstantDestructionEffect;
import io.github.Talvovo.mysticism.effect.ability.constant.ConstantEnergyEffect;
import io.github.Talvovo.mysticism.effect.ability.constant.ConstantHealthEffect;
import io.github.Talvovo.mysticism.effect.debuff.BrimstoneFlamesEffect;
import io.github.Talvovo.mysticism.effect.debuff.ConstantEnergyDebuffEffect;
import io.github.Talvovo.mysticism.effect.debuff.EnkiduEffect;
import io.github.Talvovo.mysticism.effect.debuff.EternalPermafrostEffect;
import io.github.Talvovo.mysticism.effect.debuff.ImbalancedEffect;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_7924;

public class MysticismMobEffects {
    /**
     * Must stay above the public fields. Each of their initializers names MOB_EFFECTS, and static
     * fields initialize in source order, so a later declaration would be an illegal forward
     * reference. The first argument is the namespace of every id below.
     */
    private static final DeferredRegister<class_1291> MOB_EFFECTS = DeferredRegister.create("mysticism", class_7924.field_41208);

    /**
     * The string is the path of the registered id, so AURA_HEALING becomes
     * "mysticism:aura_healing". The field name is only a Java handle, and each path has to stay
     * unique inside this register.
     */
    public static final RegistrySupplier<class_1291> AURA_HEALING = MOB_EFFECTS.register("aura_healing", AuraHealingEffect::new);
    public static final RegistrySupplier<class_1291> AWAKENED_FORESIGHT = MOB_EFFECTS.register("awakened_foresight", AwakenedForesightEffect::new);
    public static final RegistrySupplier<class_1291> BRIMSTONE_FLAMES = MOB_EFFECTS.register("brimstone_flames", BrimstoneFlamesEffect::new);
    public static final RegistrySupplier<class_1291> COLLECTIVE = MOB_EFFECTS.register("collective", CollectiveEffect::new);
    public static final RegistrySupplier<class_1291> CONSTANT_DESTRUCTION = MOB_EFFECTS.register("constant_destruction", ConstantDestructionEffect::new);
    public static final RegistrySupplier<class_1291> CONSTANT_ENERGY = MOB_EFFECTS.register("constant_energy", ConstantEnergyEffect::new);
    /**
     * Built from the debuff package, unlike CONSTANT_ENERGY from ability.constant; the two are
     * separate entries with their own ids and classes.
     */
    public static final RegistrySupplier<class_1291> CONSTANT_ENERGY_DEBUFF = MOB_EFFECTS.register("constant_energy_debuff", ConstantEnergyDebuffEffect::new);
    public static final RegistrySupplier<class_1291> CONSTANT_HEALTH = MOB_EFFECTS.register("constant_health", ConstantHealthEffect::new);
    public static final RegistrySupplier<class_1291> CULTIVATING = MOB_EFFECTS.register("cultivating", CultivatingEffect::new);
    public static final RegistrySupplier<class_1291> COUNTERING = MOB_EFFECTS.register("countering", CounteringEffect::new);
    public static final RegistrySupplier<class_1291> DAZZLED = MOB_EFFECTS.register("dazzled", DazzledEffect::new);
    public static final RegistrySupplier<class_1291> DRAGON_BURN = MOB_EFFECTS.register("dragon_burn", DragonBurnEffect::new);
    public static final RegistrySupplier<class_1291> ENKIDU = MOB_EFFECTS.register("enkidu", EnkiduEffect::new);
    public static final RegistrySupplier<class_1291> ETERNAL_PERMAFROST = MOB_EFFECTS.register("eternal_permafrost", EternalPermafrostEffect::new);
    public static final RegistrySupplier<class_1291> FIXATION = MOB_EFFECTS.register("fixation", FixationEffect::new);
    public static final RegistrySupplier<class_1291> GRAVITY_FLUCTUATION = MOB_EFFECTS.register("gravity_fluctuation", GravityFluctuationEffect::new);
    public static final RegistrySupplier<class_1291> INTANGIBLE = MOB_EFFECTS.register("intangible", IntangibleEffect::new);
    public static final RegistrySupplier<class_1291> IMBALANCED = MOB_EFFECTS.register("imbalanced", ImbalancedEffect::new);
    public static final RegistrySupplier<class_1291> LIGHTNING_MODE = MOB_EFFECTS.register("lightning_mode", LightningModeEffect::new);
    public static final RegistrySupplier<class_1291> MARKED_FOR_DEATH = MOB_EFFECTS.register("marked_for_death", MarkedForDeathEffect::new);
    public static final RegistrySupplier<class_1291> PAY_IT_FORWARD = MOB_EFFECTS.register("pay_it_forward", PayItForwardEffect::new);
    /**
     * Made inline rather than by a subclass: the supplier passes class_4081.field_18272 and a
     * packed color. new Color(89, 10, 126).getRGB() adds a full alpha byte, giving 0xFF590A7E,
     * which is the int -10941826.
     */
    public static final RegistrySupplier<class_1291> PRESSURE = MOB_EFFECTS.register("pressure", () ->
            new TensuraMobEffect(class_4081.field_18272, (new Color(89, 10, 126)).getRGB()));
    public static final RegistrySupplier<class_1291> PROVIDER_BOOST = MOB_EFFECTS.register("provider_boost", ProviderBoostEffect::new);
    public static final RegistrySupplier<class_1291> REDUCER_HOLY_COAT = MOB_EFFECTS.register("reducer_holy_coat", ReducerHolyCoatEffect::new);
    public static final RegistrySupplier<class_1291> REDUCER_PURITY_EDGE = MOB_EFFECTS.register("reducer_purity_edge", ReducerPurityEdgeEffect::new);
    /**
     * The id is "revenants_horror" while the field is REVENANT_HORROR, so lookups by id must use
     * the string exactly as written here.
     */
    public static final RegistrySupplier<class_1291> REVENANT_HORROR = MOB_EFFECTS.register("revenants_horror", RevenantHorrorEffect::new);
    public static final RegistrySupplier<class_1291> RUPTURING = MOB_EFFECTS.register("rupturing", RupturingEffect::new);
    public static final RegistrySupplier<class_1291> SANCTIFYING_LIGHT = MOB_EFFECTS.register("sanctifying_light", SanctifyingLightEffect::new);
    public static final RegistrySupplier<class_1291> SEVERED_ARM = MOB_EFFECTS.register("severed_arm", SeveredArmEffect::new);
    public static final RegistrySupplier<class_1291> SEVERED_LEG = MOB_EFFECTS.register("severed_leg", SeveredLegEffect::new);
    public static final RegistrySupplier<class_1291> STAGNATE = MOB_EFFECTS.register("stagnate", StagnateEffect::new);
    /**
     * Same builder and same 0xFF590A7E color as PRESSURE. The only difference in construction is
     * class_4081.field_18271 in place of field_18272, so the two are told apart by that constant
     * and by their ids.
     */
    public static final RegistrySupplier<class_1291> STILLNESS = MOB_EFFECTS.register("stillness", () ->
            new TensuraMobEffect(class_4081.field_18271, (new Color(89, 10, 126)).getRGB()));
    public static final RegistrySupplier<class_1291> TAILED_BEAST_CLOAK = MOB_EFFECTS.register("tailed_beast_cloak", TailedBeastCloakEffect::new);
    public static final RegistrySupplier<class_1291> UNSTABLE_REQUIEM = MOB_EFFECTS.register("unstable_requiem", UnstableRequiemEffect::new);

    /**
     * Hands the register to the platform; until this runs, no supplier above is called and the
     * RegistrySupplier fields hold no effect. MysticismEntityTypes.init does not reach this class,
     * so this init has to be called on its own.
     */
    public static void init() {
        MOB_EFFECTS.register();
    }
}
