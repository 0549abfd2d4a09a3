package io.github.Talvovo.mysticism.mixin.network;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1934;
import net.minecraft.class_2799;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets a dead player in a hardcore world respawn through this handler while holding SCHRODINGER.
 */
@Mixin(class_3244.class)
public abstract class MixinServerGamePacketListenerImpl {

    @Shadow
    public class_3222 field_14140;

    /**
     * Every early return leaves the packet to vanilla. A qualifying player is cancelled before the
     * scheduled clone even runs.
     */
    @Inject(method = "method_12068(Lnet/minecraft/class_2799;)V", at = @At("HEAD"), cancellable = true)
    private void myst$allowHardcoreRespawn(class_2799 packet, CallbackInfo ci) {
        // 1. Check if they pressed the "Perform Respawn" button
        if (packet.method_12119() != class_2799.class_2800.field_12774) {
            return; // Not respawning, let vanilla handle it (or other commands)
        }

        // 2. Grab the server
        field_14140.method_14234();
        MinecraftServer server = field_14140.field_13995;

        // 3. SAFETY CHECK: Only bypass if the world is Hardcore.
        // Otherwise return immediately so vanilla handles the respawn.
        if (!server.method_3754()) {
            return;
        }

        // 4. SAFETY CHECK: Ignore if player is still alive.
        if (field_14140.method_5805()) {
            return;
        }

        // Players without SCHRODINGER fall through to vanilla handling.
        ManasSkillInstance skill = SkillUtils.getSkillOrNull(field_14140, UniqueMysticismSkills.SCHRODINGER.get());
        if (skill == null) return;

        // A missing Lives key reads as 0, which still passes. Only negative counts are refused.
        int lives = skill.getOrCreateTag().method_10550("Lives");
        if (lives < 0) return;

        // 5. RUN CUSTOM LOGIC
        // We schedule this on the server thread to handle the clone and sync safely
        server.execute(() -> {
            // Skip if an earlier request already respawned this player.
            if (field_14140.method_5805()) return;

            // A. Save Old State
            class_3222 oldPlayer = field_14140;
            // The game mode is captured before cloning so it can be set again on the new player.
            class_1934 oldGamemode = oldPlayer.field_13974.method_14257();

            // B. Create New Player (Clone)
            class_3222 newPlayer = server.method_3760().method_14556(oldPlayer, false, class_1297.class_5529.field_26998);
            // Later packets on this listener must reach the new player, not the dead one.
            field_14140 = newPlayer; // Update listener reference

            // C. Restore Gamemode & Sync Capabilities
            newPlayer.method_7336(oldGamemode);
            newPlayer.method_7355();

            // Sync player info to the new body
            server.method_3760().method_14576(newPlayer);

            // Resend the command tree to the new player
            server.method_3734().method_9241(newPlayer);

            // D. Grant Invulnerability
            newPlayer.field_6008 = 60;
        });

        // 6. PREVENT VANILLA LOGIC
        ci.cancel();
    }
}
