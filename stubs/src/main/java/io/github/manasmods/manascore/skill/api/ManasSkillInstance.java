package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_5250;
import net.minecraft.class_6862;
import net.minecraft.class_9109;

/**
 * Stand-in for ManasCore's ManasSkillInstance: one entity's copy of a skill with its state (mastery,
 * mode, toggle, cooldowns per mode in seconds, remove time, free NBT tag). Callbacks go to the skill.
 */
public class ManasSkillInstance {
    private final ManasSkill skill;
    private double mastery;
    private boolean toggled;
    private int mode;
    /** Seconds until the skill is forgotten; -1 (or below) never. */
    private int removeTime = -1;
    private final Map<Integer, Integer> coolDowns = new TreeMap<>();
    private class_2487 tag;
    private boolean dirty;
    /** The entity whose Skills hold this instance (set by Skills). */
    class_1309 owner;

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public boolean is(class_6862<ManasSkill> tag) {
        return SkillAPI.getSkillRegistry().registry().method_47983(skill).method_40220(tag);
    }

    public class_5250 getDisplayName() {
        return skill.getName();
    }

    public class_5250 getChatDisplayName(boolean withBrackets) {
        return skill.getChatDisplayName(withBrackets);
    }

    // ----- mastery

    public double getMastery() {
        return mastery;
    }

    public void setMastery(double mastery) {
        this.mastery = mastery;
    }

    public int getMaxMastery() {
        return skill.getMaxMastery();
    }

    public boolean isMastered(class_1309 entity) {
        return mastery >= getMaxMastery();
    }

    public void addMasteryPoint(class_1309 entity) {
        skill.addMasteryPoint(this, entity);
    }

    public void addMasteryPoint(class_1309 entity, double points) {
        skill.addMasteryPoint(this, entity, points);
    }

    // ----- mode, toggle, remove time

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public int getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(int removeTime) {
        this.removeTime = removeTime;
    }

    /** Temporary unless the remove time is -1 (kept for good); the mod learns some skills with -2. */
    public boolean isTemporarySkill() {
        return removeTime != -1;
    }

    /** Overridden by instances that live inside another skill's instance. */
    public boolean isSubInstance() {
        return false;
    }

    // ----- cooldowns (seconds, per mode)

    public int getCoolDown(int mode) {
        return coolDowns.getOrDefault(mode, 0);
    }

    public boolean onCoolDown(int mode) {
        return getCoolDown(mode) > 0;
    }

    /** Sets the cooldown of a mode; SKILL_UPDATE_COOLDOWN may change the time. */
    public void setCoolDown(int coolDown, int mode) {
        Changeable<Integer> time = Changeable.of(coolDown);
        if (owner != null && SkillEvents.SKILL_UPDATE_COOLDOWN.invoker().cooldown(this, owner, coolDown, mode, time).isFalse()) return;
        coolDowns.put(mode, time.get());
        markDirty();
    }

    /** Sets the cooldown of every mode (those of the skill and any other mode with an entry). */
    public void setCoolDowns(int coolDown) {
        int last = Math.max(skill.getModes(this) - 1, coolDowns.isEmpty() ? 0 : ((TreeMap<Integer, Integer>) coolDowns).lastKey());
        for (int m = 0; m <= last; m++) setCoolDown(coolDown, m);
    }

    public void decreaseCoolDown(int time, int mode) {
        coolDowns.put(mode, Math.max(0, getCoolDown(mode) - time));
        markDirty();
    }

    /** One entry per mode: index is the mode, value its cooldown. */
    public void setCoolDownList(class_2371<Integer> list) {
        coolDowns.clear();
        for (int m = 0; m < list.size(); m++) coolDowns.put(m, list.get(m));
        markDirty();
    }

    /** Lowers every cooldown by one second (called by Skills once a second). */
    void tickCoolDowns() {
        coolDowns.replaceAll((m, t) -> Math.max(0, t - 1));
    }

