package io.github.manasmods.tensura.storage.ep;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's ExistenceStorage: the per-entity IExistence. Magicule, aura and spiritual
 * health start full and regenerate every tick towards their maxima (the MAX_MAGICULE, MAX_AURA and
 * MAX_SPIRITUAL_HEALTH attributes); dying costs part of the maximum magicule and aura.
 */
public class ExistenceStorage extends Storage implements IExistence {
    /** Share of the maxima regenerated per tick at regeneration multiplier 1 (1% a second). */
    private static final double REGEN_PER_TICK = 0.0005;
    /** Share of the base maximum magicule and aura lost on death. */
    private static final double DEATH_PENALTY = 0.1;
    private static StorageKey<ExistenceStorage> key = null;

    private double magicule, aura, spiritualHealth, gainedEP;
    private int soulPoints, humanKill, sleepModeTime;
    private Alignment alignment = Alignment.DEFAULT;
    private String name = null;
    private UUID permanentOwner = null, temporaryOwner = null;
    private final Set<UUID> neutralTargets = new HashSet<>();
    private boolean demonLordSeed, trueDemonLord, trueHero, spiritualForm, skippingEPDrop;

    /** A new storage starts with the holder's full magicule, aura and spiritual health. */
    protected ExistenceStorage(class_1309 holder) {
        super(holder);
        this.magicule = EnergyHelper.getMaxMagicule(holder);
        this.aura = EnergyHelper.getMaxAura(holder);
        this.spiritualHealth = attribute(holder, TensuraAttributes.MAX_SPIRITUAL_HEALTH);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("tensura", "existence"), ExistenceStorage.class,
                class_1309.class::isInstance, target -> new ExistenceStorage((class_1309) target)));
    }

    public static StorageKey<ExistenceStorage> getKey() {
        return key;
    }

    /** Per tick on the server: the energies regenerate. */
    public static void tick(class_1309 entity, IExistence storage) {
        handleMagiculeRegen(storage, entity, 1.0, EnergyHelper.getMaxMagicule(entity));
        handleAuraRegen(storage, entity, EnergyHelper.getMaxAura(entity));
        double maxSHP = attribute(entity, TensuraAttributes.MAX_SPIRITUAL_HEALTH);
        if (storage.getSpiritualHealth() < maxSHP)
            storage.setSpiritualHealth(Math.min(maxSHP, storage.getSpiritualHealth()
                    + attribute(entity, TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION) / 20.0));
        if (storage instanceof ExistenceStorage existence && existence.sleepModeTime > 0) existence.sleepModeTime--;
    }

    /** Whether dying costs this entity energy; creative players are spared. */
    public static boolean isAffectedByEnergyLost(class_1309 entity) {
        return !(entity instanceof class_1657 player && player.method_31549().field_7477);
    }

    /** Regenerates magicule towards maxMagicule; areaMagicule scales the rate by the place's magicule density. */
    public static void handleMagiculeRegen(IExistence storage, class_1309 entity, double areaMagicule, double maxMagicule) {
        double rate = maxMagicule * REGEN_PER_TICK * areaMagicule * attribute(entity, TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 1);
        storage.setMagicule(Math.min(maxMagicule, storage.getMagicule() + rate));
    }

    public static void handleAuraRegen(IExistence storage, class_1309 entity, double maxAura) {
        double rate = maxAura * REGEN_PER_TICK * attribute(entity, TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 1);
        storage.setAura(Math.min(maxAura, storage.getAura() + rate));
    }

    /** On death an affected entity loses a share of its base maximum magicule and aura. */
    public static void applyDeathPenalty(class_1309 entity, IExistence storage, class_1282 source) {
        if (!isAffectedByEnergyLost(entity) || entity.method_5864().method_20210(TensuraEntityTags.EP_INITIATE_EXCLUDED)) return;
        for (class_6880<class_1320> attribute : java.util.List.of(TensuraAttributes.MAX_MAGICULE, TensuraAttributes.MAX_AURA)) {
            class_1324 instance = entity.method_5996(attribute);
            if (instance != null) instance.method_6192(instance.method_6201() * (1 - DEATH_PENALTY));
        }
        storage.setMagicule(Math.min(storage.getMagicule(), EnergyHelper.getMaxMagicule(entity)));
        storage.setAura(Math.min(storage.getAura(), EnergyHelper.getMaxAura(entity)));
        storage.markDirty();
    }

    private static double attribute(class_1309 entity, class_6880<class_1320> attribute) {
        return attribute(entity, attribute, 0);
    }

    private static double attribute(class_1309 entity, class_6880<class_1320> attribute, double fallback) {
        class_1324 instance = entity.method_5996(attribute);
        return instance == null ? fallback : instance.method_6194();
    }

    @Override
    public double getMagicule() {
        return this.magicule;
    }

    @Override
    public void setMagicule(double magicule) {
        this.magicule = Math.max(0, magicule);
    }

    @Override
    public double getAura() {
        return this.aura;
    }

    @Override
    public void setAura(double aura) {
        this.aura = Math.max(0, aura);
    }

    @Override
    public double getSpiritualHealth() {
        return this.spiritualHealth;
    }

    @Override
    public void setSpiritualHealth(double spiritualHealth) {
        this.spiritualHealth = Math.max(0, spiritualHealth);
    }

    @Override
    public double getEP() {
        return this.magicule + this.aura;
    }

    @Override
    public double getGainedEP() {
        return this.gainedEP;
    }

    @Override
    public void setGainedEP(double gainedEP) {
        this.gainedEP = gainedEP;
    }

    @Override
    public int getSoulPoints() {
        return this.soulPoints;
    }

    @Override
    public void setSoulPoints(int soulPoints) {
        this.soulPoints = soulPoints;
    }

    @Override
    public Alignment getAlignment() {
        return this.alignment;
    }

    @Override
    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /** Unnamed players, and unnamed entities of a nameable type, can be named. */
    @Override
    public boolean isNameable() {
        if (this.name != null) return false;
        class_1309 holder = (class_1309) this.holder;
        return holder instanceof class_1657 || holder.method_5864().method_20210(TensuraEntityTags.NAMEABLE);
    }

    @Override
    public UUID getPermanentOwner() {
        return this.permanentOwner;
    }

    @Override
    public void setPermanentOwner(UUID owner) {
        this.permanentOwner = owner;
    }

    @Override
    public UUID getTemporaryOwner() {
        return this.temporaryOwner;
    }

    @Override
    public void setTemporaryOwner(UUID owner) {
        this.temporaryOwner = owner;
    }

    @Override
    public void addNeutralTarget(UUID target) {
        this.neutralTargets.add(target);
    }

    public boolean isNeutralTarget(UUID target) {
        return this.neutralTargets.contains(target);
    }

    @Override
    public boolean isDemonLordSeed() {
        return this.demonLordSeed;
    }

    @Override
    public void setDemonLordSeed(boolean seed) {
        this.demonLordSeed = seed;
    }

    @Override
    public boolean isTrueDemonLord() {
        return this.trueDemonLord;
    }

    @Override
    public void setTrueDemonLord(boolean trueDemonLord) {
        this.trueDemonLord = trueDemonLord;
    }

    @Override
    public boolean isTrueHero() {
        return this.trueHero;
    }

    @Override
    public void setTrueHero(boolean trueHero) {
        this.trueHero = trueHero;
    }

    @Override
    public boolean isSpiritualForm() {
        return this.spiritualForm;
    }

    @Override
    public void setSpiritualForm(boolean spiritualForm) {
        this.spiritualForm = spiritualForm;
    }

    @Override
    public int getHumanKill() {
        return this.humanKill;
    }

    @Override
    public void setHumanKill(int humanKill) {
        this.humanKill = humanKill;
    }

    @Override
    public boolean isSkippingEPDrop() {
        return this.skippingEPDrop;
    }

    public void setSkippingEPDrop(boolean skippingEPDrop) {
        this.skippingEPDrop = skippingEPDrop;
    }

    @Override
    public int getSleepModeTime() {
        return this.sleepModeTime;
    }

    public void setSleepModeTime(int sleepModeTime) {
        this.sleepModeTime = sleepModeTime;
    }

    @Override
    public void save(class_2487 tag) {
        tag.method_10549("Magicule", this.magicule);
        tag.method_10549("Aura", this.aura);
        tag.method_10549("SpiritualHealth", this.spiritualHealth);
        tag.method_10549("GainedEP", this.gainedEP);
        tag.method_10569("SoulPoints", this.soulPoints);
        tag.method_10569("HumanKill", this.humanKill);
        tag.method_10569("SleepModeTime", this.sleepModeTime);
        tag.method_10582("Alignment", this.alignment.name());
        if (this.name != null) tag.method_10582("Name", this.name);
        if (this.permanentOwner != null) tag.method_25927("PermanentOwner", this.permanentOwner);
        if (this.temporaryOwner != null) tag.method_25927("TemporaryOwner", this.temporaryOwner);
        tag.method_10556("DemonLordSeed", this.demonLordSeed);
        tag.method_10556("TrueDemonLord", this.trueDemonLord);
        tag.method_10556("TrueHero", this.trueHero);
        tag.method_10556("SpiritualForm", this.spiritualForm);
        tag.method_10556("SkippingEPDrop", this.skippingEPDrop);
    }

    @Override
    public void load(class_2487 tag) {
        this.magicule = tag.method_10574("Magicule");
        this.aura = tag.method_10574("Aura");
        this.spiritualHealth = tag.method_10574("SpiritualHealth");
        this.gainedEP = tag.method_10574("GainedEP");
        this.soulPoints = tag.method_10550("SoulPoints");
        this.humanKill = tag.method_10550("HumanKill");
        this.sleepModeTime = tag.method_10550("SleepModeTime");
        if (tag.method_10545("Alignment")) this.alignment = Alignment.valueOf(tag.method_10558("Alignment"));
        this.name = tag.method_10545("Name") ? tag.method_10558("Name") : null;
        this.permanentOwner = tag.method_10545("PermanentOwner") ? tag.method_25926("PermanentOwner") : null;
        this.temporaryOwner = tag.method_10545("TemporaryOwner") ? tag.method_25926("TemporaryOwner") : null;
        this.demonLordSeed = tag.method_10577("DemonLordSeed");
        this.trueDemonLord = tag.method_10577("TrueDemonLord");
        this.trueHero = tag.method_10577("TrueHero");
        this.spiritualForm = tag.method_10577("SpiritualForm");
        this.skippingEPDrop = tag.method_10577("SkippingEPDrop");
    }
}
