package io.github.manasmods.tensura.entity.magic.breath;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.entity.TensuraProjectile;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_243;

/**
 * Stand-in for Tensura's BreathEntity: one puff of a breath. It flies from its owner's mouth along
 * the owner's look for its life (10 ticks unless set) and hurts and affects each entity it passes
 * through once; entities it touches keep burning for its burn ticks.
 */
public class BreathEntity extends TensuraProjectile {
    protected int burnTicks = 0;
    private final Set<UUID> hit = new HashSet<>();

    public BreathEntity(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
        this.life = 10;
        this.field_5960 = true;
    }

    /** Spawns one puff of breath for the owner, carrying the skill, its costs for the mode and the damage. */
    public static void spawnBreathEntity(class_1299<? extends BreathEntity> type, class_1309 owner, ManasSkillInstance instance, float damage, TensuraSkill skill, int mode) {
        BreathEntity breath = type.method_5883(owner.method_37908());
        if (breath == null) return;
        breath.method_7432(owner);
        breath.setSkill(owner, instance, skill, mode);
        breath.setDamage(damage);
        class_243 look = owner.method_5720().method_1029();
        breath.method_33574(owner.method_33571().method_1019(look.method_1021(0.5)));
        breath.method_18799(look);
        owner.method_37908().method_8649(breath);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) return;
        if (this.method_37908().method_8608()) {
            this.spawnParticle();
        } else {
            for (class_1297 target : this.method_37908().method_8333(this, this.method_5829().method_1014(this.size), this::method_26958)) {
                if (target == this.method_24921() || !this.hit.add(target.method_5667())) continue;
                this.dealDamage(target, this.damage, 1.0F);
                if (target instanceof class_1309 living) {
                    this.applyMobEffects(living);
                    if (this.burnTicks > 0) living.method_20803(Math.max(living.method_20802(), this.burnTicks));
                }
            }
        }
        class_243 motion = this.method_18798();
        this.method_5814(this.method_23317() + motion.field_1352, this.method_23318() + motion.field_1351, this.method_23321() + motion.field_1350);
    }

    /** Client-side particles; none by default. */
    public void spawnParticle() {
    }

    public void setBurnTicks(int burnTicks) {
        this.burnTicks = burnTicks;
    }
}
