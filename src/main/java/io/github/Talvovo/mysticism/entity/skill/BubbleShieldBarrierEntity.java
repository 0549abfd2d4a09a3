/*
 * A barrier entity that starts with fixed life, health, size and height values, plays a
 * Deploy-then-Idle GeckoLib animation, and restricts what can hit it or pass through it. Its
 * method_5643 override forwards a hit to the parent barrier only when two things hold: the
 * EngineerSkill config flag is on, and the source entity's position passes method_1006 on this
 * entity's method_5829 box. canWalkThrough admits only the owner and entities whose method_5722
 * with the owner returns true. The static create factory supplies the registered entity type, so
 * callers pass only a level and an owner.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.ability.skill.unique.EngineerSkill;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.tensura.entity.magic.barrier.BarrierEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BubbleShieldBarrierEntity extends BarrierEntity implements GeoEntity {

    private static final int DEFAULT_DURATION = 300; // 15 seconds
    private static final float DEFAULT_HEALTH = 100.0f;
    private static final float DEFAULT_SIZE = 10.0f;
    /**
     * The negative height is added in spawnParticle to twice the size, so with size 10 particles
     * rise up to 20 - 2.3 = 17.7 blocks above the base.
     */
    private static final float DEFAULT_HEIGHT = -2.3f;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The defaults are applied after the parent constructor, so they replace whatever
     * BarrierEntity set; owner may be null.
     */
    public BubbleShieldBarrierEntity(class_1299<? extends BarrierEntity> entityType, class_1937 level, class_1309 owner) {
        super(entityType, level, owner);
        setLife(DEFAULT_DURATION);
        setHealth(DEFAULT_HEALTH);
        setSize(DEFAULT_SIZE);
        setHeight(DEFAULT_HEIGHT);
    }

    /**
     * Built with a null owner, so canWalkThrough returns false for every entity until an owner
     * exists.
     */
    public BubbleShieldBarrierEntity(class_1299<BubbleShieldBarrierEntity> entityType, class_1937 level) {
        this(entityType, level, null);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The handler sets the same chained animation on each call and always continues, so Deploy
        // plays first and Idle then loops.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> {
            state.getController().setAnimation(RawAnimation.begin().thenPlay("Deploy").thenLoop("Idle"));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!EngineerSkill.CONFIG.bubbleShieldShouldHurt) {
            return false;
        } else {
            // Only attackers standing inside the bubble can damage it
            if (isDamageFromInside(source)) {
                return super.method_5643(source, amount);
            }
            return false;
        }
    }

    /**
     * A source with no entity (method_5526 null) counts as outside, so sourceless damage never
     * reaches the parent.
     */
    private boolean isDamageFromInside(class_1282 source) {
        class_1297 sourceEntity = source.method_5526();
        if (sourceEntity != null) {
            return this.method_5829().method_1006(sourceEntity.method_19538());
        }
        return false;
    }

    @Override
    public boolean canWalkThrough(class_1297 entity) {
        // Pass-through needs an owner: only the owner itself, or an entity whose method_5722 with
        // the owner is true, may cross.
        class_1297 owner = this.method_24921();
        return owner != null && (entity == owner || entity.method_5722(owner));
    }

    @Override
    public void spawnParticle() {
        for (int i = 0; i < 5; i++) {
            // Each of the five particles per call lands in a square of side 2 × size around the
            // entity's x and z; size 10 gives offsets from -10 to +10. Each particle also gets a
            // small velocity of ±0.05 sideways and 0 to 0.1 upward.
            double x = this.method_23317() + (this.field_5974.method_43058() - 0.5D) * this.getSize() * 2.0D;
            double y = this.method_23318() + this.field_5974.method_43058() * (this.getSize() * 2.0F + this.getHeight());
            double z = this.method_23321() + (this.field_5974.method_43058() - 0.5D) * this.getSize() * 2.0D;
            this.method_37908().method_8406(class_2398.field_11241, x, y, z, (this.field_5974.method_43058() - 0.5D) * 0.1D, this.field_5974.method_43058() * 0.1D, (this.field_5974.method_43058() - 0.5D) * 0.1D);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public static BubbleShieldBarrierEntity create(class_1937 level, class_1309 owner) {
        return new BubbleShieldBarrierEntity(MysticismSkillEntityTypes.BUBBLE_SHIELD_BARRIER.get(), level, owner);
    }
}
