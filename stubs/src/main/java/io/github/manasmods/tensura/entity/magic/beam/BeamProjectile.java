package io.github.manasmods.tensura.entity.magic.beam;

import com.mojang.datafixers.util.Pair;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.entity.TensuraProjectile;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;

/**
 * Stand-in for Tensura's BeamProjectile: a beam held from its owner's eyes along the owner's look,
 * up to its range or the first solid block (its collide position). Every 10 ticks it hurts and
 * affects the entities on the beam. A lasting beam is kept alive by spawning it again while held.
 */
public class BeamProjectile extends TensuraProjectile {
    public class_2350 side = class_2350.field_11036;
    protected float range = 0.0F;
    protected float secondaryDamage = 0.0F;
    protected class_243 collidePos = class_243.field_1353;

    public BeamProjectile(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
        this.field_5960 = true;
    }

    /**
     * Keeps the owner's beam of this type alive for another life, or spawns a new one at pos with
     * the given damage, size, life, range, skill and (aura, magicule) cost.
     */
    public static BeamProjectile spawnLastingBeam(class_1299<? extends BeamProjectile> type, float damage, float size, int life, float range, float secondaryDamage,
                                                  class_243 pos, class_1309 owner, ManasSkillInstance instance, int mode,
                                                  Pair<Double, Double> cost, Pair<Double, Double> lastingCost, int heldTicks) {
        class_1937 level = owner.method_37908();
        for (BeamProjectile beam : level.method_8390(BeamProjectile.class, owner.method_5829().method_1014(2.0), e -> e.method_5864() == type && e.method_24921() == owner)) {
            beam.setLife(beam.getAge() + life);
            return beam;
        }
        BeamProjectile beam = type.method_5883(level);
        if (beam == null) return null;
        beam.method_7432(owner);
        beam.setDamage(damage);
        beam.setSize(size);
        beam.setLife(life);
        beam.range = range;
        beam.secondaryDamage = secondaryDamage;
        beam.setSkill(instance);
        beam.setApCost(cost.getFirst());
        beam.setMpCost(cost.getSecond());
        beam.method_33574(pos);
        beam.method_36456(owner.method_36454());
        beam.method_36457(owner.method_36455());
        level.method_8649(beam);
        return beam;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) return;
        class_243 look = this.method_5720();
        if (this.method_24921() instanceof class_1309 owner) {
            this.method_33574(owner.method_33571());
            this.method_36456(owner.method_36454());
            this.method_36457(owner.method_36455());
            look = owner.method_5720();
        }
        if (this.method_37908().method_8608()) return;
        class_243 start = this.method_19538();
        List<class_1297> targets = this.updateCollisionPos(start, start.method_1019(look.method_1021(this.range)));
        if (this.age % 10 != 1) return;
        for (class_1297 target : targets) {
            this.dealDamage(target, this.damage + this.secondaryDamage, 1.0F);
            if (target instanceof class_1309 living) this.applyMobEffects(living);
        }
    }

    /** Sets the collide position to the first solid block between from and to (else to) and returns the entities on the beam. */
    public List<class_1297> updateCollisionPos(class_243 from, class_243 to) {
        class_243 end = to;
        class_243 path = to.method_1020(from);
        int steps = Math.max(1, (int) Math.ceil(path.method_1033() * 4.0));
        for (int i = 1; i <= steps; i++) {
            class_243 point = from.method_1019(path.method_1021((double) i / steps));
            if (!this.method_37908().method_8320(class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350)).method_26215()) {
                end = point;
                break;
            }
        }
        this.setCollidePos((float) end.field_1352, (float) end.field_1351, (float) end.field_1350);
        return this.collectEntityCollision(from, end);
    }

    /** The entities (but the owner) whose box, grown by half the beam size, the segment crosses. */
    public List<class_1297> collectEntityCollision(class_243 start, class_243 end) {
        List<class_1297> result = new ArrayList<>();
        double grow = this.size / 2.0;
        for (class_1297 entity : this.method_37908().method_8333(this, new class_238(start, end).method_1014(this.size), this::method_26958)) {
            if (entity == this.method_24921()) continue;
            class_238 box = entity.method_5829().method_1014(grow);
            Optional<class_243> point = box.method_992(start, end);
            if (point.isPresent() || box.method_1006(start)) result.add(entity);
        }
        return result;
    }

    public float getRange() {
        return this.range;
    }

    public class_243 getCollidePos() {
        return this.collidePos;
    }

    public void setCollidePos(float x, float y, float z) {
        this.collidePos = new class_243(x, y, z);
    }
}