    // ----- tag, dirty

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
        nbt.method_10582("skill", skill.getRegistryName().toString());
        serialize(nbt);
        return nbt;
    }

    public void serialize(class_2487 nbt) {
        nbt.method_10549("Mastery", mastery);
        nbt.method_10556("Toggled", toggled);
        nbt.method_10569("Mode", mode);
        nbt.method_10569("RemoveTime", removeTime);
        class_2487 cd = new class_2487();
        coolDowns.forEach((m, t) -> cd.method_10569(String.valueOf(m), t));
        nbt.method_10566("CoolDowns", cd);
        if (tag != null) nbt.method_10566("tag", tag.method_10553());
    }

    public void deserialize(class_2487 nbt) {
        mastery = nbt.method_10574("Mastery");
        toggled = nbt.method_10577("Toggled");
        mode = nbt.method_10550("Mode");
        removeTime = nbt.method_10545("RemoveTime") ? nbt.method_10550("RemoveTime") : -1;
        coolDowns.clear();
        class_2487 cd = nbt.method_10562("CoolDowns");
        for (String m : cd.method_10541()) coolDowns.put(Integer.parseInt(m), cd.method_10550(m));
        tag = nbt.method_10545("tag") ? nbt.method_10562("tag").method_10553() : null;
    }

    /** The instance saved by toNBT, made by its skill's createDefaultInstance. */
    public static ManasSkillInstance fromNBT(class_2487 nbt) {
        ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60654(nbt.method_10558("skill")));
        ManasSkillInstance instance = skill.createDefaultInstance();
        instance.deserialize(nbt);
        return instance;
    }

    public ManasSkillInstance copy() {
        return fromNBT(toNBT());
    }

    // ----- callbacks, passed to the skill

    public int getMaxHeldTime(class_1309 entity) {
        return skill.getMaxHeldTime(this, entity);
    }

    public boolean canInteractSkill(class_1309 entity) {
        return skill.canInteractSkill(this, entity);
    }

    public boolean canIgnoreCoolDown(class_1309 entity, int mode) {
        return skill.canIgnoreCoolDown(this, entity, mode);
    }

    public boolean canBeToggled(class_1309 entity) {
        return skill.canBeToggled(this, entity);
    }

    public boolean canTick(class_1309 entity) {
        return skill.canTick(this, entity);
    }

    public boolean canScroll(class_1309 entity, int mode) {
        return skill.canScroll(this, entity, mode);
    }

    public void onToggleOn(class_1309 entity) {
        skill.onToggleOn(this, entity);
    }

    public void onToggleOff(class_1309 entity) {
        skill.onToggleOff(this, entity);
    }

    public void onTick(class_1309 entity) {
        skill.onTick(this, entity);
    }

    public void onPressed(class_1309 entity, int keyNumber, int mode) {
        skill.onPressed(this, entity, keyNumber, mode);
    }

    public boolean onHeld(class_1309 entity, int heldTicks, int mode) {
        return skill.onHeld(this, entity, heldTicks, mode);
    }

    public void onRelease(class_1309 entity, int heldTicks, int keyNumber, int mode) {
        skill.onRelease(this, entity, heldTicks, keyNumber, mode);
    }

    public boolean shouldTriggerReleaseOnHeldInterrupt(class_1309 entity, int keyNumber, int mode) {
        return skill.shouldTriggerReleaseOnHeldInterrupt(this, entity, keyNumber, mode);
    }

    public void onScroll(class_1309 entity, double delta, int mode) {
        skill.onScroll(this, entity, delta, mode);
    }

    public void onLearnSkill(class_1309 entity) {
        skill.onLearnSkill(this, entity);
    }

    public void onForgetSkill(class_1309 entity) {
        skill.onForgetSkill(this, entity);
    }

    public void onSkillMastered(class_1309 entity) {
        skill.onSkillMastered(this, entity);
    }

    public boolean onDamageEntity(class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return skill.onDamageEntity(this, owner, target, source, amount);
    }

    public boolean onTouchEntity(class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return skill.onTouchEntity(this, owner, target, source, amount);
    }

    public boolean onBeingDamaged(class_1309 entity, class_1282 source, float amount) {
        return skill.onBeingDamaged(this, entity, source, amount);
    }

    public boolean onTakenDamage(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        return skill.onTakenDamage(this, entity, source, amount);
    }

    public boolean onDeath(class_1309 entity, class_1282 source) {
        return skill.onDeath(this, entity, source);
    }

    public void onRespawn(class_3222 owner, boolean conqueredEnd) {
        skill.onRespawn(this, owner, conqueredEnd);
    }

    public boolean onEffectAdded(class_1309 entity, class_1297 source, Changeable<class_1293> effect) {
        return skill.onEffectAdded(this, entity, source, effect);
    }

    public void onProjectileHit(class_1309 entity, class_3966 hitResult, class_1676 projectile, Changeable<class_9109> deflection, Changeable<EntityEvents.ProjectileHitResult> result) {
        skill.onProjectileHit(this, entity, hitResult, projectile, deflection, result);
    }
}
