/*
 * Registers unique skills on the shared SkillRegistry.SKILLS under mysticism ids. Each public
 * static field calls the private helper during class initialization, which Java runs once, top to
 * bottom, when the class is first loaded, so calling init() or reading any field registers the
 * whole set. The helper builds each key with class_2960.method_60655 from "mysticism" and the id,
 * and passes the constructor reference through as the supplier. Unlike the intrinsic and extra
 * skill classes, every field here is declared as RegistrySupplier<ManasSkill>, so the field does
 * not keep the concrete skill type.
 */
package io.github.Talvovo.mysticism.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.ability.skill.unique.ButcherSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.CaptivatorSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.CoalescenceSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.ConstantSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.CorroderSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.CrasherSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.CultivatorSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.DreamerSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.EngineerSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.FourthWallSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.GardenerSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.GatekeeperSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.HiddenRulerSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.JinchurikiSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.KyuremSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.MalleableSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.MelancholySkill;
import io.github.Talvovo.mysticism.ability.skill.unique.PhaserSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.ProviderSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.ReducerSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.RepeaterSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.ReshiramSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.RestrictedSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.ScholarSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.SchrodingerSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.SpiritualistSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.StagnatorSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.SubjugatorSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.TheBalanceSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.VictoriousHarbingerSkill;
import io.github.Talvovo.mysticism.ability.skill.unique.ZekromSkill;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class UniqueMysticismSkills {
    /**
     * E is fixed by the field the result is assigned to. Every field here is declared as
     * RegistrySupplier<ManasSkill>, so E becomes ManasSkill, and each constructor reference still
     * fits because a Supplier<ManasSkill> accepts any subclass's no-argument constructor. The id
     * is passed unchanged with "mysticism", so it must match what the rest of the program looks
     * up, such as "fourth_wall" for FOURTH_WALL.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String id, Supplier<E> constructor){
        return SkillRegistry.SKILLS.register(class_2960.method_60655("mysticism", id), constructor);
    }

    /**
     * get() on these fields returns ManasSkill. Code that needs ButcherSkill's own members must
     * cast the result, and that cast only holds because BUTCHER is built from ButcherSkill::new.
     */
    public static final RegistrySupplier<ManasSkill> BUTCHER = register("butcher", ButcherSkill::new);
    public static final RegistrySupplier<ManasSkill> CAPTIVATOR = register("captivator", CaptivatorSkill::new);
    public static final RegistrySupplier<ManasSkill> COALESCENCE = register("coalescence", CoalescenceSkill::new);
    public static final RegistrySupplier<ManasSkill> CONSTANT = register("constant", ConstantSkill::new);
    public static final RegistrySupplier<ManasSkill> CORRODER = register("corroder", CorroderSkill::new);
    public static final RegistrySupplier<ManasSkill> CRASHER = register("crasher", CrasherSkill::new);
    public static final RegistrySupplier<ManasSkill> CULTIVATOR = register("cultivator", CultivatorSkill::new);
    public static final RegistrySupplier<ManasSkill> DREAMER = register("dreamer", DreamerSkill::new);
    public static final RegistrySupplier<ManasSkill> ENGINEER = register("engineer", EngineerSkill::new);
    public static final RegistrySupplier<ManasSkill> FOURTH_WALL = register("fourth_wall", FourthWallSkill::new);
    public static final RegistrySupplier<ManasSkill> GARDENER = register("gardener", GardenerSkill::new);
    public static final RegistrySupplier<ManasSkill> GATEKEEPER = register("gatekeeper", GatekeeperSkill::new);
    /**
     * Each id is its field's name in lower case, as with HIDDEN_RULER and hidden_ruler, which
     * makes it easy to match a field to its key.
     */
    public static final RegistrySupplier<ManasSkill> HIDDEN_RULER = register("hidden_ruler", HiddenRulerSkill::new);
    public static final RegistrySupplier<ManasSkill> JINCHURIKI = register("jinchuriki", JinchurikiSkill::new);
    public static final RegistrySupplier<ManasSkill> KYUREM = register("kyurem", KyuremSkill::new);
    public static final RegistrySupplier<ManasSkill> MALLEABLE = register("malleable", MalleableSkill::new);
    public static final RegistrySupplier<ManasSkill> MELANCHOLY = register("melancholy", MelancholySkill::new);
    public static final RegistrySupplier<ManasSkill> PHASER = register("phaser", PhaserSkill::new);
    public static final RegistrySupplier<ManasSkill> PROVIDER = register("provider", ProviderSkill::new);
    public static final RegistrySupplier<ManasSkill> REDUCER = register("reducer", ReducerSkill::new);
    /**
     * reshiram is declared before restricted and repeater, so the register calls run in this
     * textual order rather than in alphabetical order.
     */
    public static final RegistrySupplier<ManasSkill> RESHIRAM = register("reshiram", ReshiramSkill::new);
    public static final RegistrySupplier<ManasSkill> RESTRICTED = register("restricted", RestrictedSkill::new);
    public static final RegistrySupplier<ManasSkill> REPEATER = register("repeater", RepeaterSkill::new);
    public static final RegistrySupplier<ManasSkill> SCHOLAR = register("scholar", ScholarSkill::new);
    public static final RegistrySupplier<ManasSkill> SCHRODINGER = register("schrodinger", SchrodingerSkill::new);
    public static final RegistrySupplier<ManasSkill> SPIRITUALIST = register("spiritualist", SpiritualistSkill::new);
    public static final RegistrySupplier<ManasSkill> STAGNATOR = register("stagnator", StagnatorSkill::new);
    public static final RegistrySupplier<ManasSkill> SUBJUGATOR = register("subjugator", SubjugatorSkill::new);
    public static final RegistrySupplier<ManasSkill> THE_BALANCE = register("the_balance", TheBalanceSkill::new);
    public static final RegistrySupplier<ManasSkill> VICTORIOUS_HARBINGER = register("victorious_harbinger", VictoriousHarbingerSkill::new);
    /**
     * This is the last initializer; once it has run, every field above holds the supplier returned
     * by SKILLS.register.
     */
    public static final RegistrySupplier<ManasSkill> ZEKROM = register("zekrom", ZekromSkill::new);

    /**
     * The body is empty. Calling it loads the class so the initializers above hand all
     * thirty-one skills to SkillRegistry.SKILLS; until then none of them is added.
     */
    public static void init() {}
}
