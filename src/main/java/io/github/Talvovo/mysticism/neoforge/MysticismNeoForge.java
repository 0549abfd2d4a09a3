/*
 * Mod entry point for NeoForge: the constructor runs shared initialisation, hooks the attribute
 * register onto the mod bus and subscribes gatherData. During data generation, gatherData builds
 * the registry provider first. It then passes that provider's lookup to most other providers so
 * they can see the mod's own datapack entries, while a few take the plain game lookup instead.
 * Sound, language, item model and block state providers run only when client output is requested,
 * and the rest run only for server output.
 */
package io.github.Talvovo.mysticism.neoforge;

import io.github.Talvovo.mysticism.Mysticism;
import io.github.Talvovo.mysticism.bridge.neoforge.MysticismAttributeRegisterImpl;
import io.github.Talvovo.mysticism.neoforge.data.MysticismBlockStateProvider;
import io.github.Talvovo.mysticism.neoforge.data.MysticismItemModelProvider;
import io.github.Talvovo.mysticism.neoforge.data.MysticismLanguageProvider;
import io.github.Talvovo.mysticism.neoforge.data.MysticismRecipeProvider;
import io.github.Talvovo.mysticism.neoforge.data.MysticismRegistryProvider;
import io.github.Talvovo.mysticism.neoforge.data.MysticismSoundProvider;
import io.github.Talvovo.mysticism.neoforge.data.loot.MysticismLootProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismBiomeTagProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismBlockTagProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismEnchantmentTagProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismEntityTagProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismItemTagProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismMobEffectTagProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismRaceTagProvider;
import io.github.Talvovo.mysticism.neoforge.data.tag.MysticismSkillTagProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2403;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod("mysticism")
public final class MysticismNeoForge {
    /**
     * The IEventBus is the mod's own bus supplied by NeoForge. The deferred attribute register and
     * the data listener are attached during construction so they receive their registration and
     * gather events.
     */
    public MysticismNeoForge(IEventBus bus) {
        Mysticism.init();
        MysticismAttributeRegisterImpl.ATTRIBUTES.register(bus);
        bus.addListener(this::gatherData);
    }

    public void gatherData(final GatherDataEvent event) {
        class_2403 generator = event.getGenerator();
        class_7784 output = generator.getPackOutput();
        CompletableFuture<class_7225.class_7874> lookupProvider = event.getLookupProvider();
        ExistingFileHelper helper = event.getExistingFileHelper();

        // Created before the other providers because its getRegistryProvider future is the lookup
        // that merges the game registries with the entries in MysticismRegistryProvider.BUILDER.
        DatapackBuiltinEntriesProvider registryProvider = new MysticismRegistryProvider(output, lookupProvider);
        CompletableFuture<class_7225.class_7874> lookup = registryProvider.getRegistryProvider();

        generator.addProvider(event.includeClient(), new MysticismSoundProvider(output, helper));

        generator.addProvider(event.includeServer(), new MysticismRaceTagProvider(output, lookup));
        generator.addProvider(event.includeServer(), new MysticismSkillTagProvider(output, lookup));
        generator.addProvider(event.includeServer(), new MysticismBiomeTagProvider(output, lookup, helper));
        // These two take the unmerged lookupProvider, so they resolve against the registries
        // without this mod's built-in datapack entries.
        generator.addProvider(event.includeServer(), new MysticismMobEffectTagProvider(output, lookupProvider, helper));
        generator.addProvider(event.includeServer(), new MysticismEntityTagProvider(output, lookupProvider, helper));

        // Kept in a local so its method_49662 result can be handed to the item tag provider, which
        // lets item tags build on the block tags.
        MysticismBlockTagProvider blockTags = new MysticismBlockTagProvider(output, lookup, helper);
        generator.addProvider(event.includeServer(), blockTags);
        generator.addProvider(event.includeServer(), new MysticismItemTagProvider(output, lookupProvider, blockTags.method_49662(), helper));

        generator.addProvider(event.includeServer(), new MysticismRecipeProvider(output, lookup));
        // The registry provider is also added as a provider itself, so the entries it built are
        // written out as datapack JSON.
        generator.addProvider(event.includeServer(), registryProvider);

        generator.addProvider(event.includeClient(), new MysticismLanguageProvider(output));
        generator.addProvider(event.includeClient(), new MysticismItemModelProvider(output, helper));
        generator.addProvider(event.includeClient(), new MysticismBlockStateProvider(output, helper));
        generator.addProvider(event.includeServer(), new MysticismLootProvider(output, lookup));
        generator.addProvider(event.includeServer(), new MysticismEnchantmentTagProvider(output, lookup, helper));
    }
}
