/*
 * Models the conditions a skill evolution can depend on. Each subclass turns an entity's current
 * state into a progress number and a line of text for the evolution menu. The base class reports 0
 * progress and empty text. Most subclasses are pass/fail and return 1 or 0. The boss, EP and
 * item-consumption checks return a ratio of a current amount to a target; that ratio can exceed 1,
 * and MysticSkill caps it at 1 before weighting. Menu text comes from translation keys, some in
 * Tensura's namespace and some in this mod's.
 */
package io.github.Talvovo.mysticism.ability;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.data.TensuraRaceTags;
import io.github.manasmods.tensura.registry.TensuraStats;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_746;

public class SkillEvolutionRequirement {

    /**
     * Default of 0, so a requirement that does not override this never counts as met in
     * MysticSkill's weighted check.
     */
    public float getProgress(class_1309 player) {
        return 0;
    }

    public class_2561 getRequirementComponent(class_1309 player) {
        return class_2561.method_43473();
    }

    public static class AbilityRequirement extends SkillEvolutionRequirement{
        private final boolean mastered;
        private final ManasSkill requirementAbility;

        public AbilityRequirement(ManasSkill requirementAbility, boolean mastered) {
            this.requirementAbility = requirementAbility;
            this.mastered = mastered;
        }

        @Override
        public float getProgress(class_1309 player) {
            // When mastered is set, owning the skill is not enough; it must also be mastered.
            // Either way the result is 1 or 0, with no partial progress.
            if (this.isMastered()) {
                return SkillUtils.isSkillMastered(player, this.getRequirementAbility()) ? 1 : 0;
            } else {
                return SkillUtils.hasSkill(player, this.getRequirementAbility()) ? 1 : 0;
            }
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            class_2561 name = this.getRequirementAbility().getChatDisplayName(true);
            // The ability's chat display name fills one of two Tensura menu keys, chosen by the
            // mastered flag.
            return this.isMastered()
                    ? class_2561.method_43469("tensura.evolution_menu.mastery_requirement", name)
                    : class_2561.method_43469("tensura.evolution_menu.acquire_requirement", name);
        }

        public boolean isMastered() {
            return this.mastered;
        }

        public ManasSkill getRequirementAbility() {
            return this.requirementAbility;
        }
    }

    public static class AwakenRequirement extends SkillEvolutionRequirement{

        public AwakenRequirement() {
        }

        /**
         * Met only when the entity is a true demon lord or a true hero.
         */
        @Override
        public float getProgress(class_1309 player) {
            IExistence existence = TensuraStorages.getExistenceFrom(player);
            return (existence.isTrueDemonLord() || existence.isTrueHero()) ? 1 : 0;
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            // The two arguments are the demon lord and hero labels, each given its own formatting
            // style.
            return class_2561.method_43469("tensura.evolution_menu.awaken_requirement",
                    class_2561.method_43471("tensura.evolve.demon_lord").method_27692(class_124.field_1064),
                    class_2561.method_43471("tensura.evolve.hero").method_27692(class_124.field_1065));
        }
    }

    public static class BiomeRequirement extends SkillEvolutionRequirement{
        private final class_5321<class_1959> requirement;

        public BiomeRequirement(class_5321<class_1959> requirement){
            this.requirement = requirement;
        }

        @Override
        public float getProgress(class_1309 player) {
            // Looks up the biome at the entity's current block position in its own level. Progress
            // therefore reflects where the entity stands when called, and falls to 0 when it
            // leaves.
            class_6880<class_1959> biomeHolder = player.method_37908().method_23753(player.method_24515());
            return biomeHolder.method_40225(this.requirement) ? 1 : 0;
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            // Shows the biome key's identifier as plain text rather than a translated biome name.
            return class_2561.method_43469("mysticism.evolution_menu.biome_requirement", this.requirement.method_29177().toString());
        }

        public class_5321<class_1959> getRequirement(){
            return this.requirement;
        }
    }

    public static class BossRequirement extends SkillEvolutionRequirement{
        private final int requirement;

        public BossRequirement(int requirement){
            this.requirement = requirement;
        }

        @Override
        public float getProgress(class_1309 player) {
            // Only players have a boss kill stat; other entities get 0. Example: 3 bosses defeated
            // against a requirement of 5 gives 0.6, and 10 against 5 gives 2.
            if (player instanceof class_1657 playerEntity) {
                return (float) TensuraStats.getBossDefeated(playerEntity) / this.requirement;
            }
            return 0;
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            return class_2561.method_43469("tensura.evolution_menu.boss_kill_requirement", this.getRequirement());
        }

        public int getRequirement(){
            return this.requirement;
        }
    }

    public static class DivinityRequirement extends SkillEvolutionRequirement{
        private final ManasRace requirement;

        public DivinityRequirement(ManasRace requirement){
            this.requirement = requirement;
        }

        @Override
        public float getProgress(class_1309 player) {
            // Progress depends only on whether the entity's current race carries the divine tag.
            // An entity with no race gets 0, and the stored race is used only in the menu text.
            Optional<ManasRaceInstance> instance = RaceAPI.getRaceFrom(player).getRace();
            return instance.isPresent() && instance.get().is(TensuraRaceTags.DIVINE) ? 1 : 0;
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            return class_2561.method_43469("mystic.evolution_menu.divine_requirement", this.getRequirement());
        }

