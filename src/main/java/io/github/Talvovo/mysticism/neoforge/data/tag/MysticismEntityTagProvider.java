/*
 * Assigns the mod's entity types to Tensura's entity tags. TALVOVO is put in ten tags, the skill
 * entities DISPENSER and SENTRY share a group of four, and OKAMI is only made nameable. Every
 * entry comes from calling get() on a registry holder, so this runs only after entity types are
 * registered. The base class turns each object back into its registry id when writing.
 */
package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.tensura.data.TensuraEntityTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2467;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MysticismEntityTagProvider extends class_2467 {
    public MysticismEntityTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> completableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, completableFuture, "mysticism", existingFileHelper);
    }

    @Override
    protected void method_10514(@NotNull class_7225.class_7874 provider) {
        // Nameable Entity
        this.method_10512(TensuraEntityTags.NAMEABLE).method_46829(MysticismMonsterEntityTypes.OKAMI.get());
        // hero boss
        this.method_10512(TensuraEntityTags.HERO_BOSS).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // humanlike
        this.method_10512(TensuraEntityTags.HUMAN_LIKE).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // Each tag here lists entities directly rather than nesting another tag, so giving TALVOVO
        // a new Tensura flag means adding another line like these.
        this.method_10512(TensuraEntityTags.NO_BLOOD).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        this.method_10512(TensuraEntityTags.SPIRITUAL).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // Can't be controlled
        this.method_10512(TensuraEntityTags.NO_MIND_CONTROL).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // Can't be possessed
        this.method_10512(TensuraEntityTags.NO_POSSESSION).method_46830(
                MysticismMonsterEntityTypes.TALVOVO.get(),
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
        // Can't synthesise
        this.method_10512(TensuraEntityTags.NO_SYNTHESISE).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // no Tsukumogami update
        this.method_10512(TensuraEntityTags.NO_TSUKUMOGAMI_UPDATE).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // For environmental Controls
        this.method_10512(TensuraEntityTags.FULL_GRAVITY_CONTROL).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // Paired with FULL_GRAVITY_CONTROL above; both list only TALVOVO.
        this.method_10512(TensuraEntityTags.NO_FORCED_MOVE).method_46829(MysticismMonsterEntityTypes.TALVOVO.get());
        // Charm
        this.method_10512(TensuraEntityTags.NO_CHARM).method_46830(
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
        // DISPENSER and SENTRY always appear together here, so a new skill entity of the same kind
        // would need adding to each of these four tags.
        this.method_10512(TensuraEntityTags.NO_SPIRITUAL_DAMAGE).method_46830(
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
        this.method_10512(TensuraEntityTags.NON_LIVING).method_46830(
                MysticismSkillEntityTypes.DISPENSER.get(),
                MysticismSkillEntityTypes.SENTRY.get()
        );
    }
}
