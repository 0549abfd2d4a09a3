package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.data.MysticismSkillTags;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UltimateMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.data.SkillTagProvider;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.registry.magic.SpiritualMagics;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Generates skill tag data: puts Mysticism skills into Tensura's category tags and fills
 * Mysticism's own element, virtue, sin and learnability tags.
 */
public class MysticismSkillTagProvider extends SkillTagProvider {
    public MysticismSkillTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    /**
     * Each .get() needs both mods' skill registries already populated, as Tensura skills and
     * spiritual magics sit alongside Mysticism ones in the same tags.
     */
    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        //Tensura Tags compatibility
        this.tag(TensuraSkillTags.ELEMENTAL_MANIPULATION).add(ExtraMysticismSkills.LIGHT_MANIPULATION.get(),ExtraMysticismSkills.DARKNESS_MANIPULATION.get(),ExtraMysticismSkills.ICE_MANIPULATION.get());
        this.tag(TensuraSkillTags.ELEMENTAL_DOMINATION).add(ExtraMysticismSkills.LIGHT_DOMINATION.get(),ExtraMysticismSkills.DARKNESS_DOMINATION.get(),ExtraMysticismSkills.ICE_DOMINATION.get());
        this.tag(MysticismSkillTags.LIGHT_SKILLS).add(IntrinsicSkills.LIGHT_TRANSFORM.get(),ExtraSkills.MAGIC_LIGHT_TRANSFORM.get(),ExtraMysticismSkills.LIGHT_MANIPULATION.get(),ExtraMysticismSkills.LIGHT_DOMINATION.get());
        this.tag(MysticismSkillTags.DARKNESS_SKILLS).add(IntrinsicSkills.DARKNESS_TRANSFORM.get(),ExtraSkills.MAGIC_DARKNESS_TRANSFORM.get(),ExtraMysticismSkills.DARKNESS_MANIPULATION.get(),ExtraMysticismSkills.DARKNESS_DOMINATION.get());
        // BLIZZARD comes from SpiritualMagics but goes into a skill tag, so it has to be a
        // ManasSkill like the other entries.
        this.tag(MysticismSkillTags.ICE_SKILLS).add(IntrinsicSkills.ICE_BREATH.get(),ExtraMysticismSkills.CRYOGENIC_CESSATION.get(),ExtraMysticismSkills.ICE_MANIPULATION.get(),ExtraMysticismSkills.ICE_DOMINATION.get(),SpiritualMagics.BLIZZARD.get());
        // COALESCENCE, PROVIDER, REDUCER and SUBJUGATOR also appear in UNIQUE_SKILLS below; a
        // skill can carry several tags.
        this.tag(MysticismSkillTags.VIRTUE_SKILLS).add(UniqueSkills.GREAT_SAGE.get(),UniqueSkills.UNYIELDING.get(),UniqueSkills.INFINITY_PRISON.get(),UniqueMysticismSkills.SUBJUGATOR.get(),UniqueMysticismSkills.REDUCER.get(),UniqueMysticismSkills.COALESCENCE.get(),UniqueMysticismSkills.PROVIDER.get());
        this.tag(MysticismSkillTags.SIN_SKILLS).add(UniqueSkills.PRIDE.get(),UniqueSkills.GLUTTONY.get(),UniqueSkills.GREED.get(),UniqueSkills.LUST.get(),UniqueSkills.SLOTH.get(),UniqueSkills.WRATH.get(),UniqueSkills.ENVY.get(),UniqueMysticismSkills.MELANCHOLY.get());
        // MAGISTEEL_BODY is also listed as intrinsic below; this tag adds the no-plundering flag
        // on top of that.
        this.tag(TensuraSkillTags.NO_PLUNDERING).add(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
        // Optional tag references let the data load even if BATTLEWILL or RESISTANCE_SKILLS is
        // absent, where a required reference would fail.
        this.tag(MysticismSkillTags.RESTRICTED_LEARNABLE).addOptionalTag(TensuraSkillTags.BATTLEWILL).addOptionalTag(TensuraSkillTags.RESISTANCE_SKILLS);
        // This is the same builder as the line above, so these skills join the two nested tags in
        // one RESTRICTED_LEARNABLE tag.
        this.tag(MysticismSkillTags.RESTRICTED_LEARNABLE).add(IntrinsicSkills.EYE_OF_TRUTH.get(),IntrinsicSkills.UNPREDICTABILITY.get(),IntrinsicSkills.DIVINE_KI_RELEASE.get(),IntrinsicMysticismSkills.TENACITY.get(),ExtraSkills.FLAME_DOMINATION.get());
        // These category lists are kept by hand against the registries; a skill left out here is
        // missing from the matching category tag.
        this.tag(TensuraSkillTags.INTRINSIC_SKILLS).add(IntrinsicMysticismSkills.BULLET_PUNCH.get(),IntrinsicMysticismSkills.CLANGOROUS_SOUL.get(),IntrinsicMysticismSkills.CORROSION_TRANSFORM.get(),IntrinsicMysticismSkills.DISCHARGE.get(),IntrinsicMysticismSkills.DISSONANCE.get(),IntrinsicMysticismSkills.EXOSKELETON.get(),IntrinsicMysticismSkills.HELL_HALL.get(),IntrinsicMysticismSkills.LETHAL_POISON.get(),IntrinsicMysticismSkills.LIGHTNING_MODE.get(),IntrinsicMysticismSkills.MAGISTEEL_BODY.get(),IntrinsicMysticismSkills.PARALYSIS_TRANSFORM.get(),IntrinsicMysticismSkills.POISON_TRANSFORM.get(),IntrinsicMysticismSkills.RELAPSE.get(),IntrinsicMysticismSkills.SPARK.get(),IntrinsicMysticismSkills.TENACITY.get());
        this.tag(TensuraSkillTags.EXTRA_SKILLS).add(ExtraMysticismSkills.CRYOGENIC_CESSATION.get(),ExtraMysticismSkills.DARKNESS_DOMINATION.get(),ExtraMysticismSkills.DARKNESS_MANIPULATION.get(),ExtraMysticismSkills.GRAVITY_FLUX.get(),ExtraMysticismSkills.ICE_DOMINATION.get(),ExtraMysticismSkills.ICE_MANIPULATION.get(),ExtraMysticismSkills.LIGHT_DOMINATION.get(),ExtraMysticismSkills.LIGHT_MANIPULATION.get(),ExtraMysticismSkills.MITHRIL_STRENGTH.get(),ExtraMysticismSkills.PROFANED_PROMINENCE.get());
        this.tag(TensuraSkillTags.UNIQUE_SKILLS).add(UniqueMysticismSkills.BUTCHER.get(),UniqueMysticismSkills.CAPTIVATOR.get(),UniqueMysticismSkills.COALESCENCE.get(),UniqueMysticismSkills.CONSTANT.get(),UniqueMysticismSkills.CORRODER.get(),UniqueMysticismSkills.CRASHER.get(),UniqueMysticismSkills.CULTIVATOR.get(),UniqueMysticismSkills.DREAMER.get(),UniqueMysticismSkills.FOURTH_WALL.get(),UniqueMysticismSkills.GARDENER.get(),UniqueMysticismSkills.HIDDEN_RULER.get(),UniqueMysticismSkills.KYUREM.get(),UniqueMysticismSkills.MALLEABLE.get(),UniqueMysticismSkills.MELANCHOLY.get(),UniqueMysticismSkills.PHASER.get(),UniqueMysticismSkills.PROVIDER.get(),UniqueMysticismSkills.REDUCER.get(),UniqueMysticismSkills.REPEATER.get(),UniqueMysticismSkills.RESHIRAM.get(),UniqueMysticismSkills.RESTRICTED.get(),UniqueMysticismSkills.SCHOLAR.get(),UniqueMysticismSkills.SCHRODINGER.get(),UniqueMysticismSkills.SPIRITUALIST.get(),UniqueMysticismSkills.STAGNATOR.get(),UniqueMysticismSkills.SUBJUGATOR.get(),UniqueMysticismSkills.VICTORIOUS_HARBINGER.get(),UniqueMysticismSkills.ZEKROM.get());
        this.tag(TensuraSkillTags.ULTIMATE_SKILLS).add(UltimateMysticismSkills.EMBRYO.get());
    }
}
