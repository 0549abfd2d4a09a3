/*
 * Holds a damage type, the entity that dealt the hit directly and the entity that caused it, plus
 * Tensura's ability data in plain fields whose setters return the same source for chaining. Unlike
 * the game's damage source, this one keeps no position.
 */
package net.minecraft;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.Magic;

/** Stand-in for Minecraft's class_1282 (DamageSource, net.minecraft.entity.damage.DamageSource). */
public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;
    // What Tensura attaches to a damage source (its tensura$ members).
    private ManasSkillInstance tensura$abilityInstance;
    private int tensura$abilityMode;
    private double tensura$auraCost;
    private double tensura$magiculeCost;
    private float tensura$barrierBypassLevel;
    private float tensura$resistanceBypassLevel;
    private Magic.MagicType tensura$magicType;
    private Element tensura$element;
    private boolean tensura$dodgeBypass;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    /** The entity that caused the damage (the shooter of a projectile). */
    public class_1297 method_5529() {
        return this.attacker;
    }

    /** The entity that dealt the damage directly (the projectile itself). */
    public class_1297 method_5526() {
        return this.source;
    }

    public class_6880<class_8110> method_48793() {
        return this.type;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return this.type.method_40220(tag);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return this.type.method_40225(key);
    }

    public boolean method_5530() {
        return this.attacker instanceof class_1657 player && player.method_31549().field_7477;
    }

    public ManasSkillInstance tensura$getAbilityInstance() {
        return this.tensura$abilityInstance;
    }

    public class_1282 tensura$setAbilityInstance(ManasSkillInstance instance) {
        this.tensura$abilityInstance = instance;
        return this;
    }

    public int tensura$getAbilityMode() {
        return this.tensura$abilityMode;
    }

    public class_1282 tensura$setAbilityMode(int mode) {
        this.tensura$abilityMode = mode;
        return this;
    }

    public double tensura$getAuraCost() {
        return this.tensura$auraCost;
    }

    public class_1282 tensura$setAuraCost(double cost) {
        this.tensura$auraCost = cost;
        return this;
    }

    public double tensura$getMagiculeCost() {
        return this.tensura$magiculeCost;
    }

    public class_1282 tensura$setMagiculeCost(double cost) {
        this.tensura$magiculeCost = cost;
        return this;
    }

    public float tensura$getBarrierBypassLevel() {
        return this.tensura$barrierBypassLevel;
    }

    public class_1282 tensura$setBarrierBypassLevel(float level) {
        this.tensura$barrierBypassLevel = level;
        return this;
    }

    public float tensura$getResistanceBypassLevel() {
        return this.tensura$resistanceBypassLevel;
    }

    public class_1282 tensura$setResistanceBypassLevel(float level) {
        this.tensura$resistanceBypassLevel = level;
        return this;
    }

    public Magic.MagicType tensura$getMagicType() {
        return this.tensura$magicType;
    }

    public class_1282 tensura$setMagicType(Magic.MagicType magicType) {
        this.tensura$magicType = magicType;
        return this;
    }

    public Element tensura$getElement() {
        return this.tensura$element;
    }

    public class_1282 tensura$setElement(Element element) {
        this.tensura$element = element;
        return this;
    }

    public boolean tensura$isDodgeBypass() {
        return this.tensura$dodgeBypass;
    }

    public class_1282 tensura$setDodgeBypass() {
        this.tensura$dodgeBypass = true;
        return this;
    }
}
