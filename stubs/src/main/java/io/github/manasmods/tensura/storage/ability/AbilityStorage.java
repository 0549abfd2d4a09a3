package io.github.manasmods.tensura.storage.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.TensuraSkill;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

/** Stand-in for Tensura's ability storage: the per-entity IAbilityWielder. */
public class AbilityStorage extends Storage implements IAbilityWielder {
    public static final int PRESETS = 3, SLOTS = 9;
    private static StorageKey<AbilityStorage> key = null;
    private final AbilitySlot[][] presets = new AbilitySlot[PRESETS][SLOTS];
    private int activePreset = 0;

    protected AbilityStorage(class_1309 holder) {
        super(holder);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("tensura", "ability"), AbilityStorage.class,
                class_1309.class::isInstance, target -> new AbilityStorage((class_1309) target)));
    }

    public static StorageKey<AbilityStorage> getKey() {
        return key;
    }

    @Override
    public boolean isAbilityInActivePreset(ManasSkill skill) {
        for (AbilitySlot slot : this.presets[this.activePreset])
            if (slot != null && slot.getSkill() == skill) return true;
        return false;
    }

    @Override
    public AbilitySlot getAbility(int slot) {
        return this.presets[this.activePreset][slot];
    }

    @Override
    public void setAbility(int slot, ManasSkill skill, int mode) {
        if (skill instanceof TensuraSkill tensura && !tensura.canBeSlotted(SkillAPI.getSkillsFrom((class_1309) this.holder).getSkill(skill)
                .orElseGet(skill::createDefaultInstance), (class_1309) this.holder, mode)) return;
        this.presets[this.activePreset][slot] = skill == null ? null : new AbilitySlot(skill, mode);
    }

    @Override
    public int getActivePreset() {
        return this.activePreset;
    }

    @Override
    public void setActivePreset(int preset) {
        this.activePreset = preset;
    }

    @Override
    public void save(class_2487 tag) {
        tag.method_10569("ActivePreset", this.activePreset);
        for (int p = 0; p < PRESETS; p++)
            for (int s = 0; s < SLOTS; s++)
                if (this.presets[p][s] != null) tag.method_10566(p + ":" + s, this.presets[p][s].toNBT());
    }

    @Override
    public void load(class_2487 tag) {
        this.activePreset = tag.method_10550("ActivePreset");
        for (int p = 0; p < PRESETS; p++)
            for (int s = 0; s < SLOTS; s++)
                this.presets[p][s] = tag.method_10545(p + ":" + s) ? AbilitySlot.fromNBT(tag.method_10562(p + ":" + s)) : null;
    }
}
