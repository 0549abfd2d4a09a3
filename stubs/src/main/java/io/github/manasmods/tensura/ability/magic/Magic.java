package io.github.manasmods.tensura.ability.magic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;

/** Stand-in for Tensura's Magic: a spell cast by holding its key for the casting time. */
public class Magic extends TensuraSkill {
    private final MagicType magicType;

    public Magic(MagicType magicType) {
        this.magicType = magicType;
    }

    public MagicType getMagicType() {
        return this.magicType;
    }

    /** Casting time in ticks. */
    public int getDefaultCastTime() {
        return 20;
    }

    public int getMasteryCastTime() {
        return this.getDefaultCastTime() / 2;
    }

    /** Casting time in ticks, shortened by the CHANT_SPEED attribute; none with chant annulment. */
    public int getCastingTime(ManasSkillInstance instance, class_1309 entity) {
        if (MagicUtils.hasChantAnnulment(entity)) return 0;
        int time = instance.isMastered(entity) ? this.getMasteryCastTime() : this.getDefaultCastTime();
        class_1324 chantSpeed = entity.method_5996(TensuraAttributes.CHANT_SPEED);
        return chantSpeed == null || chantSpeed.method_6194() <= 0 ? time : (int) (time / chantSpeed.method_6194());
    }

    /** Holding the key casts: players see the casting visual every held tick. */
    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        if (entity instanceof class_1657 player)
            this.applyCastingVisual(instance, player, heldTicks, mode, this.getCastingTime(instance, entity));
        return true;
    }

    /** Visual feedback while casting (nothing is drawn in the stand-in). */
    protected void applyCastingVisual(ManasSkillInstance instance, class_1657 entity, int heldTicks, int mode, int castTime) {
    }

    public enum MagicType {
        ASPECTUAL, SPIRITUAL, SUMMONING;
    }
}
