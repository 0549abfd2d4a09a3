/*
 * Tracks one applied effect's remaining ticks, level and display flags, plus the Tensura source
 * fields, which the copy constructor carries over.
 */
package net.minecraft;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import java.util.UUID;

/** Stand-in for Minecraft's class_1293 (StatusEffectInstance, net.minecraft.entity.effect.StatusEffectInstance). */
public class class_1293 {
    private final class_6880<class_1291> type;
    /** Ticks left; -1 is infinite. */
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;
    private boolean showIcon;
    // What Tensura attaches to an effect instance: who applied it and with which ability.
    private UUID tensura$source;
    private AbilitySlot tensura$sourceAbility;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(type, duration, amplifier, ambient, showParticles, showParticles);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = Math.max(0, Math.min(255, amplifier));
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 instance) {
        this(instance.type, instance.duration, instance.amplifier, instance.ambient, instance.showParticles, instance.showIcon);
        this.tensura$source = instance.tensura$source;
        this.tensura$sourceAbility = instance.tensura$sourceAbility;
    }

    public class_6880<class_1291> method_5579() {
        return this.type;
    }

    public boolean method_55654(class_6880<class_1291> type) {
        return this.type.comp_349() == type.comp_349();
    }

    public int method_5584() {
        return this.duration;
    }

    public int method_5578() {
        return this.amplifier;
    }

    public boolean method_5591() {
        return this.ambient;
    }

    public boolean method_5581() {
        return this.showParticles;
    }

    public boolean method_5592() {
        return this.showIcon;
    }

    public boolean method_48559() {
        return this.duration == -1;
    }

    public boolean method_48562() {
        return this.method_48559() || this.duration > 0;
    }

    /** Takes over a stronger (or equally strong but longer) instance of the same effect; true if anything changed. */
    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        // Unlike the game, no hidden instance is kept: a weaker effect that lasts longer is
        // dropped, not saved to resume when this one runs out.
        if (that.amplifier > this.amplifier || that.amplifier == this.amplifier && this.lastsShorterThan(that)) {
            this.amplifier = that.amplifier;
            this.duration = that.duration;
            changed = true;
        }
        if (that.ambient != this.ambient || that.showParticles != this.showParticles || that.showIcon != this.showIcon) {
            this.ambient = that.ambient;
            this.showParticles = that.showParticles;
            this.showIcon = that.showIcon;
            changed = true;
        }
        return changed;
    }

    private boolean lastsShorterThan(class_1293 that) {
        return !this.method_48559() && (that.method_48559() || this.duration < that.duration);
    }

    /** One tick: runs the effect's tick hook when it asks to, counts down; false once the effect is over. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        if (!this.method_48562()) return false;
        class_1291 effect = this.type.comp_349();
        // overwriteCallback is never run here. An infinite effect passes -1 as the duration to the
        // tick check, where the game passes the entity's age.
        if (effect.method_5552(this.duration, this.amplifier) && !effect.method_5572(entity, this.amplifier)) {
            return false;
        }
        if (!this.method_48559()) this.duration--;
        return this.method_48562();
    }

    public void method_52523(class_1309 entity) {
        this.type.comp_349().method_52520(entity, this.amplifier);
    }

    public void method_58622(class_1309 entity, class_1297.class_5529 reason) {
        this.type.comp_349().method_58617(entity, this.amplifier, reason);
    }

    public UUID tensura$getSource() {
        return this.tensura$source;
    }

    public void tensura$setSource(UUID source) {
        this.tensura$source = source;
    }

    public AbilitySlot tensura$getSourceAbility() {
        return this.tensura$sourceAbility;
    }

    public void tensura$setSourceAbility(ManasSkill skill, int mode) {
        this.tensura$sourceAbility = new AbilitySlot(skill, mode);
    }
}
