package io.github.manasmods.tensura.block.entity;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Tensura's PrayingPathBlockEntity: the praying path of an element. A player who
 * crouches on it for 100 ticks is granted the lesser spiritual magic of its element.
 */
public class PrayingPathBlockEntity {
    protected final class_2338 pos;
    protected final Element element;
    protected int prayingTicks = 0;

    public PrayingPathBlockEntity(class_2338 pos, Element element) {
        this.pos = pos;
        this.element = element;
    }

    public static void tick(class_1937 level, class_2338 pos, class_2680 state, PrayingPathBlockEntity path) {
        if (level.method_8608()) return;
        class_3222 player = path.getCurrentPrayingPlayer(level);
        if (player == null) {
            path.prayingTicks = 0;
        } else if (++path.prayingTicks >= 100) {
            path.prayingTicks = 0;
            grantSpiritMagic(player, path.element, SpiritualMagic.SpiritLevel.LESSER);
        }
    }

    /** The player crouching on the path, if any. */
    @Nullable
    protected class_3222 getCurrentPrayingPlayer(class_1937 level) {
        for (class_1657 player : level.method_18456()) {
            if (player instanceof class_3222 serverPlayer && player.method_24515().equals(this.pos.method_10084()) && player.method_18276()) return serverPlayer;
        }
        return null;
    }

    /** Learns every registered spiritual magic of the element at that spirit level. */
    public static void grantSpiritMagic(class_1657 player, Element element, SpiritualMagic.SpiritLevel level) {
        for (ManasSkill skill : SkillAPI.getSkillRegistry()) {
            if (skill instanceof SpiritualMagic magic && magic.getElement() == element && magic.getSpiritLevel() == level) {
                SkillHelper.learnSkill(player, magic.createDefaultInstance());
            }
        }
    }

    /** Learns the element's manipulation skill, for the elements that have one. */
    public static void grantManipulation(class_1657 player, Element element) {
        ManasSkill skill = switch (element) {
            case EARTH -> ExtraSkills.EARTH_MANIPULATION.get();
            case FLAME -> ExtraSkills.FLAME_MANIPULATION.get();
            case SPACE -> ExtraSkills.SPATIAL_MANIPULATION.get();
            case WATER -> ExtraSkills.WATER_MANIPULATION.get();
            case WIND -> ExtraSkills.WIND_MANIPULATION.get();
            default -> null;
        };
        if (skill != null) SkillHelper.learnSkill(player, skill.createDefaultInstance());
    }
}
