/*
 * Gives a one-mode skill. While slotted, it adds a flat bonus to physical attacks the owner makes
 * with method_6047 and method_6079 both empty, and while toggled on it adds a MAGICULE_GAIN
 * modifier keyed by CULTIVATOR. Pressing it starts cultivation: once the MobKills counter in the
 * instance tag reaches mobKillsNeeded, a class_1657 has the counter reset, receives CULTIVATING
 * and gets a cooldown. Dying while CULTIVATING resets CultivationLevel and mastery to 0.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class CultivatorSkill extends Skill {
	public static final UniqueMysticismSkillConfig.Cultivator CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Cultivator;


	protected static final class_2960 CULTIVATOR = class_2960.method_60655("mysticism", "cultivator");
	public CultivatorSkill() {
		super(SkillType.UNIQUE);
	}

	@Nullable
	@Override
	public class_2960 getSkillIcon() {
		return class_2960.method_60655("mysticism", "textures/skill/unique/cultivator.png");
	}

	@Override
	public String getModeId(ManasSkillInstance instance, int mode) {
		return "cultivator.breakthrough";
	}

	@Override
	public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
		return CONFIG.mpAcquirement;
	}

	@Override
	public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
		// Every path returns true, so the method only changes amount and never cancels.
		if (!isInSlot(owner,instance)) return true;
		if (owner.method_6047().method_7960() && owner.method_6079().method_7960()) {
			// Only hits whose method_5526 is the owner itself qualify.
			if (source.method_5526() != owner) {
				return true;
			}
			if (!TensuraDamageHelper.isPhysicalAttack(source)) {
				return true;
			}
			float damage = instance.isMastered(owner) ? CONFIG.attackBoostMastered : CONFIG.attackBoost;
			Float point = amount.get();
			// A null amount is left alone; otherwise 6.0 with attackBoost 2.0 becomes 8.0.
			if (point != null) {
				amount.set(point + damage);
			}
			return true;
		}
		return true;
	}


	@Override
	public boolean canIgnoreCoolDown(ManasSkillInstance instance, class_1309 entity, int mode) {
		// The cooldown is skipped while the tag's Cultivating flag is true; no method in this
		// class writes that key.
		return instance.getOrCreateTag().method_10577("Cultivating");
	}

	@Override
	public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
		if (instance.getMastery() < 0) return false;
		return true;
	}

	@Override
	public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
		// Mastery is checked at toggle-on time, and the method_6196 check stops a second modifier
		// with the same id.
		double bonusMagicule = instance.isMastered(entity) ? CONFIG.magiculePercentageMastered : CONFIG.magiculePercentage;
		var magicule = entity.method_5996(TensuraAttributes.MAGICULE_GAIN);
		if (magicule != null && !magicule.method_6196(CULTIVATOR)) {
			magicule.method_61163(new class_1322(CULTIVATOR, bonusMagicule, class_1322.class_1323.field_6328));
		}
	}
	@Override
	public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
		// Removal goes by the CULTIVATOR id, so it works whichever percentage was added.
		var magicule = entity.method_5996(TensuraAttributes.MAGICULE_GAIN);
		if (magicule != null) {
			magicule.method_6200(CULTIVATOR);
		}
	}
	@Override
	public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
		var tag = instance.getOrCreateTag();
		// An active CULTIVATING blocks a restart; only a class_1657 is told why.
		if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CULTIVATING))) {
			if (entity instanceof class_1657 player) {
				player.method_7353(class_2561.method_43471("mysticism.skill.mode.cultivator.breakthrough.already_cultivating").method_10862(class_2583.field_24360.method_10977(class_124.field_1054)), false);
			}
			return;
		}
		int mobKills = tag.method_10550("MobKills");
		// The shortfall is reported: 10 needed with 7 kills shows 3.
		if (mobKills < CONFIG.mobKillsNeeded) {
			if (entity instanceof class_1657 player) {
				player.method_7353(class_2561.method_43469("mysticism.skill.mode.cultivator.breakthrough.not_enough_kills", CONFIG.mobKillsNeeded - mobKills).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
			}
			return;
		}

		// Other entities pass both checks, but nothing happens: no reset, no effect and no
		// cooldown.
		if (entity instanceof class_1657 player) {
			tag.method_10569("MobKills", 0);

			player.method_37908().method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
			TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F,entity.method_17681() * 3F), entity.method_23317(), entity.method_23318() + (entity.method_17682() * 0.33), entity.method_23321());
			TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F,entity.method_17681() * 3F), entity.method_23317(), entity.method_23318() + (entity.method_17682() * 0.66), entity.method_23321());

			player.method_7353(class_2561.method_43471("mysticism.skill.mode.cultivator.breakthrough.cultivation_started").method_10862(class_2583.field_24360.method_10977(class_124.field_1060)), false);
			// CULTIVATING lasts 6000 ticks, longer than the 3600-tick cooldown, so the check above
			// still blocks a restart after the cooldown ends.
			player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.CULTIVATING), 6000, 0, false, false,true));
			instance.setCoolDown(3600, mode);
		}
	}

	@Override
	public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
		var tag = instance.getOrCreateTag();
		// Both counters start at zero when the skill is learned.
		tag.method_10569("MobKills", 0);
		tag.method_10569("CultivationLevel", 0);
	}


	@Override
	public boolean onDeath(ManasSkillInstance instance, class_1309 owner, class_1282 source) {
		class_2487 skillTag = instance.getOrCreateTag();
		// Only a death while CULTIVATING is active costs anything: CultivationLevel and mastery
		// drop to 0.
		if (owner.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CULTIVATING))) {
			skillTag.method_10569("CultivationLevel", 0);
			if (owner instanceof class_1657 player) {
				player.method_7353(class_2561.method_43471("mysticism.skill.mode.cultivator.breakthrough.died").method_10862(class_2583.field_24360.method_10977(class_124.field_1079)), false);
			}
			instance.setMastery(0);
		}
		return true;
	}
}
