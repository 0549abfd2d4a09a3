package io.github.manasmods.tensura.entity.magic.lightning;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Tensura's LightningBolt: a lightning strike of its owner. On its first tick it hurts
 * every living entity within its radius (but the owner and the owner's allies) by its Tensura
 * damage; it is gone after 10 ticks.
 */
public class LightningBolt extends class_1538 {
    public static final class_1299<LightningBolt> TYPE = class_1299.class_1300.<LightningBolt>method_5903(LightningBolt::new, class_1311.field_17715).method_5905("tensura:lightning_bolt");
    @Nullable
    protected class_1297 owner;
    @Nullable
    protected ManasSkillInstance skill;
    protected float tensuraDamage = 0.0F;
    protected float radius = 0.0F;
    protected int additionalVisual = 0;
    protected double mpCost = 0.0;
    protected double apCost = 0.0;
    protected int age = 0;

    public LightningBolt(class_1299<? extends class_1538> type, class_1937 level) {
        super(type, level);
    }

    public LightningBolt(class_1937 level, @Nullable class_1297 owner) {
        this(TYPE, level);
        this.owner = owner;
    }

    @Override
    public void method_5773() {
        this.age++;
        if (this.method_37908().method_8608()) return;
        if (this.age == 1) this.strike();
        if (this.age >= 10) this.method_31472();
    }

    private void strike() {
        double r = Math.max(this.radius, 1.0F);
        class_238 area = this.method_5829().method_1014(r);
        for (class_1309 target : this.method_37908().method_8390(class_1309.class, area, e -> e != this.owner && (this.owner == null || !e.method_5722(this.owner)))) {
            if (target.method_5649(this.method_23317(), this.method_23318(), this.method_23321()) > r * r) continue;
            if (this.tensuraDamage > 0.0F) target.method_5643(this.method_48923().method_48797(TensuraDamageTypes.LIGHTNING, this, this.owner), this.tensuraDamage);
        }
    }

    @Nullable
    public class_1297 getOwner() {
        return this.owner;
    }

    @Nullable
    public ManasSkillInstance getSkill() {
        return this.skill;
    }

    public void setSkill(@Nullable ManasSkillInstance skill) {
        this.skill = skill;
    }

    /** Takes the skill, its caster as owner and the skill's aura and magicule costs for the mode. */
    public void setSkill(class_1309 entity, ManasSkillInstance instance, TensuraSkill skill, int mode) {
        this.owner = entity;
        this.setSkill(instance);
        this.apCost = skill.getAuraCost(entity, instance, mode);
        this.mpCost = skill.getMagiculeCost(entity, instance, mode);
    }

    public float getTensuraDamage() {
        return this.tensuraDamage;
    }

    public void setTensuraDamage(float tensuraDamage) {
        this.tensuraDamage = tensuraDamage;
    }

    public float getRadius() {
        return this.radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setAdditionalVisual(int additionalVisual) {
        this.additionalVisual = additionalVisual;
    }

    public double getMpCost() {
        return this.mpCost;
    }

    public void setMpCost(double mpCost) {
        this.mpCost = mpCost;
    }
}
