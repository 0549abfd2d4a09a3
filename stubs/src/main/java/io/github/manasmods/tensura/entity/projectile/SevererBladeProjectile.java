/*
 * A thrown blade holding a skill; the skill stays only in its field and is never written to saved
 * data here.
 */
package io.github.manasmods.tensura.entity.projectile;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Tensura's SevererBladeProjectile: a thrown severer blade that remembers its skill. */
public class SevererBladeProjectile extends ThrownItemProjectile {
    public static final class_1299<SevererBladeProjectile> TYPE = class_1299.class_1300.<SevererBladeProjectile>method_5903(SevererBladeProjectile::new, class_1311.field_17715).method_5905("tensura:severer_blade");
    @Nullable
    protected ManasSkillInstance skill;

    public SevererBladeProjectile(class_1299<? extends SevererBladeProjectile> type, class_1937 level) {
        super(type, level);
    }

    public SevererBladeProjectile(class_1937 level, class_1309 owner, boolean canPickup, class_1799 stack) {
        super(TYPE, level, owner, stack, canPickup);
    }

    public void setBaseDamage(float damage) {
        this.method_7438(damage);
    }

    public void setSkill(@Nullable ManasSkillInstance skill) {
        this.skill = skill;
    }

    @Nullable
    public ManasSkillInstance getSkill() {
        return this.skill;
    }
}
