/*
 * A barrier entity that acts as a solid, single-faced shield. It keeps one facing direction in
 * synced entity data and saves it to NBT. When that direction changes, it cuts its barrier parts
 * down to the one part facing that way and places that part on itself. It blocks walking and
 * collisions, absorbs hits without losing health, and can scatter particles inside its box.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.tensura.entity.magic.barrier.BarrierEntity;
import io.github.manasmods.tensura.entity.magic.barrier.BarrierPart;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SolidificationShieldEntity extends BarrierEntity {
    /**
     * Synced data key for the facing direction; a change to it is handled by method_5674 below.
     */
    protected static final class_2940<class_2350> DIRECTION = class_2945.method_12791(SolidificationShieldEntity.class, class_2943.field_13321);

    public SolidificationShieldEntity(class_1299<? extends SolidificationShieldEntity> entityType, class_1937 level, @Nullable class_1309 entity) {
        super(entityType, level);
        // A fixed size of 2 is set, and the entity is flagged invulnerable; an owner is set only
        // when a non-null entity is passed, so the two-argument constructor leaves it unowned.
        this.setSize(2f);
        this.method_5684(true);
        if (entity != null)
        this.method_7432(entity);
    }

    public SolidificationShieldEntity(class_1299<? extends SolidificationShieldEntity> entityType, class_1937 level) {
        this(entityType, level, null);
    }

    public SolidificationShieldEntity(class_1937 level, class_1309 entity) {
        this(MysticismSkillEntityTypes.SOLIDIFICATION_SHIELD.get(), level, entity);
    }

    @Override
    @NotNull
    protected class_238 method_33332() {
        // Returns the box the entity already has instead of rebuilding one from its size, so a box
        // assigned to it stays in place.
        return this.method_5829();
    }

    public class_2350 getFacingDirection(){
        return this.field_6011.method_12789(DIRECTION);
    }

    public void setFacingDirection(class_2350 direction){
        // The third argument is true, so the change is pushed even when the value is the same.
        this.field_6011.method_49743(DIRECTION, direction, true);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Direction used until a value is set or loaded.
        builder.method_56912(DIRECTION, class_2350.field_11036);
    }

    @Override
    protected void method_5652(@NotNull class_2487 compound) {
        super.method_5652(compound);
        // Stored as the direction's integer id and read back with the matching lookup on load.
        compound.method_10569("Direction", this.getFacingDirection().method_10146());
    }

    @Override
    protected void method_5749(@NotNull class_2487 compound) {
        super.method_5749(compound);
        this.setFacingDirection(class_2350.method_10143(compound.method_10550("Direction")));
    }

    public void method_5674(class_2940<?> key) {
        // Only facing changes are handled; all other data keys are ignored here.
        if (!DIRECTION.equals(key)) return;
        BarrierPart barrierPart = null;
        class_2350 direction = getFacingDirection();
        // Every part not facing the new direction is discarded, and the last matching one is kept.
        for (BarrierPart part : parts) {
            if (part == null) continue;
            if (part.getBarrierDirection() != direction)
                part.method_31472();
            else
               barrierPart = part;
        }
        // If no part faces the new direction, the whole shield is removed.
        if (barrierPart == null) {
            this.method_31472();
            return;
        }
        class_243 position = this.method_19538();
        barrierPart.method_33574(position);
        barrierPart.method_5857(barrierPart.getDirectionalBoundingBox());
        // Both the previous-tick and the render positions are set to the new position, so the part
        // appears there at once instead of sliding in from where it was.
        barrierPart.field_6014 = position.field_1352;
        barrierPart.field_6036 = position.field_1351;
        barrierPart.field_5969 = position.field_1350;
        barrierPart.field_6038 = position.field_1352;
        barrierPart.field_5971 = position.field_1351;
        barrierPart.field_5989 = position.field_1350;
        // From here on the shield holds only the kept part, and it takes that part's box as its
        // own.
        this.parts = new BarrierPart[]{barrierPart};
        this.method_18382();
        this.method_5857(barrierPart.method_5829());
    }

    public void spawnParticle(){
        class_1937 level = this.method_37908();
        class_243 position = this.method_19538();
        class_238 boundingBox = this.method_5829();
        double xSize = boundingBox.method_17939() / 4;
        double ySize = boundingBox.method_17940() / 4;
        double zSize = boundingBox.method_17941() / 4;
        // Five particles with Gaussian offsets scaled by a quarter of each box side; for a side of
        // 2 the spread is 0.5, and all have zero velocity.
        for (int i = 0; i < 5; i++)
            level.method_8406(class_2398.field_11207, position.field_1352 + this.field_5974.method_43059() * xSize, position.field_1351 + this.field_5974.method_43059() * ySize, position.field_1350 + this.field_5974.method_43059() * zSize, 0, 0, 0 );

    }

    @Override
    public boolean shouldCreateParts() {
        return false;
    }

    public boolean canWalkThrough(){ return false; }

    @Override
    public boolean method_30948() {
        // Reports itself solid and able to collide with any entity, and walking through is refused
        // for all entities.
        return true;
    }

    @Override
    public boolean canWalkThrough(class_1297 entity) {
        return false;
    }

    @Override
    public boolean method_30949(class_1297 entity) {
        return true;
    }

    @Override
    public boolean method_26958(class_1297 target) {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) return false;
        // Takes no damage itself. It returns false for sources it is immune to, on the client, or
        // once removed, and otherwise returns true so the hit counts as absorbed.
        return !this.method_37908().method_8608() && ! this.method_31481();
    }


}
