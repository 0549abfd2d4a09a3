/*
 * An enchantment entity effect that gives a living entity a mob effect whose duration in seconds
 * and amplifier are level-based values evaluated at the enchantment level. CODEC reads and writes
 * the three record fields by name, and method_60219 returns the codec registered for this effect
 * type.
 */
package io.github.Talvovo.mysticism.enchantment.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.github.Talvovo.mysticism.registry.item.misc.MysticismEnchantmentEffectComponents;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

import org.jetbrains.annotations.NotNull;

public record ApplyMobEffectEntity(class_6880<class_1291> effect, class_9704 durationSeconds, class_9704 amplifier) implements class_9721 {
    /**
     * Fields use the keys effect, durationSeconds and amplifier, and the effect is read through
     * the registry's holder codec, so data must name a registered entry.
     */
    public static final MapCodec<ApplyMobEffectEntity> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    class_7923.field_41174.method_40294()
                            .fieldOf("effect")
                            .forGetter(ApplyMobEffectEntity::effect),
                    class_9704.field_51690.fieldOf("durationSeconds")
                            .forGetter(ApplyMobEffectEntity::durationSeconds),
                    class_9704.field_51690.fieldOf("amplifier")
                            .forGetter(ApplyMobEffectEntity::amplifier)
            ).apply(instance, ApplyMobEffectEntity::new)
    );

    public void method_60220(class_3218 level, int enchLevel, class_9699 inUse, class_1297 entity, class_243 pos) {
        // Entities that fail the class_1309 check are skipped without any effect.
        if (entity instanceof class_1309 living) {
            // Rounds the level-based value and clamps it at zero; e.g. 2.6 at this level gives 3
            // seconds, and -1 gives 0.
            int secs = Math.max(0, Math.round(this.durationSeconds.method_60188(enchLevel)));
            int amp = Math.max(0, Math.round(this.amplifier.method_60188(enchLevel)));
            // A zero duration applies nothing, while a zero amplifier still applies the base
            // effect.
            if (secs <= 0) return;
            // Seconds become ticks at 20 per second, so 3 seconds is 60 ticks.
            living.method_6092(new class_1293(this.effect, secs * 20, amp));
        }
    }

    /**
     * Fetches the codec from the mod's component registry instead of returning the local CODEC
     * field.
     */
    public @NotNull MapCodec<? extends class_9721> method_60219() {
        return MysticismEnchantmentEffectComponents.APPLY_MOB_EFFECT.get();
    }
}
