/*
 * Registers EntityExistenceData entries for four of the mod's own creatures, two entity types
 * taken from class_1299's fields and three from Tensura's MonsterEntityTypes. bootstrap hands the
 * context to applyMysticism, which calls one handler per group and then registers the clay golem
 * directly. Each handler builds its skill id lists and passes every entry to register, which
 * derives the registry key itself.
 */
package io.github.Talvovo.mysticism.data.existence;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.data.existence.EntityExistenceData;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;

public class MysticismEntityExistenceData {
    public static void bootstrap(class_7891<EntityExistenceData> context) {
        applyMysticism(context);
    }

    /**
     * The key combines TensuraCustomData.ENTITY_EXISTENCE with data.entity(), so an entry always
     * lands under the id of the entity it describes, and two entries for the same entity would
     * share one key.
     */
    public static void register(class_7891<EntityExistenceData> context, EntityExistenceData data) {
        var registryKey = class_5321.method_29179(TensuraCustomData.ENTITY_EXISTENCE, data.entity());
        context.method_46838(registryKey, data);
    }

    private static void applyMysticism(class_7891<EntityExistenceData> context) {
        handleOkami(context);
        handleTalvovo(context);
        handleInsectlike(context);
        handleShadowImp(context);

        // Uses the overload with four numbers and no skill list, all set to 50.
        register(context, EntityExistenceData.getDefault(MysticismMonsterEntityTypes.CLAY_GOLEM.getId(), 50, 50, 50, 50));
    }

    /**
     * Collects identifiers through getId rather than skill objects, mixing this mod's skills with
     * Tensura's extra and resistance skills in one list.
     */
    private static void handleTalvovo(class_7891<EntityExistenceData> context) {
        // Extra skills for Talvovo
        List<class_2960> talvovoSkill = new ArrayList<>();
        talvovoSkill.add(UniqueMysticismSkills.REPEATER.getId());
        talvovoSkill.add(IntrinsicMysticismSkills.RELAPSE.getId());
        talvovoSkill.add(ExtraSkills.STEEL_STRENGTH.getId());
        talvovoSkill.add(ExtraSkills.MAGIC_SENSE.getId());
        talvovoSkill.add(ResistanceSkills.HEAT_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.COLD_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.getId());
        talvovoSkill.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.POISON_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.PARALYSIS_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.CORROSION_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.LIGHT_ATTACK_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.WATER_ATTACK_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.FLAME_ATTACK_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.ELECTRICITY_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.EARTH_ATTACK_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.WIND_ATTACK_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.getId());
        talvovoSkill.add(ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.getId());

        // Talvovo gets every skill in the list above, including both nullifications, on top of
        // its numeric values.
        register(context, EntityExistenceData.getDefault(MysticismMonsterEntityTypes.TALVOVO.getId(), 13200, 325000, 350000, 285000, 295000, talvovoSkill));
    }

    /**
     * The two skills go into a fresh list used only by the Okami entry.
     */
    private static void handleOkami(class_7891<EntityExistenceData> context) {
        // Extra skills for Okami
        List<class_2960> okamiSkills = new ArrayList<>();
        okamiSkills.add(CommonSkills.SELF_REGENERATION.getId());
        okamiSkills.add(IntrinsicSkills.BEAST_TRANSFORMATION.getId());

        register(context, EntityExistenceData.getDefault(MysticismMonsterEntityTypes.OKAMI.getId(), 70, 300, 600, 1500, 2500, okamiSkills));
    }

    /**
     * Builds a base list holding only EXOSKELETON and makes larger lists by copying it, so later
     * additions never reach the base. The base list object itself is passed to both the field_6079
     * entry and KNIGHT_SPIDER, and vanillaCaveSpider goes to both the field_6084 entry and
     * ARMY_WASP.
     */
    private static void handleInsectlike(class_7891<EntityExistenceData> context) {
        List<class_2960> exoskeleton = new ArrayList<>();
        exoskeleton.add(IntrinsicMysticismSkills.EXOSKELETON.getId());
        // The copy is taken after EXOSKELETON is added, so this list ends up as EXOSKELETON then
        // POISON; copying before that add would drop the exoskeleton.
        List<class_2960> vanillaCaveSpider = new ArrayList<>(exoskeleton);
        vanillaCaveSpider.add(CommonSkills.POISON.getId());

        register(context, EntityExistenceData.getDefault(class_1299.method_5890(class_1299.field_6079), 40, 850, 850, 200, 200, exoskeleton));
        register(context, EntityExistenceData.getDefault(class_1299.method_5890(class_1299.field_6084), 30, 250, 250, 800, 800, vanillaCaveSpider));

        // Uses the overload with three numbers before the list, unlike the five-number calls
        // around it.
        register(context, EntityExistenceData.getDefault(MonsterEntityTypes.ARMY_WASP.getId(), 160, 10000, 15000, vanillaCaveSpider));

        // This is a second, independent copy of the base list, extended with STICKY_STEEL_THREAD
        // only for BLACK_SPIDER.
        List<class_2960> blackSpiderSkills = new ArrayList<>(exoskeleton);
        blackSpiderSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());

        register(context, EntityExistenceData.getDefault(MonsterEntityTypes.BLACK_SPIDER.getId(), 200, 5000, 6_000, 1000, 1500, blackSpiderSkills));
        register(context, EntityExistenceData.getDefault(MonsterEntityTypes.KNIGHT_SPIDER.getId(), 180, 5000, 6_500, 4000, 4500, exoskeleton));
    }

    private static void handleShadowImp(class_7891<EntityExistenceData> context) {
        List<class_2960> impSkills = new ArrayList<>();
        // The imp's list is built separately, so the darkness resistance added here does not reach
        // Talvovo.
        impSkills.add(IntrinsicSkills.DARKNESS_TRANSFORM.getId());
        impSkills.add(ExtraMysticismSkills.DARKNESS_MANIPULATION.getId());
        impSkills.add(ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.getId());

        // Three numbers come before the list, so this call resolves to the same getDefault
        // overload as ARMY_WASP.
        register(context, EntityExistenceData.getDefault(MysticismMonsterEntityTypes.SHADOW_IMP.getId(), 500, 9000, 1000, impSkills));
    }
}
