package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.tensura.data.TensuraEntityTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MysticismEntityTagProvider extends EntityTypeTagsProvider {
    public MysticismEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, completableFuture, "mysticism", existingFileHelper);
    }

    /**
     * Every tag here belongs to Tensura; this mod only appends its own entity types, which merge
     * with entries from other packs. Each .get() needs the types registered before data generation
     * runs.
     */
    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider) {
        // Nameable Entity
        this.tag(TensuraEntityTags.NAMEABLE).add(MysticismMonsterEntityTypes.OKAMI.get());
        // hero boss
        this.tag(TensuraEntityTags.HERO_BOSS).add(MysticismMonsterEntityTypes.TALVOVO.get());
        // humanlike
        this.tag(TensuraEntityTags.HUMAN_LIKE).add(MysticismMonsterEntityTypes.TALVOVO.get());
        this.tag(TensuraEntityTags.NO_BLOOD).add(MysticismMonsterEntityTypes.TALVOVO.get());
        this.tag(TensuraEntityTags.SPIRITUAL).add(MysticismMonsterEntityTypes.TALVOVO.get());
        // Can't be controlled
        this.tag(TensuraEntityTags.NO_MIND_CONTROL).add(MysticismMonsterEntityTypes.TALVOVO.get());
        // Can't be possessed
        this.tag(TensuraEntityTags.NO_POSSESSION).add(
                MysticismMonsterEntityTypes.TALVOVO.get(),
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
        // Can't synthesise
        this.tag(TensuraEntityTags.NO_SYNTHESISE).add(MysticismMonsterEntityTypes.TALVOVO.get());
        // no Tsukumogami update
        this.tag(TensuraEntityTags.NO_TSUKUMOGAMI_UPDATE).add(MysticismMonsterEntityTypes.TALVOVO.get());
        // For environmental Controls
        this.tag(TensuraEntityTags.FULL_GRAVITY_CONTROL).add(MysticismMonsterEntityTypes.TALVOVO.get());
        this.tag(TensuraEntityTags.NO_FORCED_MOVE).add(MysticismMonsterEntityTypes.TALVOVO.get());
        // Charm
        this.tag(TensuraEntityTags.NO_CHARM).add(
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
        this.tag(TensuraEntityTags.NO_SPIRITUAL_DAMAGE).add(
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
        this.tag(TensuraEntityTags.NON_LIVING).add(
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
    }
}
