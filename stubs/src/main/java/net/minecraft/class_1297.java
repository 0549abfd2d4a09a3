/*
 * Keeps an entity's identity, position, motion, riding links, flags and tags in plain fields.
 * Setting a position rebuilds the box from the current dimensions. Each tick copies position and
 * rotation into the previous-value fields, then runs the block hooks for every block the box
 * touches.
 */
package net.minecraft;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's class_1297 (Entity, net.minecraft.entity.Entity). */
public abstract class class_1297 implements class_5568, class_2165, class_9221, class_1275 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    protected boolean field_5953 = true;
    public int field_6012;
    public int field_6008;
    public float field_5982;
    public float field_6004;
    public boolean field_6007;
    public boolean field_6037;
    public boolean field_5960;
    public float field_6017;
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public double field_6038;
    public double field_5971;
    public double field_5989;

    private final class_1299<?> type;
    private class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private class_238 boundingBox = new class_238(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    private class_4048 dimensions;
    private class_4050 pose = class_4050.field_18076;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private final Set<String> commandTags = new HashSet<>();
    private int fireTicks = -1;
    private class_2561 customName;
    private boolean noGravity;
    private boolean onGround;
    private boolean invulnerable;
    private boolean sneaking;
    private boolean sprinting;
    private boolean invisible;
    private int portalCooldown;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.dimensions = type.method_18386();
        this.method_5814(0.0, 0.0, 0.0);
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56911();
    }

    // --- identity, type, world ---

    @Override
    public int method_5628() {
        return this.id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    @Override
    public UUID method_5667() {
        return this.uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public String method_5845() {
        return this.uuid.toString();
    }

    public class_1299<?> method_5864() {
        return this.type;
    }

    /** Drops the stack as an item entity where this entity stands. */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960()) return null;
        // Unlike the game, there is no client-world check and no default pickup delay, so the item
        // can be picked up at once.
        class_1542 item = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), stack);
        this.method_37908().method_8649(item);
        return item;
    }

    public class_1937 method_37908() {
        return this.world;
    }

    public class_1937 method_5770() {
        return this.world;
    }

    public MinecraftServer method_5682() {
        return this.world.method_8503();
    }

    public class_5455 method_56673() {
        return this.world.method_30349();
    }

    public class_8109 method_48923() {
        return this.world.method_48963();
    }

    public class_5819 method_59922() {
        return this.field_5974;
    }

    public class_2945 method_5841() {
        return this.field_6011;
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5674(class_2940<?> data) {
    }

    // --- position, size, bounding box ---

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public class_243 method_19538() {
        return new class_243(this.x, this.y, this.z);
    }

    public void method_33574(class_243 pos) {
        this.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.method_5857(this.method_33332());
    }

    @Override
    public class_2338 method_24515() {
        return class_2338.method_49637(this.x, this.y, this.z);
    }

    public class_2338 method_23312() {
        return class_2338.method_49637(this.x, this.y - 0.2, this.z);
    }

    @Override
    public class_238 method_5829() {
        return this.boundingBox;
    }

    public void method_5857(class_238 box) {
        this.boundingBox = box;
    }

    protected class_238 method_33332() {
        return this.dimensions.method_30231(this.x, this.y, this.z);
    }

    public class_4048 method_18377(class_4050 pose) {
        return this.type.method_18386();
    }

    public void method_18382() {
        this.dimensions = this.method_18377(this.method_18376());
        this.method_5857(this.method_33332());
    }

    public float method_17681() {
        return this.dimensions.width;
    }

    public float method_17682() {
        return this.dimensions.height;
    }

    public float method_5751() {
        return this.dimensions.eyeHeight;
    }

    public double method_23320() {
        return this.y + this.method_5751();
    }

    public class_243 method_33571() {
        return new class_243(this.x, this.method_23320(), this.z);
    }

    public class_243 method_5836(float tickDelta) {
        // tickDelta is ignored here; the game interpolates between the previous and current
        // position.
        return this.method_33571();
    }

    public double method_23323(double heightScale) {
        return this.y + this.method_17682() * heightScale;
    }

    public class_4050 method_18376() {
        return this.pose;
    }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.method_5814(x, y, z);
        this.method_5710(yaw, pitch);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        this.field_5982 = yaw;
        this.field_6004 = pitch;
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        this.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, pitch);
    }

    public void method_24203(double x, double y, double z) {
        this.method_5808(x, y, z, this.yaw, this.pitch);
    }

    /**
     * Moves to the position in the world; into another world the entity itself is moved and added there (the old world
     * drops it), unless Tensura's DIMENSION_TRAVEL_EVENT cancels the trip (the entity moves itself).
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch) {
        if (world != this.world) {
            if (TensuraEntityEvents.DIMENSION_TRAVEL_EVENT.invoker().travel(this, this, world.method_27983()).isFalse()) return false;
            this.world = world;
            world.method_8649(this);
        }
        this.method_5808(x, y, z, yaw, pitch);
        return true;
    }

    public void method_5859(double x, double y, double z) {
        this.method_24203(x, y, z);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5707(class_243 pos) {
        return this.method_5649(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public double method_5858(class_1297 entity) {
        return this.method_5649(entity.x, entity.y, entity.z);
    }

    public float method_5739(class_1297 entity) {
        return (float) Math.sqrt(this.method_5858(entity));
    }

    // --- velocity and rotation ---

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        this.method_18799(this.velocity.method_1031(x, y, z));
        this.field_6007 = true;
    }

    public float method_36454() {
        return this.yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return this.pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = Math.max(-90.0F, Math.min(90.0F, pitch));
    }

    public void method_5710(float yaw, float pitch) {
        this.method_36456(yaw % 360.0F);
        this.method_36457(pitch % 360.0F);
    }

    public float method_5791() {
        return 0.0F;
    }

    public void method_5847(float headYaw) {
    }

    public void method_5636(float bodyYaw) {
    }

    /** The unit vector the entity looks along. */
    public class_243 method_5720() {
        double p = Math.toRadians(this.pitch);
        double w = Math.toRadians(-this.yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_243 method_5828(float tickDelta) {
        return this.method_5720();
    }

    /** The horizontal direction the entity faces (Direction ids: 2 north, 3 south, 4 west, 5 east). */
    public class_2350 method_58149() {
        int quarter = (int) Math.floor(this.yaw / 90.0 + 0.5) & 3;
        return class_2350.method_10143(new int[]{3, 4, 2, 5}[quarter]);
    }

    public boolean method_24828() {
        return this.onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5740() {
        return this.noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_38785() {
        this.field_6017 = 0.0F;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }

    public boolean method_5675() {
        return true;
    }

    public boolean method_5810() {
        return false;
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_30949(class_1297 other) {
        return other.method_30948() && !this.method_5779(other);
    }

    // --- tick ---

    public void method_5773() {
        this.method_5670();
        this.method_5852();
    }

    /** Each block the box touches runs its entity-inside hook, as the game's entity does each tick it moves (or stands). */
    protected void method_5852() {
        class_1937 world = this.method_37908();
        class_238 box = this.method_5829();
        for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(box.field_1323 + 1.0E-7, box.field_1322 + 1.0E-7, box.field_1321 + 1.0E-7),
                class_2338.method_49637(box.field_1320 - 1.0E-7, box.field_1325 - 1.0E-7, box.field_1324 - 1.0E-7))) world.method_8320(pos).method_26178(world, pos, this);
    }

    /** Advances the age, keeps the previous position and rotation, burns down fire and the portal cooldown. */
    public void method_5670() {
        this.field_6014 = this.x;
        this.field_6036 = this.y;
        this.field_5969 = this.z;
        this.field_5982 = this.yaw;
        this.field_6004 = this.pitch;
        this.field_6012++;
        // Fire only counts down by one here and never hurts. The game deals fire damage every 20
        // ticks and burns fire-immune entities down four ticks at a time.
        if (this.fireTicks > 0) this.fireTicks--;
        if (this.portalCooldown > 0) this.portalCooldown--;
        this.field_5953 = false;
    }

    public boolean method_30230() {
        return this.portalCooldown > 0;
    }

    public void method_30229() {
        // Always 300 here, for players too; the game gives players a shorter cooldown.
        this.portalCooldown = 300;
    }

    // --- damage, life, removal ---

    /** A plain entity takes no damage; a hit only marks its velocity for an update. */
    public boolean method_5643(class_1282 source, float amount) {
        if (!this.method_5679(source)) this.field_6037 = true;
        return false;
    }

    /** Struck by lightning: set on fire for 8 seconds and hurt by 5. */
    public void method_5800(class_3218 world, class_1538 lightning) {
        // The game adds one tick to a fire that is already burning and sets 8 seconds only on an
        // entity that is not burning; here the fire is simply raised to 160 ticks.
        this.method_56073(160);
        this.method_5643(this.method_48923().method_48809(), 5.0F);
    }

    public boolean method_5679(class_1282 source) {
        // Only a creative player's source gets past invulnerability here. The game also lets
        // through damage types tagged to bypass it, and spares fire-immune entities from fire
        // damage.
        return this.method_31481() || this.invulnerable && !source.method_5530();
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean method_5805() {
        return !this.method_31481();
    }

    /** Whether a raycast or projectile can pick the entity: not a plain entity (living ones can). */
    public boolean method_5863() {
        return false;
    }

    public boolean method_49108() {
        return this.method_5805() && this.method_5863();
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_31481() {
        return this.removalReason != null;
    }

    public void method_5650(class_5529 reason) {
        this.method_31745(reason);
    }

    @Override
    public void method_31745(class_5529 reason) {
        if (this.removalReason == null) this.removalReason = reason;
        // Here only killed or discarded removal lets passengers off, and the entity stays on its
        // own vehicle. The game lets passengers off for every reason and makes a killed or
        // discarded entity leave its vehicle.
        if (reason == class_5529.field_26998 || reason == class_5529.field_26999) {
            this.method_5772();
            new ArrayList<>(this.passengers).forEach(class_1297::method_5848);
        }
    }

    public void method_31472() {
        this.method_5650(class_5529.field_26999);
    }

    // --- fire ---

    public int method_20802() {
        return this.fireTicks;
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public void method_56073(int ticks) {
        if (this.fireTicks < ticks) this.fireTicks = ticks;
    }

    public boolean method_5809() {
        return this.fireTicks > 0;
    }

    // --- state flags ---

    public boolean method_5715() {
        return this.sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_18276() {
        // Reads the sneak flag; the game checks for the crouching pose instead.
        return this.sneaking;
    }

    public boolean method_5624() {
        return this.sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    // The stand-in's world holds no fluids: nothing is in water or lava.

    public boolean method_5767() {
        return this.invisible;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    /** In water: a fluid at the entity's block (the stand-in's fluids are water; there is no lava). */
    public boolean method_5799() {
        return !this.world.method_8316(this.method_24515()).method_15769();
    }

    public boolean method_5771() {
        return false;
    }

    public boolean method_5721() {
        return this.method_5799();
    }

    public boolean method_5816() {
        return this.method_5799();
    }

    public boolean method_5640(double distance) {
        return true;
    }

    public boolean method_5722(class_1297 other) {
        return false;
    }

    public boolean method_5779(class_1297 entity) {
        return entity == this;
    }

    // --- passengers and vehicle ---

    public List<class_1297> method_5685() {
        return List.copyOf(this.passengers);
    }

    public class_1297 method_31483() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    public boolean method_5804(class_1297 vehicle) {
        // The vehicle is never asked whether it takes another passenger, and there is no riding
        // cooldown. So a plain entity can carry several riders, where the game's takes one.
        if (vehicle == this.vehicle || vehicle == this || !this.method_5860(vehicle)) return false;
        for (class_1297 v = vehicle; v != null; v = v.vehicle) {
            if (v == this) return false;
        }
        if (this.vehicle != null) this.method_5848();
        this.method_18380(class_4050.field_18076);
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    protected boolean method_5860(class_1297 vehicle) {
        return !this.method_5715();
    }

    public void method_5848() {
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    public void method_5772() {
        new ArrayList<>(this.passengers).forEach(class_1297::method_5848);
    }

    public void method_18375() {
        this.method_5772();
        this.method_5848();
    }

    public class_1297 method_5854() {
        return this.vehicle;
    }

    public boolean method_5765() {
        return this.vehicle != null;
    }

    public class_1297 method_5668() {
        class_1297 root = this;
        while (root.vehicle != null) root = root.vehicle;
        return root;
    }

    // --- tags, names, messages ---

    public Set<String> method_5752() {
        return this.commandTags;
    }

    public boolean method_5780(String tag) {
        // No cap here; the game refuses a new tag once an entity has 1024.
        return this.commandTags.add(tag);
    }

    public boolean method_5738(String tag) {
        return this.commandTags.remove(tag);
    }

    @Override
    public class_2561 method_5477() {
        return this.customName != null ? this.customName : this.type.method_5897();
    }

    @Override
    public class_2561 method_5797() {
        return this.customName;
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    @Override
    public void method_43496(class_2561 message) {
    }

    // --- tracking by players, sound (nothing is sent or played) ---

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    public void method_43077(class_3414 sound) {
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    // --- saving ---

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    /** Writes the entity's own data and its ManasCore storages. */
    public class_2487 method_5647(class_2487 nbt) {
        // Unlike the game's save, position, velocity, UUID, tags, custom name and fire are not
        // written; only the subclass hook and the ManasCore storages go in.
        this.method_5652(nbt);
        StorageManager.save(this, nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        this.method_5749(nbt);
        StorageManager.load(this, nbt);
    }

    // --- ManasCore's entity storage (its manasCore$ members) ---

    public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) {
        return StorageManager.getStorage(this, key);
    }

    public void manasCore$sync(class_3222 target) {
        StorageManager.sync(this);
    }

    public enum class_5529 {
        /** killed: passengers get off */
        field_26998,
        /** discarded: passengers get off */
        field_26999,
        /** unloaded with its player (who left) */
        field_27001
    }
}
