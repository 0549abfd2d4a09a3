package io.github.manasmods.tensura.entity.human;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.subclass.ICloning;
import io.github.manasmods.tensura.entity.template.PlayerLikeEntity;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_5134;
import net.minecraft.class_8111;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Tensura's CloneEntity: a player-like copy of its owner, made by a skill. It copies
 * the owner's stats, skills, equipment, effects and rotation on request, can be held static, lives
 * for its life time (0 = no limit) and lets a cloning skill act on it every tick.
 */
public class CloneEntity extends PlayerLikeEntity {
    @Nullable
    protected ManasSkillInstance skill;
    protected boolean isStatic = false;
    protected int life = 0;

    public CloneEntity(class_1299<? extends CloneEntity> type, class_1937 level) {
        super(type, level);
    }

    public enum CopySkill {
        ALL
    }

    public static void copyRotation(class_1309 from, CloneEntity clone) {
        clone.method_36456(from.method_36454());
        clone.method_36457(from.method_36455());
        clone.method_5847(from.method_5791());
        clone.method_5636(from.method_36454());
    }

    public static void copyEffects(class_1309 from, CloneEntity clone) {
        for (class_1293 effect : from.method_6026()) {
            clone.method_6092(new class_1293(effect.method_5579(), effect.method_5584(), effect.method_5578()));
        }
    }

    /** Copies the owner's base attributes and health and, for ALL, learns copies of its skills. */
    public void copyStatsAndSkills(class_1309 owner, CopySkill copySkill, boolean keepMastery) {
        copyBase(owner, this, class_5134.field_23716);
        copyBase(owner, this, class_5134.field_23721);
        copyBase(owner, this, class_5134.field_23724);
        copyBase(owner, this, class_5134.field_23719);
        this.method_6033(Math.min(owner.method_6032(), this.method_6063()));
        if (copySkill == CopySkill.ALL) {
            Skills skills = SkillAPI.getSkillsFrom(this);
            for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(owner).getLearnedSkills()) {
                ManasSkillInstance copy = instance.copy();
                if (!keepMastery) copy.setMastery(0);
                skills.learnSkill(copy);
            }
        }
    }

    private static void copyBase(class_1309 from, class_1309 to, net.minecraft.class_6880<net.minecraft.class_1320> attribute) {
        class_1324 source = from.method_5996(attribute);
        class_1324 target = to.method_5996(attribute);
        if (source != null && target != null) target.method_6192(source.method_6201());
    }

    public void copyEquipments(class_1309 owner) {
        for (class_1304 slot : class_1304.values()) {
            this.inventory.method_5447(this.getSlotId(slot), owner.method_6118(slot).method_7972());
        }
        this.updateContainerEquipment();
    }

    /** A melee hit for the attack damage times multiplier. */
    public boolean doHurtTarget(class_1297 target, float multiplier) {
        return target.method_5643(this.method_48923().method_48797(class_8111.field_42360, this, this), (float) this.method_45325(class_5134.field_23721) * multiplier);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        return this.doHurtTarget(target, 1.0F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) return;
        if (this.isStatic) {
            this.method_5942().method_6340();
            this.method_18800(0.0, this.method_18798().field_1351, 0.0);
        }
        if (this.life > 0 && this.field_6012 >= this.life) {
            this.remove();
            return;
        }
        if (this.skill != null && this.skill.getSkill() instanceof ICloning cloning && this.method_35057() instanceof class_1309 owner) {
            cloning.onCloneTick(this, owner);
        }
    }

    public void remove() {
        this.method_31472();
    }

    @Nullable
    public ManasSkillInstance getSkill() {
        return this.skill;
    }

    public void setSkill(@Nullable ManasSkillInstance skill) {
        this.skill = skill;
    }

    public boolean isStatic() {
        return this.isStatic;
    }

    public void setStatic(boolean isStatic) {
        this.isStatic = isStatic;
    }

    public int getLife() {
        return this.life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10556("Static", this.isStatic);
        tag.method_10569("Life", this.life);
        if (this.skill != null) tag.method_10566("Skill", this.skill.toNBT());
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.isStatic = tag.method_10577("Static");
        this.life = tag.method_10550("Life");
        if (tag.method_10545("Skill")) this.skill = ManasSkillInstance.fromNBT(tag.method_10562("Skill"));
    }
}
