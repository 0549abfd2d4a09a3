package net.minecraft;

import com.mojang.authlib.GameProfile;
import host.LivingEntityHooks;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for Minecraft's class_1657 (PlayerEntity, net.minecraft.entity.player.PlayerEntity). */
public abstract class class_1657 extends class_1309 {
    public final class_1723 field_7498;
    public class_1703 field_7512;
    public int field_7520;
    /** Host: every message sent to this player (chat and action bar), in order. */
    public final List<class_2561> sentMessages = new ArrayList<>();
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    private final GameProfile gameProfile;
    private int ticksSinceAttack;
    private boolean fallFlying;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(class_1299.field_6097, world);
        this.gameProfile = gameProfile;
        this.method_5826(gameProfile.getId());
        this.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0F);
        this.field_7498 = new class_1723(this.inventory, !world.field_9236, this);
        this.field_7512 = this.field_7498;
    }

    /** The living defaults with the player's own base attack damage and speed. */
    public static class_5132.class_5133 method_26956() {
        return class_5132.method_26861()
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1);
    }

    /**
     * The player uses (right-clicks) the entity: Fabric's UseEntityCallback, then NeoForge's EntityInteract may decide;
     * otherwise a mob answers with its own interaction.
     */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(this, this.method_37908(), hand, entity, null);
        if (result != class_1269.field_5811) return result;
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
        if (event.isCanceled()) return event.getCancellationResult();
        return entity instanceof class_1308 mob ? mob.method_5992(this, hand) : class_1269.field_5811;
    }

    public GameProfile method_7334() {
        return this.gameProfile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(this.gameProfile.getName());
    }

    public class_1661 method_31548() {
        return this.inventory;
    }

    public class_1656 method_31549() {
        return this.abilities;
    }

    public class_1702 method_7344() {
        return this.hungerManager;
    }

    public class_1796 method_7357() {
        return this.itemCooldownManager;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.ticksSinceAttack++;
        this.itemCooldownManager.method_7903();
    }

    // --- game mode as far as the player itself knows it ---

    public boolean method_7337() {
        return this.abilities.field_7477;
    }

    @Override
    public boolean method_56992() {
        return this.method_7337();
    }

    @Override
    public boolean method_5679(class_1282 source) {
        return super.method_5679(source) || this.abilities.field_7480 && !source.method_5530();
    }

    public void method_7355() {
    }

    public boolean method_7340() {
        return false;
    }

    public boolean method_21823() {
        return this.method_5715();
    }

    public void method_23669() {
        this.fallFlying = true;
    }

    // --- messages and sounds ---

    public void method_7353(class_2561 message, boolean overlay) {
        this.sentMessages.add(message);
    }

    @Override
    public void method_43496(class_2561 message) {
        this.method_7353(message, false);
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    // --- items ---

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> this.inventory.method_7391();
            case field_6171 -> this.inventory.field_7544.get(0);
            case field_6166 -> this.inventory.field_7548.get(0);
            case field_6172 -> this.inventory.field_7548.get(1);
            case field_6174 -> this.inventory.field_7548.get(2);
            case field_6169 -> this.inventory.field_7548.get(3);
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> this.inventory.field_7547.set(this.inventory.field_7545, stack);
            case field_6171 -> this.inventory.field_7544.set(0, stack);
            case field_6166 -> this.inventory.field_7548.set(0, stack);
            case field_6172 -> this.inventory.field_7548.set(1, stack);
            case field_6174 -> this.inventory.field_7548.set(2, stack);
            case field_6169 -> this.inventory.field_7548.set(3, stack);
        }
    }

    public boolean method_7332(boolean ignoreHunger) {
        return this.abilities.field_7480 || ignoreHunger || this.hungerManager.method_7587();
    }

    public boolean method_7270(class_1799 stack) {
        return this.inventory.method_7394(stack);
    }

    /** Drops the stack as an item entity at the player's eyes; null for an empty stack. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(this.method_37908(), this.method_23317(), this.method_23320() - 0.3, this.method_23321(), stack);
        if (retainOwnership) item.method_6981(this);
        this.method_37908().method_8649(item);
        return item;
    }

    public void method_7346() {
        if (this.field_7512 != this.field_7498) this.field_7512.method_7595(this);
        this.field_7512 = this.field_7498;
    }

    // --- statistics (counted by the server player) ---

    public void method_7281(class_2960 stat) {
        this.method_7342(class_3468.field_15419.method_14956(stat), 1);
    }

    public void method_7342(class_3445<?> stat, int amount) {
    }

    // --- experience and attacks ---

    public void method_7316(int levels) {
        this.field_7520 = Math.max(0, this.field_7520 + levels);
    }

    @Override
    public void method_23667(class_1268 hand, boolean fromServerPlayer) {
        super.method_23667(hand, fromServerPlayer);
        this.ticksSinceAttack = 0;
    }

    /**
     * The player attacks the entity with what it holds (unless the player-attack hook cancels it): the attack damage
     * (changed by the stack's damage enchantments), scaled by how far the attack has recharged; a hit lets the held
     * item and its post-attack enchantments act. The recharge then starts over.
     */
    public void method_7324(class_1297 target) {
        if (!LivingEntityHooks.playerAttack.allow(this, target)) return;
        class_1799 stack = this.method_6047();
        class_1282 source = this.method_48923().method_48802(this);
        float damage = (float) this.method_45325(class_5134.field_23721);
        if (this.method_37908() instanceof class_3218 world) damage = class_1890.method_60120(world, stack, target, source, damage);
        float charge = this.method_7261(0.5F);
        if (target.method_5643(source, damage * (0.2F + charge * charge * 0.8F))) {
            if (target instanceof class_1309 living) stack.method_7979(living, this);
            if (this.method_37908() instanceof class_3218 world) class_1890.method_60107(world, target, source);
        }
        this.method_7350();
    }

    public void method_7350() {
        this.ticksSinceAttack = 0;
    }

    /** How far the attack has recharged since the last swing, 0 to 1, by the attack speed. */
    public float method_7261(float baseTime) {
        double ticksPerAttack = 20.0 / this.method_45325(class_5134.field_23723);
        return (float) Math.max(0.0, Math.min(1.0, (this.ticksSinceAttack + baseTime) / ticksPerAttack));
    }
}
