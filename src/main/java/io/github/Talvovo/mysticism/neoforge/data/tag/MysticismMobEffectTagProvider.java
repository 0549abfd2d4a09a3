/*
 * Writes mob effect tag data by giving the generic tag provider the mob effect registry key.
 * method_10514 fills four effect-list tags and a spiritual tag with resource keys from each effect
 * holder's getKey(). It then builds the milk-cure exclusion tag purely from references to three of
 * those tags. Using keys means the effects need not be resolved to objects to write the tags.
 */
package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.data.TensuraTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1291;
import net.minecraft.class_2474;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7924;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class MysticismMobEffectTagProvider extends class_2474<class_1291> {
    public MysticismMobEffectTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider, ExistingFileHelper existingFileHelper) {
        // The registry key passed to super decides which registry the tags belong to and which tag
        // folder the files are written into.
        super(output, class_7924.field_41208, lookupProvider, "mysticism", existingFileHelper);
    }

    /**
     * FIXATION sits in both the debuff and anti-magicule tags. The final milk tag references
     * SKILL_BUFF, SKILL_DEBUFF and IGNORE_ANTI_MAGICULE, so whatever those hold after loading,
     * including additions from other packs, ends up incurable. CONSTANT_DESTRUCTION and
     * AURA_HEALING are listed only under HIDDEN_ICON, so they are not covered by it.
     */
    @Override
    protected void method_10514(class_7225.@NotNull class_7874 provider) {
        // Skill buffs
        this.method_10512(TensuraTags.MobEffects.SKILL_BUFF).method_40565(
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
        this.method_10512(TensuraTags.MobEffects.SKILL_DEBUFF).method_40565(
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
        this.method_10512(TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE).method_40565(
                MysticismMobEffects.FIXATION.getKey(),
                MysticismMobEffects.STAGNATE.getKey(),
                MysticismMobEffects.BRIMSTONE_FLAMES.getKey(),
                MysticismMobEffects.ETERNAL_PERMAFROST.getKey()
        );
        // Hidden icon
        this.method_10512(TensuraTags.MobEffects.HIDDEN_ICON).method_40565(
                MysticismMobEffects.CONSTANT_DESTRUCTION.getKey(),
                MysticismMobEffects.GRAVITY_FLUCTUATION.getKey(),
                MysticismMobEffects.AURA_HEALING.getKey()
        );
        // BRIMSTONE_FLAMES and ETERNAL_PERMAFROST are also in IGNORE_ANTI_MAGICULE, so both reach
        // the milk tag through that reference, not through this one.
        this.method_10512(TensuraTags.MobEffects.SPIRITUAL_AFFECTED).method_40565(
                MysticismMobEffects.BRIMSTONE_FLAMES.getKey(),
                MysticismMobEffects.ETERNAL_PERMAFROST.getKey()
        );
        // Can't be cured by milk
        this.method_10512(TensuraTags.MobEffects.INCURABLE_BY_MILK).addTags(
                TensuraTags.MobEffects.SKILL_BUFF,
                TensuraTags.MobEffects.SKILL_DEBUFF,
                TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE
        );
    }
}
