package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.data.TensuraTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

/**
 * The generic TagsProvider is bound to the mob effect registry, so entries are added by resource
 * key through getKey().
 */
public class MysticismMobEffectTagProvider extends TagsProvider<MobEffect> {
    public MysticismMobEffectTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, Registries.MOB_EFFECT, lookupProvider, "mysticism", existingFileHelper);
    }

    /**
     * Milk immunity is inherited by reference from the buff, debuff and anti-magicule tags, so any
     * effect added to those by any pack can't be cured with milk. Effects that are only
     * hidden-icon, such as CONSTANT_DESTRUCTION and AURA_HEALING, stay curable. FIXATION and
     * GRAVITY_FLUCTUATION each appear in two tags.
     */
    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Skill buffs
        this.tag(TensuraTags.MobEffects.SKILL_BUFF).add(
                MysticismMobEffects.AWAKENED_FORESIGHT.getKey(),
                MysticismMobEffects.COLLECTIVE.getKey(),
                MysticismMobEffects.CULTIVATING.getKey(),
                MysticismMobEffects.LIGHTNING_MODE.getKey(),
                MysticismMobEffects.PROVIDER_BOOST.getKey(),
                MysticismMobEffects.PAY_IT_FORWARD.getKey(),
                MysticismMobEffects.REVENANT_HORROR.getKey(),
                MysticismMobEffects.SANCTIFYING_LIGHT.getKey(),
                MysticismMobEffects.STILLNESS.getKey(),
                MysticismMobEffects.UNSTABLE_REQUIEM.getKey()
        );
        // Skill debuffs
        this.tag(TensuraTags.MobEffects.SKILL_DEBUFF).add(
                MysticismMobEffects.RUPTURING.getKey(),
                MysticismMobEffects.DRAGON_BURN.getKey(),
                MysticismMobEffects.GRAVITY_FLUCTUATION.getKey(),
                MysticismMobEffects.PRESSURE.getKey(),
                MysticismMobEffects.MARKED_FOR_DEATH.getKey(),
                MysticismMobEffects.SEVERED_LEG.getKey(),
                MysticismMobEffects.SEVERED_ARM.getKey(),
                MysticismMobEffects.FIXATION.getKey(),
                MysticismMobEffects.DAZZLED.getKey()
        );
        // Ignores anti-magicule
        this.tag(TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE).add(
                MysticismMobEffects.FIXATION.getKey(),
                MysticismMobEffects.STAGNATE.getKey(),
                MysticismMobEffects.BRIMSTONE_FLAMES.getKey(),
                MysticismMobEffects.ETERNAL_PERMAFROST.getKey()
        );
        // Hidden icon
        this.tag(TensuraTags.MobEffects.HIDDEN_ICON).add(
                MysticismMobEffects.CONSTANT_DESTRUCTION.getKey(),
                MysticismMobEffects.GRAVITY_FLUCTUATION.getKey(),
                MysticismMobEffects.AURA_HEALING.getKey()
        );
        // BRIMSTONE_FLAMES and ETERNAL_PERMAFROST are also in IGNORE_ANTI_MAGICULE, and that is
        // what makes them incurable by milk.
        this.tag(TensuraTags.MobEffects.SPIRITUAL_AFFECTED).add(
                MysticismMobEffects.BRIMSTONE_FLAMES.getKey(),
                MysticismMobEffects.ETERNAL_PERMAFROST.getKey()
        );
        // Can't be cured by milk
        this.tag(TensuraTags.MobEffects.INCURABLE_BY_MILK).addTags(
                TensuraTags.MobEffects.SKILL_BUFF,
                TensuraTags.MobEffects.SKILL_DEBUFF,
                TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE
        );
    }
}
