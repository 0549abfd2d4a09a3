/*
 * Fire-element projectile that, when it hits a block or an entity, spawns a BlueFlare area field
 * at the impact point and then removes itself. Both hit handlers act only on the server side. The
 * area radius, area life, attract and hasZekrom values are set on the projectile before launch.
 * summonBlueFlare copies them onto the field, along with damage, MP cost and skill. Area life and
 * radius are also written to and read from saved data, so a projectile reloaded in flight still
 * makes a field of the same size and duration; attract and hasZekrom are not saved and come back
 * as false.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.entity.magic.field.BlueFlare;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.projectile.TensuraFlyingProjectile;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

import org.jetbrains.annotations.NotNull;

public class BlueFlareProjectile extends TensuraFlyingProjectile {
    /**
     * Six frame textures, filled in by the static block at the end of the class and returned by
     * getTextureLocation.
     */
    protected static final class_2960[] TEXTURES;
    /**
     * Zero until set. It is copied to the field as both its size and its visual size, so a
     * projectile launched without a radius makes a field of size zero.
     */
    protected float areaRadius = 0.0F;
    /**
     * Copied to the spawned field as its life; it stays zero unless it is set before the hit.
     */
    protected int areaLife = 0;
    protected boolean attract = false;
    protected boolean hasZekrom = false;

    /**
     * Both constructors set the element to FLAME. This one takes any entity type; the shooter
     * constructor always uses the registered blue flare type and records the shooter.
     */
    public BlueFlareProjectile(class_1299<? extends BlueFlareProjectile> entityType, class_1937 level) {
        super(entityType, level);
        this.setElement(Element.FLAME);
    }

    public BlueFlareProjectile(class_1937 levelIn, class_1297 shooter) {
        super(MysticismProjectileEntityTypes.BLUE_FLARE_PROJECTILE.get(), levelIn);
        this.method_7432(shooter);
        this.setElement(Element.FLAME);
    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.FIRE_ELEMENTAL;
    }

    public class_2960[] getTextureLocation() {
        return TEXTURES;
    }

    /**
     * The water and lava checks both return false, so the superclass is never told to discard this
     * projectile in either fluid.
     */
    public boolean shouldDiscardInWater() {
        return false;
    }

    public boolean shouldDiscardInLava() {
        return false;
    }

    /**
     * Registers no tracked data of its own; only the superclass entries exist.
     */
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    /**
     * Restores only AreaLife and AreaRadius. A missing key reads as zero, so an old save gives a
     * field of radius 0 and life 0.
     */
    protected void method_5749(class_2487 compound) {
        super.method_5749(compound);
        this.areaLife = compound.method_10550("AreaLife");
        this.areaRadius = compound.method_10583("AreaRadius");
    }

    /**
     * These key names must match the ones read back above, or reloaded projectiles lose their area
     * settings.
     */
    protected void method_5652(class_2487 compound) {
        super.method_5652(compound);
        compound.method_10569("AreaLife", this.areaLife);
        compound.method_10548("AreaRadius", this.areaRadius);
    }

    /**
     * Places the projectile at the entity's position raised by its eye height and fires it along
     * the entity's look direction. For example, an entity at y 64 with eye height 1.62 launches
     * from y 65.62.
     */
    public void setPosAndShoot(class_1309 entity) {
        this.method_33574(entity.method_19538().method_1031(0.0, (double)entity.method_5751(), 0.0));
        this.shootFromRot(entity.method_5720());
    }

    /**
     * On a block hit the field is centred on the exact hit location, then the projectile is
     * discarded. The side check keeps the client copy from spawning a second field.
     */
    protected void method_24920(class_3965 pResult) {
        if (!this.method_37908().method_8608()) {
            this.summonBlueFlare(pResult.method_17784());
            this.method_31472();
        }

    }

    /**
     * On an entity hit the field is centred on the struck entity's position, not on the point
     * where the projectile touched it.
     */
    protected void onHitEntity(@NotNull class_3966 result, EntityEvents.ProjectileHitResult customResult) {
        if (!this.method_37908().method_8608()) {
            this.summonBlueFlare(result.method_17782().method_19538());
            this.method_31472();
        }

    }

    /**
     * Non-positive damage returns false at once, without building a damage source. Otherwise the
     * damage goes to hurtSplitElemental with a fixed 0.9 factor; how the split works is decided by
     * that helper.
     */
    protected boolean dealDamage(class_1297 target, float damage, float costMultiplier) {
        if (damage <= 0.0F) {
            return false;
        } else {
            class_1282 source = this.getDamageSource(costMultiplier);
            return TensuraDamageHelper.hurtSplitElemental(target, source, 0.9F, damage);
        }
    }

    /**
     * Builds a new field owned by this projectile's owner and copies the shot's damage, MP cost
     * and skill onto it. The interval between hits is fixed at 10, whatever the projectile's
     * settings.
     */
    private void summonBlueFlare(class_243 position) {
        BlueFlare flare = new BlueFlare(this.method_37908(), this.method_24921());
        flare.setDamage(this.getDamage());
        flare.setTickEachHit(10);
        flare.setMpCost(this.getMpCost());
        flare.setSkill(this.getSkill());
        flare.setLife(this.getAreaLife());
        flare.setSize(this.getAreaRadius());
        // Visual size is read back from the field after setSize rather than taken from areaRadius,
        // so whatever setSize stores is what the visual uses.
        flare.setVisualSize(flare.getSize());
        flare.setAttract(this.isAttract());
        flare.setHasZekrom(this.hasZekrom());
        // Sink the field slightly below the impact point
        flare.method_33574(position.method_1031(0.0, (double)(flare.method_17682() * -0.4F), 0.0));
        // The field is added to the level before the sound plays. The sound comes from the
        // projectile's position, not the field's, at volume 3 with pitch randomised between 0.9
        // and 1.1.
        this.method_37908().method_8649(flare);
        this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), (class_6880)class_3417.field_15152, class_3419.field_15254, 3.0F, 0.9F + this.method_37908().field_9229.method_43057() * 0.2F);
    }

    public Optional<class_3414> hitSound() {
        return Optional.of((class_3414)class_3417.field_15152.comp_349());
    }

    /**
     * Emits eight particles around the point one velocity step behind the current position, raised
     * by 0.5. Each particle is offset by a random vector scaled by 0.3. Each moves with a random
     * vector scaled by 0.1, minus one tenth of the velocity, so the trail drifts backwards; a
     * velocity of (1, 0, 0) adds -0.1 on x.
     */
    public void flyingParticles() {
        class_243 vec3 = this.method_18798();
        double d0 = this.method_23317() - vec3.field_1352;
        double d1 = this.method_23318() - vec3.field_1351;
        double d2 = this.method_23321() - vec3.field_1350;

        for(int i = 0; i < 8; ++i) {
            class_243 motion = this.getRandomVec3().method_1021(0.10000000149011612).method_1020(this.method_18798().method_1021(0.10000000149011612));
            class_243 pos = this.getRandomVec3().method_1021(0.30000001192092896);
            this.method_37908().method_8406((class_2394)TensuraParticleTypes.BLACK_FIRE.get(), d0 + pos.field_1352, d1 + 0.5 + pos.field_1351, d2 + pos.field_1350, motion.field_1352, motion.field_1351, motion.field_1350);
        }

    }

    public float getAreaRadius() {
        return this.areaRadius;
    }

    public void setAreaRadius(float areaRadius) {
        this.areaRadius = areaRadius;
    }

    public int getAreaLife() {
        return this.areaLife;
    }

    public void setAreaLife(int areaLife) {
        this.areaLife = areaLife;
    }

    public boolean isAttract() {
        return this.attract;
    }

    public void setAttract(boolean attract) {
        this.attract = attract;
    }

    /**
     * Only read by summonBlueFlare, which passes it to the field unchanged.
     */
    public boolean hasZekrom() {
        return this.hasZekrom;
    }

    public void setHasZekrom(boolean hasZekrom) {
        this.hasZekrom = hasZekrom;
    }

    static {
        TEXTURES = new class_2960[]{class_2960.method_60655("mysticism", "textures/entity/projectiles/blue_flare_ball/blue_flare_ball_0.png"), class_2960.method_60655("mysticism", "textures/entity/projectiles/blue_flare_ball/blue_flare_ball_1.png"), class_2960.method_60655("mysticism", "textures/entity/projectiles/blue_flare_ball/blue_flare_ball_2.png"), class_2960.method_60655("mysticism", "textures/entity/projectiles/blue_flare_ball/blue_flare_ball_3.png"), class_2960.method_60655("mysticism", "textures/entity/projectiles/blue_flare_ball/blue_flare_ball_4.png"), class_2960.method_60655("mysticism", "textures/entity/projectiles/blue_flare_ball/blue_flare_ball_5.png")};
    }
}
