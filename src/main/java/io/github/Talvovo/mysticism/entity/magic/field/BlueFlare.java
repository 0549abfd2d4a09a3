/*
 * An instant burning area field, animated through GeckoLib, that damages targets other than its
 * owner and the owner's allies. Once its age reaches the hit interval, each tick plays a fire
 * sound at a volume equal to its size and, if attract is set, pulls nearby living entities that
 * are not tied to the owner toward its centre. With hasZekrom set, each damage call first spawns a
 * lightning bolt on the target using a configured bonus. Both flags start false and are set
 * through their setters after construction.
 */
package io.github.Talvovo.mysticism.entity.magic.field;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.entity.magic.field.AreaField;
import io.github.manasmods.tensura.entity.magic.lightning.LightningBolt;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BlueFlare extends AreaField implements GeoEntity {
    /**
     * Config section read once when the class loads; it supplies the Zekrom lightning damage.
     */
    protected static final UniqueMysticismSkillConfig.Reshiram CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Reshiram;
    private final AnimatableInstanceCache cache;
    protected boolean attract;
    protected boolean hasZekrom;

    public BlueFlare(class_1299<? extends class_1676> entityType, class_1937 level) {
        super((class_1299) entityType, level);
        this.attract = false;
        this.hasZekrom = false;
        this.cache = GeckoLibUtil.createInstanceCache(this);
        // Burn duration starts at 100; the owner constructor sets it again after assigning the
        // owner.
        this.setBurnTicks(100);
    }

    public BlueFlare(class_1937 level, class_1297 entity) {
        this((class_1299<? extends class_1676>) MysticismSkillEntityTypes.BLUE_FLARE.get(), level);
        // The owner set here is what the hit filter, ally check and pull filter all read.
        this.method_7432(entity);
        this.setBurnTicks(100);
    }

    /**
     * Rejects the owner first, then anything the parent field refuses, then the owner's allies;
     * e.g. a teammate of the owner passes the first two checks but fails the third.
     */
    protected boolean method_26958(class_1297 target) {
        if (target == this.method_24921()) {
            return false;
        } else if (!super.method_26958(target)) {
            return false;
        } else {
            return !this.isAlly(target);
        }
    }

    public boolean method_5640(double distance) {
        // The distance is squared, so 4096 keeps the field rendering out to 64 blocks, with
        // farther distances left to the parent rule.
        return distance < 4096.0D || super.method_5640(distance);
    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.BURN;
    }

    private boolean isAlly(class_1297 target) {
        class_1297 owner = this.method_24921();
        // With no owner, nothing counts as an ally.
        return owner != null && target.method_5722(owner);
    }

    public boolean isInstant() {
        return true;
    }

    public void method_5773() {
        super.method_5773();
        // Sound and pull begin once age reaches the hit interval and then repeat on every later
        // tick, not once per interval.
        if (this.getAge() >= this.getTickEachHit()) {
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.CAST_FIRE.get(), class_3419.field_15252, (float) this.getSize(), 1.0F);
            if (this.isAttract()) {
                this.applyPull();
            }

        }
    }

    private void applyPull() {
        List<class_1309> livingEntityList = this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014((double) this.getSize()), (entityData) -> {
            // With no owner every living entity in range is pulled; otherwise entities matching
            // either of the two owner checks are left out.
            return this.method_24921() == null || !entityData.method_5722(this.method_24921()) && !entityData.method_5779(this.method_24921());
        });
        if (!livingEntityList.isEmpty()) {
            Iterator<class_1309> iterator = livingEntityList.iterator();

            while (iterator.hasNext()) {
                class_1309 target = iterator.next();
                // Entities tagged for full gravity control, or with Gravity Domination toggled on,
                // are not pulled.
                if (!target.method_5864().method_20210(TensuraEntityTags.FULL_GRAVITY_CONTROL) && !SkillUtils.isSkillToggled(target, (ManasSkill) ExtraSkills.GRAVITY_DOMINATION.get())) {
                    // The offset from target to centre is scaled by 0.3 and added to the current
                    // velocity; e.g. a target 5 blocks away gains 1.5 blocks per tick toward the
                    // centre on that tick.
                    class_243 vec3 = new class_243(this.method_23317() - target.method_23317(), this.method_23318() - target.method_23318(), this.method_23321() - target.method_23321());
                    target.method_18799(target.method_18798().method_1019(vec3.method_1021(0.30000001192092896D)));
                }
            }

        }
    }

    protected boolean dealDamage(class_1297 target) {
        if (this.hasZekrom()) {
            class_243 pos = target.method_19538();
            // The bolt belongs to the field's owner and lands on the target's position before
            // normal damage runs, so each hit spawns its own bolt.
            LightningBolt bolt = new LightningBolt(this.method_37908(), this.method_24921());
            bolt.setTensuraDamage(CONFIG.fusionFlareZekromBonus);
            bolt.method_33574(pos);
            bolt.setRadius(8.0F);
            bolt.setAdditionalVisual(6);
            this.method_37908().method_8649(bolt);
        }

        // Parent damage runs whether or not a bolt was spawned, and its result is what the caller
        // receives.
        return super.dealDamage(target);
    }

    public void applyEffect(class_1309 target, boolean instant) {
        if (instant) {
            super.applyEffect(target, true);
        } else {
            // The non-instant path raises the target's fire ticks to at least 100 and never
            // shortens a longer burn.
            target.method_20803(Math.max(target.method_20802(), 100));
        }

    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController(this, "controller", 0, (event) -> {
            // Plays the start animation once and holds its last frame for the rest of the field's
            // life.
            return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("animation.hell_flare.start"));
        }));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the cache made in the constructor, which GeckoLib uses to track this entity's
        // animation state.
        return this.cache;
    }

    public void setAttract(boolean attract) {
        this.attract = attract;
    }

    public boolean isAttract() {
        return this.attract;
    }

    public void setHasZekrom(boolean hasZekrom) {
        this.hasZekrom = hasZekrom;
    }

    public boolean hasZekrom() {
        return this.hasZekrom;
    }
}
