package io.github.manasmods.tensura.registry.effect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.effect.ability.InstantRegenerationEffect;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraMobEffects: Tensura's status effects, in the "tensura" namespace. */
public class TensuraMobEffects {
    private static final DeferredRegister<class_1291> EFFECTS = DeferredRegister.create("tensura", class_7924.field_41208);

    public static final RegistrySupplier<class_1291> ANTI_SKILL = register("anti_skill", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> BLACK_BURN = register("black_burn", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> BURDEN = register("burden", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> CHILL = register("chill", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> CORROSION = register("corrosion", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> CURSE = register("curse", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> DROWSINESS = register("drowsiness", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> FATAL_POISON = register("fatal_poison", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> FEAR = register("fear", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> FRAGILITY = register("fragility", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> FROST = register("frost", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> INFINITE_IMPRISONMENT = register("infinite_imprisonment", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> INSANITY = register("insanity", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> INSPIRATION = register("inspiration", class_4081.field_18271);
    public static final RegistrySupplier<class_1291> INSTANT_REGENERATION = EFFECTS.register("instant_regeneration", InstantRegenerationEffect::new);
    public static final RegistrySupplier<class_1291> LUST_EMBRACEMENT = register("lust_embracement", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> MAGICULE_POISON = register("magicule_poison", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> MIND_CONTROL = register("mind_control", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> OPPRESSION = register("oppression", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> PARALYSIS = register("paralysis", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> PRESENCE_CONCEALMENT = register("presence_concealment", class_4081.field_18271);
    public static final RegistrySupplier<class_1291> PRESENCE_SENSE = register("presence_sense", class_4081.field_18271);
    public static final RegistrySupplier<class_1291> RAMPAGE = register("rampage", class_4081.field_18271);
    public static final RegistrySupplier<class_1291> SEVERANCE_BLADE = register("severance_blade", class_4081.field_18271);
    public static final RegistrySupplier<class_1291> SILENCE = register("silence", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> SOUL_DRAIN = register("soul_drain", class_4081.field_18272);
    public static final RegistrySupplier<class_1291> STRENGTHEN = register("strengthen", class_4081.field_18271);
    public static final RegistrySupplier<class_1291> TRUE_BLINDNESS = register("true_blindness", class_4081.field_18272);

    private static RegistrySupplier<class_1291> register(String id, class_4081 category) {
        return EFFECTS.register(id, () -> new TensuraMobEffect(category, 0xFFFFFF));
    }

    /** The registry's holder of the effect (the same holder every time). */
    public static class_6880<class_1291> getReference(RegistrySupplier<? extends class_1291> effect) {
        return class_7923.field_41174.method_47983(effect.get());
    }

    public static void init() {
        EFFECTS.register();
    }
}
