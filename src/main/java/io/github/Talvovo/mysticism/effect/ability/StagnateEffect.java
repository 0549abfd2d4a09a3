/*
 * Applies a -1 modifier under the STAGNATE id to a range of movement, attack and speed attributes,
 * including the ManasCore swim and glide speed multipliers. All of these modifiers are registered
 * once, in the constructor. When the apply hook runs on a player, the player's current position is
 * stored in Mysticism player data. On removal, mob entities get false passed to method_5977.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import org.jetbrains.annotations.NotNull;

public class StagnateEffect extends TensuraMobEffect {
    /**
     * A single shared id is used for every modifier registered in the constructor, so all of them
     * belong to this effect.
     */
    protected static final class_2960 STAGNATE = class_2960.method_60655("mysticism", "stagnate");

    public StagnateEffect(){
        super(class_4081.field_18271, (new Color(255,181,0, 255)).getRGB());
        // Each registration pairs an attribute with the STAGNATE id, a value of -1 and the same
        // operation. These modifiers are therefore fixed and do not scale with the amplifier.
        this.method_5566(class_5134.field_23719, STAGNATE, (double) -1, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23721, STAGNATE, (double) -1, class_1322.class_1323.field_6331);

        this.method_5566(class_5134.field_23723, STAGNATE, (double) -1, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23728, STAGNATE, (double) -1, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_47758, STAGNATE, (double) -1, class_1322.class_1323.field_6331);

        this.method_5566(class_5134.field_23728, STAGNATE, (double) -1, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23717, STAGNATE, (double) -1, class_1322.class_1323.field_6331);
        // The ManasCore attributes extend the penalty to swimming and gliding, on top of the
        // vanilla attributes registered above.
        this.method_5566(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER, STAGNATE, (double) -1, class_1322.class_1323.field_6331);
        this.method_5566(ManasCoreAttributes.GLIDE_SPEED_MULTIPLIER, STAGNATE, (double) -1, class_1322.class_1323.field_6331);
    }

    @Override
    public void onEffectRemoved(@NotNull class_1309 entity, @NotNull class_1293 instance) {
        // Only mob entities are changed on removal. Players and other living entities are left as
        // they are here.
        if(entity instanceof class_1308 mob){
            mob.method_5977(false);
        }
    }

    @Override
    public void method_58620(@NotNull class_1309 livingEntity, int pAmplifier) {
        // Only players have their position recorded. The amplifier is ignored.
        if(livingEntity instanceof class_1657 player){
            // The stored position is overwritten each time this hook runs for the player, so only
            // the latest value is kept.
            MysticismStorages.getPlayerDataFrom(player).setPosition(player.method_19538());
        }
    }
}