        public ManasRace getRequirement(){
            return this.requirement;
        }
    }

    public static class EPRequirement extends SkillEvolutionRequirement{
        private final double requirement;

        public EPRequirement(double requirement){
            this.requirement = requirement;
        }

        @Override
        public float getProgress(class_1309 player) {
            // Uses base max EP, divided as doubles and then narrowed to float. Example: a base max
            // EP of 50000 against 200000 gives 0.25.
            return (float) (EnergyHelper.getBaseMaxEP(player) / this.getRequirement());
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            return class_2561.method_43469("tensura.evolution_menu.ep_requirement", this.getRequirement());
        }

        public double getRequirement(){
            return this.requirement;
        }
    }

    public static class FightRequirement extends SkillEvolutionRequirement{

        public FightRequirement(){
        }

        @Override
        public float getProgress(class_1309 player) {
            // Met only while the entity's last attacker exists, has no subordinate owner, is below
            // half its max health, has max EP at least equal to the entity's, and is not its ally.
            // For example, an attacker at 9 of 20 health passes the health test because 9 < 10.
            // Once any condition stops holding, progress drops back to 0.
            class_1309 lastHurtBy = player.method_6065();
            if(        lastHurtBy != null &&
                    SubordinateHelper.getSubordinateOwnerUUID(
                            lastHurtBy
                    ) == null && lastHurtBy.method_6032() < lastHurtBy.method_6063() / 2.0F
                    && EnergyHelper.getMaxEP(lastHurtBy) >= EnergyHelper.getMaxEP(player) && !SubordinateHelper.isAlly(
                    player,
                    lastHurtBy
            )
            ){
                return 1;
            }
            return 0;
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            return class_2561.method_43471("mysticism.evolution_menu.fight_requirement");
        }
    }

    public static class ItemConsumeRequirement extends SkillEvolutionRequirement{
        private final int requirement;
        private final class_1792 requirementItem;


        public ItemConsumeRequirement(class_1792 item,int requirement){
            this.requirementItem = item;
            this.requirement = requirement;
        }

        @Override
        public float getProgress(class_1309 player) {
            int essence = 0;
            if(player instanceof class_1657){
                // The count is a per-item statistic read from the player's stat store, through one
                // of two casts chosen by method_7340. Non-players keep a count of 0. Example: 8
                // counted against a requirement of 32 gives 0.25.
                if(((class_1657) player).method_7340()) {
                    essence = ((class_746)player).method_3143().method_15025(class_3468.field_15372.method_14956(this.getRequirementItem()));
                }else{
                    essence = ((class_3222)player).method_14248().method_15025(class_3468.field_15372.method_14956(this.getRequirementItem()));
                }
            }

            return (float) essence / this.getRequirement();
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            // The item's display name is taken from a new default stack of the item.
            return class_2561.method_43469("tensura.evolution_menu.consume_requirement", this.getRequirement(), this.getRequirementItem().method_7854().method_7954());
        }

        public int getRequirement(){
            return this.requirement;
        }

        public class_1792 getRequirementItem() {
            return this.requirementItem;
        }
    }

    public static class RaceRequirement extends SkillEvolutionRequirement{
        private final ManasRace requirement;

        public RaceRequirement(ManasRace requirement){
            this.requirement = requirement;
        }

        @Override
        public float getProgress(class_1309 player) {
            Races raceData = RaceAPI.getRaceFrom(player);
            ManasRaceInstance race = raceData.getRace().orElse(null);
            if(race != null) {
                // Resolves the required race again through the race registry by its registry name.
                // Progress is 1 only if that registered race is the same object as the entity's
                // current race; having no race, or no registry entry, gives 0.
                ManasRace desiredRace = RaceAPI.getRaceRegistry().get(this.requirement.getRegistryName());
                if (desiredRace != null) {
                    return race.getRace() == desiredRace ? 1 : 0;
                }
            }
            return 0;
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            return class_2561.method_43469("mysticism.evolution_menu.race_requirement", this.getRequirement());
        }

        public ManasRace getRequirement(){
            return this.requirement;
        }
    }

    public static class SpiritualRequirement extends SkillEvolutionRequirement{
        private final ManasRace requirement;

        public SpiritualRequirement(ManasRace requirement){
            this.requirement = requirement;
        }

        @Override
        public float getProgress(class_1309 player) {
            Optional<ManasRaceInstance> instance = RaceAPI.getRaceFrom(player).getRace();
            // Works like the divinity check but uses the spiritual tag. The stored race only
            // supplies the menu text.
            return instance.isPresent() && instance.get().is(TensuraRaceTags.SPIRITUAL) ? 1 : 0;
        }

        @Override
        public class_2561 getRequirementComponent(class_1309 player) {
            return class_2561.method_43469("mysticism.evolution_menu.spiritual_requirement", this.getRequirement());
        }

        public ManasRace getRequirement(){
            return this.requirement;
        }
    }
}
