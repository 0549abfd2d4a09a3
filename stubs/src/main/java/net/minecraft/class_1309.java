package net.minecraft;

import com.mojang.serialization.Dynamic;
import dev.architectury.event.events.common.EntityEvent;
import host.LivingEntityHooks;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** Stand-in for Minecraft's class_1309 (LivingEntity, net.minecraft.entity.LivingEntity). */
public abstract class class_1309 extends class_1297 {
    public float field_6283;
    public float field_6220;
    public float field_6259;

    private final class_5131 attributes;
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_1283 damageTracker = new class_1283();
    protected class_4095<?> brain;
    private float health;
    private float headYaw;
    private boolean dead;
    private int deathTime;
    /** The amount of the hit that started the current invulnerability time. */
    private float lastDamageTaken;
    private class_1309 attacker;
    private class_1309 attacking;
    private class_1657 attackingPlayer;
    private boolean jumping;
    private class_2338 sleepingPosition;
    private class_1268 activeHand;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;
    private class_1268 preferredHand;
    private boolean handSwinging;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        this.attributes = new class_5131(defaults != null ? defaults : class_5132.method_26861().method_26866());
        this.health = this.method_6063();
        // No saved brain data: the brain starts from its profile.
        this.brain = this.method_18867(null);
    }

    // --- attributes and health ---

    public class_5131 method_6127() {
        return this.attributes;
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return this.attributes.method_45329(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        return this.attributes.method_26852(attribute);
    }

    public double method_45326(class_6880<class_1320> attribute) {
        return this.method_5996(attribute).method_6201();
    }

    public float method_6032() {
        return this.health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.method_6063()));
    }

    public float method_6063() {
        return (float) this.method_45325(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (this.health > 0.0F) this.method_6033(this.health + amount);
    }

    public boolean method_29504() {
        return this.health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !this.method_31481() && this.health > 0.0F;
    }

    @Override
    public boolean method_5863() {
        return !this.method_31481();
    }

    public float method_55693() {
        return (float) this.method_45325(class_5134.field_47760);
    }

    public float method_17825() {
        return this.method_6109() ? 0.5F : 1.0F;
    }

    public class_4048 method_55694(class_4050 pose) {
        return this.method_5864().method_18386().method_18383(this.method_17825());
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return this.method_55694(pose).method_18383(this.method_55693());
    }

    // --- damage and death ---

    public class_1283 method_6066() {
        return this.damageTracker;
    }

    /**
     * A hit: nothing while invulnerable, dead or on the client; within the invulnerability time after
     * a hit (field_6008 above 10) only the part above that hit's amount is taken. Reaching 0 health
     * is death (method_6078). ManasCore's attack point, Fabric's ALLOW_DAMAGE and NeoForge's
     * LivingIncomingDamageEvent (which may change the amount) may cancel the hit first.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source) || this.method_37908().field_9236 || this.method_29504()) return false;
        if (!LivingEntityHooks.attack.allow(this, source, amount)) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled()) return false;
        amount = incoming.getAmount();
        if (this.method_6113()) this.method_18400();
        if (this.field_6008 > 10) {
            if (amount <= this.lastDamageTaken) return false;
            this.method_6074(source, amount - this.lastDamageTaken);
        } else {
            this.field_6008 = 20;
            this.method_6074(source, amount);
        }
        this.lastDamageTaken = amount;
        if (source.method_5529() instanceof class_1309 living) {
            this.method_6015(living);
            living.attacking = this;
            if (living instanceof class_1657 player) this.method_29505(player);
        }
        if (this.method_29504()) this.method_6078(source);
        return true;
    }

    /** Takes the hit's amount from health, through the ManasCore hurt and damage points, then Tensura's post-damage point. */
    protected void method_6074(class_1282 source, float amount) {
        amount = LivingEntityHooks.hurt.apply(this, source, amount);
        if (amount <= 0.0F) return;
        amount = LivingEntityHooks.damage.apply(this, source, amount);
        if (amount <= 0.0F) return;
        this.damageTracker.method_5547(source, amount);
        this.method_6033(this.health - amount);
        LivingEntityHooks.damaged.after(this, source, amount);
    }

    /** Death: the death events may cancel it; otherwise the entity is dead (a killing player counts the kill) and drops its loot. */
    public void method_6078(class_1282 source) {
        if (this.method_31481() || this.dead) return;
        if (!LivingEntityHooks.death.allow(this, source)) return;
        if (EntityEvent.LIVING_DEATH.invoker().die(this, source).isFalse()) return;
        this.dead = true;
        if (source.method_5529() instanceof class_1657 killer) killer.method_7342(class_3468.field_15403.method_14956(this.method_5864()), 1);
        if (this.method_37908() instanceof class_3218 world) this.method_16080(world, source);
    }

    /** Drops the loot of the entity's table, rolled with a random seeded from the level's. */
    protected void method_16080(class_3218 world, class_1282 source) {
        class_47 context = new class_47(world, class_5819.method_43049(world.method_8409().method_43055()));
        world.method_8503().method_58576().method_58295(this.method_5989()).method_320(context,
                stack -> world.method_8649(new class_1542(world, this.method_23317(), this.method_23318(), this.method_23321(), stack)));
    }

    public class_5321<class_52> method_5989() {
        return this.method_5864().method_16351();
    }

    /** A plain living entity does not hurt what it attacks; it only remembers it. */
    public boolean method_6121(class_1297 target) {
        if (target instanceof class_1309 living) this.attacking = living;
        return false;
    }

    public class_1309 method_6065() {
        return this.attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public class_1309 method_6052() {
        return this.attacking;
    }

    public void method_29505(class_1657 player) {
        this.attackingPlayer = player;
    }

    public boolean method_18395(class_1309 target) {
        return !(target instanceof class_1657 player && player.method_31549().field_7480);
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    // --- status effects ---

    public Collection<class_1293> method_6026() {
        return this.activeStatusEffects.values();
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return this.activeStatusEffects.containsKey(effect.comp_349());
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return this.activeStatusEffects.get(effect.comp_349());
    }

    /** The active effects by their entry: a view of the effects kept by type, writing through to them. */
    public Map<class_6880<class_1291>, class_1293> method_6088() {
        return new AbstractMap<>() {
            @Override
            public Set<Entry<class_6880<class_1291>, class_1293>> entrySet() {
                Set<Entry<class_6880<class_1291>, class_1293>> entries = new LinkedHashSet<>();
                activeStatusEffects.values().forEach(effect -> entries.add(Map.entry(effect.method_5579(), effect)));
                return entries;
            }

            @Override
            public class_1293 put(class_6880<class_1291> effect, class_1293 instance) {
                return activeStatusEffects.put(effect.comp_349(), instance);
            }
        };
    }

    public boolean method_6092(class_1293 effect) {
        return this.method_37222(effect, null);
    }

    /** Adds the effect, or strengthens the one present, unless ManasCore's effect-added point refuses or replaces it; the source's UUID is kept as Tensura's effect source. */
    public boolean method_37222(class_1293 effect, class_1297 source) {
        if (!this.method_6049(effect)) return false;
        Changeable<class_1293> changeable = Changeable.of(effect);
        if (!LivingEntityHooks.effectAdded.allow(this, source, changeable)) return false;
        effect = changeable.get();
        if (source != null && effect.tensura$getSource() == null) effect.tensura$setSource(source.method_5667());
        class_1293 present = this.activeStatusEffects.get(effect.method_5579().comp_349());
        if (present == null) {
            this.activeStatusEffects.put(effect.method_5579().comp_349(), effect);
            this.method_6020(effect, source);
            return true;
        }
        if (present.method_5590(effect)) {
            this.method_6009(present, true, source);
            return true;
        }
        return false;
    }

    public boolean method_6049(class_1293 effect) {
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        class_1293 removed = this.activeStatusEffects.remove(effect.comp_349());
        if (removed == null) return false;
        this.method_6129(removed);
        return true;
    }

    public boolean method_6012() {
        if (this.activeStatusEffects.isEmpty()) return false;
        for (class_1293 effect : new ArrayList<>(this.activeStatusEffects.values())) {
            this.method_6016(effect.method_5579());
        }
        return true;
    }

    protected void method_6020(class_1293 effect, class_1297 source) {
        effect.method_52523(this);
        class_1291 type = effect.method_5579().comp_349();
        if (!this.method_37908().field_9236) type.method_5555(this.attributes, effect.method_5578());
        type.method_58620(this, effect.method_5578());
    }

    protected void method_6009(class_1293 effect, boolean reapplyEffect, class_1297 source) {
        class_1291 type = effect.method_5579().comp_349();
        if (reapplyEffect && !this.method_37908().field_9236) {
            type.method_5562(this.attributes);
            type.method_5555(this.attributes, effect.method_5578());
        }
    }

    /** The effect ended (expired or removed): its modifiers come off; a Tensura effect hears of both. */
    protected void method_6129(class_1293 effect) {
        class_1291 type = effect.method_5579().comp_349();
        if (!this.method_37908().field_9236) {
            type.method_5562(this.attributes);
            if (type instanceof TensuraMobEffect tensura) tensura.onAttributeRemoved(this, effect);
        }
        if (type instanceof TensuraMobEffect tensura) tensura.onEffectRemoved(this, effect);
    }

    /** Ticks every effect (its tick hook runs when it asks to) and removes those that ended. */
    protected void method_6050() {
        for (class_1293 effect : new ArrayList<>(this.activeStatusEffects.values())) {
            class_1291 type = effect.method_5579().comp_349();
            if (this.activeStatusEffects.get(type) != effect) continue;
            if (!effect.method_5585(this, () -> {}) && this.activeStatusEffects.get(type) == effect) {
                this.activeStatusEffects.remove(type);
                this.method_6129(effect);
            }
        }
    }

    // --- tick ---

    @Override
    public void method_5773() {
        LivingEntityHooks.preTick.accept(this);
        super.method_5773();
        this.method_6076();
        this.method_6007();
        LivingEntityHooks.postTick.accept(this);
    }

    @Override
    public void method_5670() {
        this.field_6220 = this.field_6283;
        this.field_6259 = this.headYaw;
        super.method_5670();
        if (this.field_6008 > 0) this.field_6008--;
        if (!this.method_37908().field_9236) this.method_6050();
        if (this.method_29504()) this.method_6108();
    }

    /** After death the body stays 20 ticks, then is removed (players stay until they respawn). */
    protected void method_6108() {
        if (++this.deathTime >= 20 && !this.method_31481() && !(this instanceof class_1657)) {
            this.method_5650(class_1297.class_5529.field_26998);
        }
    }

    /** Moves by the velocity (no terrain collision in the stand-in) and runs the AI on the server. */
    public void method_6007() {
        class_243 v = this.method_18798();
        if (v.field_1352 != 0.0 || v.field_1351 != 0.0 || v.field_1350 != 0.0) {
            this.method_5814(this.method_23317() + v.field_1352, this.method_23318() + v.field_1351, this.method_23321() + v.field_1350);
            this.method_18800(v.field_1352 * 0.91, v.field_1351 * 0.98, v.field_1350 * 0.91);
        }
        if (!this.method_37908().field_9236 && !this.method_29504()) this.method_6023();
    }

    protected void method_6023() {
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        for (class_1293 effect : new ArrayList<>(this.activeStatusEffects.values())) {
            effect.method_58622(this, reason);
        }
        super.method_5650(reason);
    }

    // --- brain ---

    public class_4095<?> method_18868() {
        return this.brain;
    }

    protected class_4095.class_5303<?> method_28306() {
        return class_4095.method_28311(List.of(), List.of());
    }

    protected class_4095<?> method_18867(Dynamic<?> data) {
        return this.method_28306().method_28335(data);
    }

    // --- rotation ---

    @Override
    public float method_5791() {
        return this.headYaw;
    }

    @Override
    public void method_5847(float headYaw) {
        this.headYaw = headYaw;
    }

    @Override
    public void method_5636(float bodyYaw) {
        this.field_6283 = bodyYaw;
    }

    // --- hands and equipment ---

    public class_1799 method_6118(class_1304 slot) {
        return this.equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        this.equipment.put(slot, stack);
    }

    public boolean method_6084(class_1304 slot) {
        return !this.method_6118(slot).method_7960();
    }

    public class_1799 method_5998(class_1268 hand) {
        return this.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() {
        return this.method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return this.method_6118(class_1304.field_6171);
    }

    /** Starts using the stack in the hand for the item's use time (unless already using one). */
    public void method_6019(class_1268 hand) {
        class_1799 stack = this.method_5998(hand);
        if (stack.method_7960() || this.method_6115()) return;
        this.activeHand = hand;
        this.activeItem = stack;
        this.itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
    }

    public boolean method_6115() {
        return !this.activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return this.activeItem;
    }

    public int method_6014() {
        return this.itemUseTimeLeft;
    }

    /** A tick of use: the item's usage tick; when the use time has run out the use finishes (method_6040). */
    protected void method_6076() {
        if (!this.method_6115()) return;
        if (this.method_5998(this.activeHand) != this.activeItem) {
            this.method_6021();
            return;
        }
        this.activeItem.method_7909().method_7852(this.method_37908(), this, this.activeItem, this.itemUseTimeLeft);
        if (--this.itemUseTimeLeft <= 0 && !this.method_37908().field_9236) this.method_6040();
    }

    /** The use finished: the item's result (e.g. the eaten stack) goes into the hand. */
    protected void method_6040() {
        class_1268 hand = this.activeHand;
        class_1799 result = this.activeItem.method_7909().method_7861(this.activeItem, this.method_37908(), this);
        this.method_6021();
        this.method_6122(hand, result);
    }

    /** The use is let go before it finished: the item hears the use time that was left. */
    public void method_6075() {
        if (this.method_6115()) this.activeItem.method_7909().method_7840(this.activeItem, this.method_37908(), this, this.itemUseTimeLeft);
        this.method_6021();
    }

    public void method_6021() {
        this.activeItem = class_1799.field_8037;
        this.itemUseTimeLeft = 0;
    }

    public void method_6104(class_1268 hand) {
        this.method_23667(hand, false);
    }

    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
        this.preferredHand = hand;
        this.handSwinging = true;
    }

    // --- other state ---

    public boolean method_56992() {
        return false;
    }

    public boolean method_6109() {
        return false;
    }

    public void method_6100(boolean jumping) {
        this.jumping = jumping;
    }

    /** No blocks are climbed in the stand-in. */
    public boolean method_6101() {
        return false;
    }

    /** Line of sight is not blocked by terrain in the stand-in: same world and within 128 blocks. */
    public boolean method_6057(class_1297 entity) {
        return entity.method_37908() == this.method_37908() && entity.method_33571().method_1022(this.method_33571()) <= 128.0;
    }

    public boolean method_6113() {
        return this.sleepingPosition != null;
    }

    public void method_18403(class_2338 pos) {
        this.sleepingPosition = pos;
        this.method_18380(class_4050.field_18078);
        this.method_18799(class_243.field_1353);
    }

    public void method_18400() {
        this.sleepingPosition = null;
        this.method_18380(class_4050.field_18076);
    }

    // --- ManasCore's storage duck is on class_1297 (manasCore$getStorage) ---
}
