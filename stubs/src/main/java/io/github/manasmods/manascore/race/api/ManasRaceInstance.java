package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

/**
 * Stand-in for ManasCore's ManasRaceInstance: one entity's race with its state (ability cooldown in
 * seconds, the intrinsic skills it granted, free NBT tag). Callbacks go to the race.
 */
public class ManasRaceInstance {
    private final ManasRace race;
    private int cooldown;
    private final List<ManasSkill> intrinsicSkills = new ArrayList<>();
    private class_2487 tag;
    private boolean dirty;

    public ManasRaceInstance(ManasRace race) {
        this.race = race;
    }

    public ManasRace getRace() {
        return race;
    }

    public boolean is(class_6862<ManasRace> tag) {
        return RaceAPI.getRaceRegistry().registry().method_47983(race).method_40220(tag);
    }

    public int getCooldown() {
        return cooldown;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
        markDirty();
    }

    public void addIntrinsicSkill(ManasSkill skill) {
        if (!intrinsicSkills.contains(skill)) intrinsicSkills.add(skill);
        markDirty();
    }

    public List<ManasSkill> getIntrinsicSkills() {
        return Collections.unmodifiableList(intrinsicSkills);
    }

    public boolean isIntrinsicSkill(class_1309 entity, ManasSkill skill) {
        return intrinsicSkills.contains(skill);
    }

    public class_2487 getTag() {
        return tag;
    }

    public class_2487 getOrCreateTag() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public void setTag(class_2487 tag) {
        this.tag = tag;
    }

    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void resetDirty() {
        this.dirty = false;
    }

    // ----- NBT

    public class_2487 toNBT() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("race", race.getRegistryName().toString());
        nbt.method_10569("Cooldown", cooldown);
        class_2487 skills = new class_2487();
        for (ManasSkill skill : intrinsicSkills) skills.method_10556(skill.getRegistryName().toString(), true);
        nbt.method_10566("IntrinsicSkills", skills);
        if (tag != null) nbt.method_10566("tag", tag.method_10553());
        return nbt;
    }

    public void deserialize(class_2487 nbt) {
        cooldown = nbt.method_10550("Cooldown");
        intrinsicSkills.clear();
        for (String id : nbt.method_10562("IntrinsicSkills").method_10541()) {
            ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60654(id));
            if (skill != null) intrinsicSkills.add(skill);
        }
        tag = nbt.method_10545("tag") ? nbt.method_10562("tag").method_10553() : null;
    }

    /** The instance saved by toNBT, made by its race's createDefaultInstance. */
    public static ManasRaceInstance fromNBT(class_2487 nbt) {
        ManasRace race = RaceAPI.getRaceRegistry().get(class_2960.method_60654(nbt.method_10558("race")));
        ManasRaceInstance instance = race.createDefaultInstance();
        instance.deserialize(nbt);
        return instance;
    }

    // ----- callbacks, passed to the race

    public void onRaceSet(class_1309 entity) {
        race.onRaceSet(this, entity);
    }

    public boolean canTick(class_1309 entity) {
        return race.canTick(this, entity);
    }

    public void onTick(class_1309 entity) {
        race.onTick(this, entity);
    }

    public boolean canActivateAbility(class_1309 entity) {
        return race.canActivateAbility(this, entity);
    }

    public void onActivateAbility(class_1309 entity) {
        race.onActivateAbility(this, entity);
    }

    public boolean onBeingTargeted(Changeable<class_1309> target, class_1309 targeter) {
        return race.onBeingTargeted(this, target, targeter);
    }
}
