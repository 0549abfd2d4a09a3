package io.github.Talvovo.mysticism.menu;

import io.github.Talvovo.mysticism.ability.subclass.IProjectileEjection;
import io.github.Talvovo.mysticism.data.MysticismItemTags;
import io.github.Talvovo.mysticism.menu.slot.ProjectileSlot;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Menu with 3 (or 5 when Phaser Mastered) fixed-position projectile slots for kamui
 * projectile items.  Items can be freely added, removed, and swapped via normal inventory shift-click and
 * drag-and-drop.
 */
public class ProjectileEjectionMenu<S extends ManasSkill & IProjectileEjection<S>> extends class_1703 {
    private final S skill;
    private final class_1657 player;
    public final SpatialStorageContainer projectileContainer;

    // GUI coordinates for the 3 (or 5) projectile slots, placed above the player inventory.
    private static final int[][] COORDS_3 = { { 44, 81 }, { 79, 81 }, { 114, 81 } };
    /**
     * In the five-slot layout, slot 2 sits in the centre, at the same spot slot 1 takes in the
     * three-slot layout.
     */
    private static final int[][] COORDS_5 = { { 44, 46 }, { 114, 46 }, { 79, 81 }, { 44, 116 }, { 114, 116 } };

    /**
     * @param id                   menu container id
     * @param inv                  player inventory
     * @param container            spatial storage container to copy from
     * @param skill                the skill that owns this storage
     */
    public ProjectileEjectionMenu(int id, class_1661 inv, SpatialStorageContainer container, S skill) {
        super(null, id);
        this.skill = skill;
        this.player = inv.field_7546;

        // Copy spatial container contents into our working container.
        this.projectileContainer = new SpatialStorageContainer(5, 128);
        for (int i = 0; i < 5; i++) {
            this.projectileContainer.method_5447(i,
                    container.method_5438(i + skill.getSpatialStorageIdOffset()));
        }
        container.method_5435(inv.field_7546);

        // The player inventory is added first, so slots 0-35 belong to the player and projectile
        // slots start at 36.
        addPlayerInventory(inv);
        addProjectileSlots();
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        for (int i = 0; i < 3; ++i)
            for (int l = 0; l < 9; ++l)
                this.method_7621(
                        new class_1735(playerInventory, l + i * 9 + 9, 8 + l * 18, 168 + i * 18));
        // The hotbar sits at y 226, four pixels below a plain next row after the last main row at
        // 168 + 2 * 18 = 204.
        for (int i = 0; i < 9; ++i)
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 226));
    }

    private void addProjectileSlots() {
        // Mastery of PHASER is read only once, when the menu is built, so gaining or losing it
        // while open changes no slots. A missing PHASER skill counts as not mastered.
        boolean improved = SkillAPI.getSkillsFrom(player)
                .getSkill(UniqueMysticismSkills.PHASER.get())
                .map(si -> si.isMastered(player))
                .orElse(false);

        int[][] coords = improved ? COORDS_5 : COORDS_3;
        // Caps the slot count at the container size. For example, the mastered layout gives min(5,
        // size).
        int usedStorageSlots = Math.min(coords.length, projectileContainer.method_5439());

        for (int i = 0; i < usedStorageSlots; i++) {
            int x = coords[i][0];
            int y = coords[i][1];
            this.method_7621(new ProjectileSlot(projectileContainer, i, x, y));
        }
    }

    // ------------------------------------------------------------------
    // Menu overrides
    // ------------------------------------------------------------------

    @Override
    public boolean method_7613(class_1799 pStack, class_1735 pSlot) {
        return super.method_7613(pStack, pSlot);
    }

    @Override
    public void method_7595(class_1657 pPlayer) {
        ManasSkillInstance instance = this.getSkillInstance(pPlayer);
        // Saves through the skill before closing the working container. Without a skill instance,
        // edits are not written back.
        if (instance != null
                && this.projectileContainer instanceof SpatialStorageContainer
                && instance.getSkill() instanceof IProjectileEjection projectileEjection)
            projectileEjection.saveContainer(instance, pPlayer, this.projectileContainer);

        this.projectileContainer.method_5432(pPlayer);
        super.method_7595(pPlayer);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return player.method_5805();
    }

    @Nullable
    public ManasSkillInstance getSkillInstance(class_1657 player) {
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(skill);
        return optional.orElse(null);
    }

    /**
     * Shift-click behaviour.
     *
     * <ul>
     *   <li>Player inventory → try to put into projectile storage slots.</li>
     *   <li>Projectile storage → put into player inventory.</li>
     * </ul>
     *
     * Items are only accepted if they are KAMUI items.
     */
    @NotNull
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 from = this.field_7761.get(index);
        if (!from.method_7681())
            return class_1799.field_8037;

        class_1799 stack = from.method_7677();
        class_1799 copy = stack.method_7972();

        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(player)
                .getSkill(UniqueMysticismSkills.PHASER.get());
        // Without the PHASER skill, shift-clicking moves nothing.
        if (opt.isPresent()) {
            ManasSkillInstance instance = opt.get();
            int storageStart = 36; // the 36 player inventory slots come first
            // The end is clamped to the slot list. Mastered gives min(36 + 5, 41) = 41, and
            // unmastered gives min(39, 39) = 39. If mastery is gained while open, the clamp gives
            // min(41, 39) = 39, so the range stays within existing slots.
            int storageEnd = Math.min(storageStart + (instance.isMastered(player) ? 5 : 3),
                    this.field_7761.size());

            if (index >= storageStart) {
                // Clicked in projectile storage → move to player inventory
                if (!this.method_7616(stack, 0, storageStart, true))
                    return class_1799.field_8037;
            } else {
                // Clicked in player inventory → move to projectile storage (KAMUI only)
                if (!stack.method_31573(MysticismItemTags.KAMUI_PROJECTILE))
                    return class_1799.field_8037;
                // Projectile stacks fill the storage slots in order, starting at 36.
                if (!this.method_7616(stack, storageStart, storageEnd, false))
                    return class_1799.field_8037;
            }

            if (stack.method_7960())
                from.method_7673(class_1799.field_8037);
            else
                from.method_7668();

            // When no items moved, returning empty ends the shift-click with nothing taken.
            if (stack.method_7947() == copy.method_7947())
                return class_1799.field_8037;
            from.method_7667(player, stack);
        }

        return copy;
    }

    // ------------------------------------------------------------------
    // Accessors
    // ------------------------------------------------------------------

    public S getSkill() {
        return skill;
    }

    public class_1657 getPlayer() {
        return player;
    }
}
