/*
 * Puts skills into skill tags: this mod's skills, some Tensura skills and one spiritual magic go
 * into Tensura's rank and category tags and into Mysticism's own element, virtue, sin and
 * restricted-learning tags. The constructor passes the output and lookup future to
 * SkillTagProvider. All tag contents come from the overriding method, which builds one tag per
 * chained statement. A skill can sit in several tags at once, so renaming or dropping one may mean
 * editing several statements.
 */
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

import net.minecraft.class_7225;
import net.minecraft.class_7784;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state of its own, so the generated tags depend only on the registry entries named in
 * the override below.
 */
public class MysticismSkillTagProvider extends SkillTagProvider {
    /**
     * The lookup future goes to the superclass unchanged, and this class never reads it.
     */
    public MysticismSkillTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider) {
        super(output, lookupProvider);
    }

    /**
     * Each statement calls get() on registry holders from Mysticism and Tensura, so every
     * referenced entry must be resolvable when this runs. Statement order only matters where one
     * tag is built twice.
     */
    @Override
    protected void method_10514(class_7225.@NotNull class_7874 provider) {
        //Tensura Tags compatibility
        this.method_10512(TensuraSkillTags.ELEMENTAL_MANIPULATION).method_46830(ExtraMysticismSkills.LIGHT_MANIPULATION.get(),ExtraMysticismSkills.DARKNESS_MANIPULATION.get(),ExtraMysticismSkills.ICE_MANIPULATION.get());
        // The three domination skills match the three manipulation skills above, element for
        // element, so a new element means extending both statements and adding an element tag
        // below.
        this.method_10512(TensuraSkillTags.ELEMENTAL_DOMINATION).method_46830(ExtraMysticismSkills.LIGHT_DOMINATION.get(),ExtraMysticismSkills.DARKNESS_DOMINATION.get(),ExtraMysticismSkills.ICE_DOMINATION.get());
        // Each element tag mixes Tensura skills of that element with the Mysticism manipulation
        // and domination skills, which are also listed in the extra skill tag. Here two Tensura
        // entries and two Mysticism entries give four members.
        this.method_10512(MysticismSkillTags.LIGHT_SKILLS).method_46830(IntrinsicSkills.LIGHT_TRANSFORM.get(),ExtraSkills.MAGIC_LIGHT_TRANSFORM.get(),ExtraMysticismSkills.LIGHT_MANIPULATION.get(),ExtraMysticismSkills.LIGHT_DOMINATION.get());
        this.method_10512(MysticismSkillTags.DARKNESS_SKILLS).method_46830(IntrinsicSkills.DARKNESS_TRANSFORM.get(),ExtraSkills.MAGIC_DARKNESS_TRANSFORM.get(),ExtraMysticismSkills.DARKNESS_MANIPULATION.get(),ExtraMysticismSkills.DARKNESS_DOMINATION.get());
        // Ice has no transform pair, unlike light and darkness. It takes Tensura's ice breath,
        // Mysticism's cryogenic cessation, the two ice control skills and the Blizzard spiritual
        // magic, for five members.
        this.method_10512(MysticismSkillTags.ICE_SKILLS).method_46830(IntrinsicSkills.ICE_BREATH.get(),ExtraMysticismSkills.CRYOGENIC_CESSATION.get(),ExtraMysticismSkills.ICE_MANIPULATION.get(),ExtraMysticismSkills.ICE_DOMINATION.get(),SpiritualMagics.BLIZZARD.get());
        // The virtue and sin tags each combine Tensura unique skills with Mysticism unique skills.
        // The Mysticism ones also appear in the unique skill tag further down.
        this.method_10512(MysticismSkillTags.VIRTUE_SKILLS).method_46830(UniqueSkills.GREAT_SAGE.get(),UniqueSkills.UNYIELDING.get(),UniqueSkills.INFINITY_PRISON.get(),UniqueMysticismSkills.SUBJUGATOR.get(),UniqueMysticismSkills.REDUCER.get(),UniqueMysticismSkills.COALESCENCE.get(),UniqueMysticismSkills.PROVIDER.get());
        this.method_10512(MysticismSkillTags.SIN_SKILLS).method_46830(UniqueSkills.PRIDE.get(),UniqueSkills.GLUTTONY.get(),UniqueSkills.GREED.get(),UniqueSkills.LUST.get(),UniqueSkills.SLOTH.get(),UniqueSkills.WRATH.get(),UniqueSkills.ENVY.get(),UniqueMysticismSkills.MELANCHOLY.get());
        // Magisteel body takes the single-value call here and is listed again in the intrinsic
        // tag, so removing it from one tag leaves the other as it is.
        this.method_10512(TensuraSkillTags.NO_PLUNDERING).method_46829(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
        // This tag is built across two statements. This one nests two Tensura tags as optional
        // entries and the next adds single skills, so its contents are the union of both.
        this.method_10512(MysticismSkillTags.RESTRICTED_LEARNABLE).addOptionalTag(TensuraSkillTags.BATTLEWILL).addOptionalTag(TensuraSkillTags.RESISTANCE_SKILLS);
        // Tenacity is also in the intrinsic tag below, and flame domination is a Tensura extra
        // skill, not a Mysticism one.
        this.method_10512(MysticismSkillTags.RESTRICTED_LEARNABLE).method_46830(IntrinsicSkills.EYE_OF_TRUTH.get(),IntrinsicSkills.UNPREDICTABILITY.get(),IntrinsicSkills.DIVINE_KI_RELEASE.get(),IntrinsicMysticismSkills.TENACITY.get(),ExtraSkills.FLAME_DOMINATION.get());
        // The next four statements list Mysticism skills by rank: fifteen intrinsic, ten extra,
        // twenty-seven unique and one ultimate, each list in alphabetical order.
        this.method_10512(TensuraSkillTags.INTRINSIC_SKILLS).method_46830(IntrinsicMysticismSkills.BULLET_PUNCH.get(),IntrinsicMysticismSkills.CLANGOROUS_SOUL.get(),IntrinsicMysticismSkills.CORROSION_TRANSFORM.get(),IntrinsicMysticismSkills.DISCHARGE.get(),IntrinsicMysticismSkills.DISSONANCE.get(),IntrinsicMysticismSkills.EXOSKELETON.get(),IntrinsicMysticismSkills.HELL_HALL.get(),IntrinsicMysticismSkills.LETHAL_POISON.get(),IntrinsicMysticismSkills.LIGHTNING_MODE.get(),IntrinsicMysticismSkills.MAGISTEEL_BODY.get(),IntrinsicMysticismSkills.PARALYSIS_TRANSFORM.get(),IntrinsicMysticismSkills.POISON_TRANSFORM.get(),IntrinsicMysticismSkills.RELAPSE.get(),IntrinsicMysticismSkills.SPARK.get(),IntrinsicMysticismSkills.TENACITY.get());
        this.method_10512(TensuraSkillTags.EXTRA_SKILLS).method_46830(ExtraMysticismSkills.CRYOGENIC_CESSATION.get(),ExtraMysticismSkills.DARKNESS_DOMINATION.get(),ExtraMysticismSkills.DARKNESS_MANIPULATION.get(),ExtraMysticismSkills.GRAVITY_FLUX.get(),ExtraMysticismSkills.ICE_DOMINATION.get(),ExtraMysticismSkills.ICE_MANIPULATION.get(),ExtraMysticismSkills.LIGHT_DOMINATION.get(),ExtraMysticismSkills.LIGHT_MANIPULATION.get(),ExtraMysticismSkills.MITHRIL_STRENGTH.get(),ExtraMysticismSkills.PROFANED_PROMINENCE.get());
        this.method_10512(TensuraSkillTags.UNIQUE_SKILLS).method_46830(UniqueMysticismSkills.BUTCHER.get(),UniqueMysticismSkills.CAPTIVATOR.get(),UniqueMysticismSkills.COALESCENCE.get(),UniqueMysticismSkills.CONSTANT.get(),UniqueMysticismSkills.CORRODER.get(),UniqueMysticismSkills.CRASHER.get(),UniqueMysticismSkills.CULTIVATOR.get(),UniqueMysticismSkills.DREAMER.get(),UniqueMysticismSkills.FOURTH_WALL.get(),UniqueMysticismSkills.GARDENER.get(),UniqueMysticismSkills.HIDDEN_RULER.get(),UniqueMysticismSkills.KYUREM.get(),UniqueMysticismSkills.MALLEABLE.get(),UniqueMysticismSkills.MELANCHOLY.get(),UniqueMysticismSkills.PHASER.get(),UniqueMysticismSkills.PROVIDER.get(),UniqueMysticismSkills.REDUCER.get(),UniqueMysticismSkills.REPEATER.get(),UniqueMysticismSkills.RESHIRAM.get(),UniqueMysticismSkills.RESTRICTED.get(),UniqueMysticismSkills.SCHOLAR.get(),UniqueMysticismSkills.SCHRODINGER.get(),UniqueMysticismSkills.SPIRITUALIST.get(),UniqueMysticismSkills.STAGNATOR.get(),UniqueMysticismSkills.SUBJUGATOR.get(),UniqueMysticismSkills.VICTORIOUS_HARBINGER.get(),UniqueMysticismSkills.ZEKROM.get());
        // The ultimate tag holds a single skill, so it uses method_46829, as the no-plundering
        // statement does.
        this.method_10512(TensuraSkillTags.ULTIMATE_SKILLS).method_46829(UltimateMysticismSkills.EMBRYO.get());
    }
}
