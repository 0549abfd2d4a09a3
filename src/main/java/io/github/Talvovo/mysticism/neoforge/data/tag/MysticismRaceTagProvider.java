/*
 * Data-generation provider that fills a single race tag, MysticismRaceTags.DIREWOLF_RACE, from a
 * fixed list of registered races. The manascore RaceTagProvider base handles output and lookup,
 * and method_10514 is the hook where this class adds its entries.
 */
package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.data.MysticismRaceTags;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.impl.data.RaceTagProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_7225;
import net.minecraft.class_7784;

import org.jetbrains.annotations.NotNull;

/**
 * Generates race tag data: fills Mysticism's direwolf tag with every race of the direwolf line.
 */
public class MysticismRaceTagProvider extends RaceTagProvider {
    /**
     * Only forwards the output and the lookup future to the base provider.
     */
    public MysticismRaceTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider) {
        super(output, lookupProvider);
    }

    /**
     * The list follows the race/direwolf packages by hand; a direwolf race left out here is
     * missing from the tag.
     */
    @Override
    protected void method_10514(class_7225.@NotNull class_7874 provider) {
        // 38 entries: the direwolf and the divine wolf, then twelve rows of three, each a fang or
        // wolf, its stronger form and its spirit wolf. Every .get() needs the race to be
        // registered already, and the tag holds only what is listed here.
        this.method_10512(MysticismRaceTags.DIREWOLF_RACE).method_46830(MysticismRaces.DIREWOLF.get(),MysticismRaces.DIVINE_WOLF.get(),
                MysticismRaces.BLACK_FANG.get(),MysticismRaces.MYSTICAL_BLACK_FANG.get(),MysticismRaces.MAGIC_SPIRIT_WOLF.get(),
                MysticismRaces.BLUE_FANG.get(),MysticismRaces.MYSTICAL_BLUE_FANG.get(),MysticismRaces.OCEAN_SPIRIT_WOLF.get(),
                MysticismRaces.BROWN_FANG.get(),MysticismRaces.MYSTICAL_BROWN_FANG.get(),MysticismRaces.MOUNTAIN_SPIRIT_WOLF.get(),
                MysticismRaces.DARKNESS_FANG.get(),MysticismRaces.MYSTICAL_DARKNESS_FANG.get(),MysticismRaces.PENUMBRA_SPIRIT_WOLF.get(),
                MysticismRaces.GREEN_FANG.get(),MysticismRaces.MYSTICAL_GREEN_FANG.get(),MysticismRaces.GALE_SPIRIT_WOLF.get(),
                MysticismRaces.LIGHT_FANG.get(),MysticismRaces.MYSTICAL_LIGHT_FANG.get(),MysticismRaces.ANTUMBRA_SPIRIT_WOLF.get(),
                MysticismRaces.PURPLE_FANG.get(),MysticismRaces.MYSTICAL_PURPLE_FANG.get(),MysticismRaces.PLANET_SPIRIT_WOLF.get(),
                MysticismRaces.RED_FANG.get(),MysticismRaces.MYSTICAL_RED_FANG.get(),MysticismRaces.VOLCANIC_SPIRIT_WOLF.get(),
                MysticismRaces.FROST_WOLF.get(),MysticismRaces.NIVALIS_FROST_WOLF.get(),MysticismRaces.GLACIER_SPIRIT_WOLF.get(),
                MysticismRaces.GUITAR_WOLF.get(),MysticismRaces.AMPED_GUITAR_WOLF.get(),MysticismRaces.STRING_SPIRIT_WOLF.get(),
                MysticismRaces.SCORCH_WOLF.get(),MysticismRaces.BLAZING_SCORCH_WOLF.get(),MysticismRaces.MOLTEN_SPIRIT_WOLF.get(),
                MysticismRaces.STAR_WOLF.get(),MysticismRaces.TEMPEST_STAR_WOLF.get(),MysticismRaces.STORM_SPIRIT_WOLF.get());
    }
}
