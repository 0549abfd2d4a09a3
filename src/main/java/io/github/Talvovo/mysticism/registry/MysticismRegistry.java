/*
 * Gives the mod one start-up entry point that runs the registry groups' init methods in a fixed
 * sequence. Blocks and entity types go first, followed by attributes, enchantment effect
 * components, data components and world features. Races and menus come next, then the extra,
 * intrinsic, unique and ultimate skill groups, then spiritual magics. Sounds, item groups, mob
 * effects, spawn eggs, weapons and stats come last.
 */
package io.github.Talvovo.mysticism.registry;

import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;
import io.github.Talvovo.mysticism.registry.component.MysticismDataComponents;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismMaterialItems;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.item.MysticismSpawnEggs;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.item.misc.MysticismEnchantmentEffectComponents;
import io.github.Talvovo.mysticism.registry.magic.SpiritualMysticismMagics;
import io.github.Talvovo.mysticism.registry.menu.MysticismMenuTypes;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UltimateMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.Talvovo.mysticism.registry.world.MysticismFeatures;

public class MysticismRegistry {

    /**
     * Nothing here guards against a second call, so calling init twice repeats every call below.
     * The sequence runs exactly as written, so a new group should be inserted after the groups
     * whose entries it relies on.
     */
    public static void init() {
        MysticismBlocks.init();
        MysticismEntityTypes.init();
        MysticismAttributes.init();
        MysticismEnchantmentEffectComponents.init();
        MysticismDataComponents.init();
        MysticismFeatures.init();

        MysticismRaces.init();
        MysticismMenuTypes.init();

        ExtraMysticismSkills.init();
        IntrinsicMysticismSkills.init();
        UniqueMysticismSkills.init();
        UltimateMysticismSkills.init();

        SpiritualMysticismMagics.init();


        MysticismSoundEvents.init();
        MysticismMobDropItems.init();
        MysticismMaterialItems.init();
        MysticismMobEffects.init();
        MysticismSpawnEggs.init();
        MysticismWeaponItems.init();

        // MysticismStats sits in this package, which is why it needs no import.
        MysticismStats.init();
    }

}
