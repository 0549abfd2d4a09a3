package io.github.manasmods.tensura.entity;

import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Tensura's TensuraProjectile: the base of Tensura's magic entities. Holds the owner
 * (through Projectile), damage, energy costs, the skill it came from, a mob effect, a size and a
 * life time; it is discarded when its age reaches its life (a life of 0 never runs out). It never
 * hits its owner or the owner's allies.
 */
public class TensuraProjectile extends class_1676 {
    protected float damage = 0.0F;
    protected double mpCost = 0.0;
    protected double apCost = 0.0;
    protected int life = 0;
    protected int age = 0;
    protected float size = 1.0F;
    protected double effectRange = 0.0;
    protected boolean elementalAttack = false;
    @Nullable protected Element element;
    @Nullable protected ManasSkillInstance skill;
    @Nullable protected class_1293 mobEffect;

    public TensuraProjectile(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.age++;
        if (!this.method_37908().method_8608() && this.life > 0 && this.age >= this.life) this.method_31472();
    }

    /** Discards this entity. */
    public void remove() {
        this.method_31472();
    }

    // ----- hit hooks

    /** Neither the owner nor the owner's allies are hit. */
    @Override
    protected boolean method_26958(class_1297 entity) {
        class_1297 owner = this.method_24921();
        return super.method_26958(entity) && (owner == null || !entity.method_5722(owner));
    }

    /** Called with the entity this projectile met; hurts it by the damage and adds the mob effect. */
    protected boolean hitEntity(class_1297 entity, EntityEvents.@Nullable ProjectileHitResult result) {
        if (this.method_37908().method_8608()) return true;
        if (!this.dealDamage(entity, this.damage, 1.0F)) return false;
        if (entity instanceof class_1309 living) this.applyMobEffects(living);
        return true;
    }

    protected boolean dealDamage(class_1297 target, float damage, float costMultiplier) {
        if (damage <= 0.0F) return false;
        return target.method_5643(this.getDamageSource(costMultiplier), damage);
    }

    protected boolean applyMobEffects(class_1309 target) {
        if (this.mobEffect == null) return false;
        return target.method_37222(new class_1293(this.mobEffect.method_5579(), this.mobEffect.method_5584(), this.mobEffect.method_5578()), this.method_24921());
    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.MAGIC_GENERIC;
    }

    public class_1282 getDamageSource(float costMultiplier) {
        return this.getDamageSource(this.getDamageType(), costMultiplier);
    }

    /** A source of the given type with this projectile as direct cause and its owner as attacker. */
    public class_1282 getDamageSource(class_5321<class_8110> type, float costMultiplier) {
        return this.method_48923().method_48797(type, this, this.method_24921());
    }

    public boolean shouldDiscardInWater() {
        return true;
    }

    public boolean shouldDiscardInLava() {
        return true;
    }

    // ----- state

    public float getDamage() {
        return this.damage;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public double getMpCost() {
        return this.mpCost;
    }

    public void setMpCost(double mpCost) {
        this.mpCost = mpCost;
    }

    public double getApCost() {
        return this.apCost;
    }

    public void setApCost(double apCost) {
        this.apCost = apCost;
    }

    public int getLife() {
        return this.life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public float getSize() {
        return this.size;
    }

    public void setSize(float size) {
        this.size = size;
        this.method_18382();
    }

    public double getEffectRange() {
        return this.effectRange;
    }

    public void setElement(@Nullable Element element) {
        this.element = element;
    }

    @Nullable
    public Element getElement() {
        return this.element;
    }

    public void setElementalAttack(boolean elementalAttack) {
        this.elementalAttack = elementalAttack;
    }

    @Nullable
    public class_1293 getMobEffect() {
        return this.mobEffect;
    }

    public void setMobEffect(@Nullable class_1293 mobEffect) {
        this.mobEffect = mobEffect;
    }

    @Nullable
    public ManasSkillInstance getSkill() {
        return this.skill;
    }

    public void setSkill(@Nullable ManasSkillInstance skill) {
        this.skill = skill;
    }

    public void setSkill(class_1309 entity, ManasSkillInstance instance, TensuraSkill skill, int mode) {
        this.setSkill(entity, instance, skill, mode, 1.0F);
    }

    /** Takes the skill and its aura and magicule costs for the mode, scaled by costMultiplier. */
    public void setSkill(class_1309 entity, ManasSkillInstance instance, TensuraSkill skill, int mode, float costMultiplier) {
        this.setSkill(instance);
        this.setApCost(skill.getAuraCost(entity, instance, mode) * costMultiplier);
        this.setMpCost(skill.getMagiculeCost(entity, instance, mode) * costMultiplier);
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return super.method_18377(pose).method_19539(this.size, this.size);
    }

    // ----- saving

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("Damage", this.damage);
        tag.method_10549("MPCost", this.mpCost);
        tag.method_10549("APCost", this.apCost);
        tag.method_10569("Life", this.life);
        tag.method_10569("Age", this.age);
        tag.method_10548("Size", this.size);
        if (this.skill != null) tag.method_10566("Skill", this.skill.toNBT());
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.damage = tag.method_10583("Damage");
        this.mpCost = tag.method_10574("MPCost");
        this.apCost = tag.method_10574("APCost");
        this.life = tag.method_10550("Life");
        this.age = tag.method_10550("Age");
        if (tag.method_10545("Size")) this.size = tag.method_10583("Size");
        if (tag.method_10545("Skill")) this.skill = ManasSkillInstance.fromNBT(tag.method_10562("Skill"));
    }
}
