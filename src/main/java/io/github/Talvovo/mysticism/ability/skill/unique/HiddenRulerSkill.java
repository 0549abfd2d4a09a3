package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.intrinsic.CharmSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoRemovePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerInfoUpdatePacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class HiddenRulerSkill extends Skill {
    /**
     * Loaded once when the class is loaded, so every value read from CONFIG below comes from this
     * single lookup.
     */
    protected static final UniqueMysticismSkillConfig.HiddenRuler CONFIG =   ((UniqueMysticismSkillConfig)ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class)).HiddenRuler;

    public HiddenRulerSkill() {
        super(SkillType.UNIQUE);
    }



    @Nullable
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/skill/unique/hidden_ruler.png");
    }

    /**
     * These two tag names are also written out as literals in checkList, clearBank and
     * getOrCreateStringList, so a rename has to change every copy.
     */
    final String key = "HiddenRulerList";
    final String idxKey = "HiddenRulerIndex";

    /**
     * Toggling is allowed at any mastery of zero or more.
     */
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return instance.getMastery() >= 0;
    }

    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        return true;
    }

    public int getModes(ManasSkillInstance instance) {
        return 4;
    }

    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }


    /**
     * Cycles through the four modes in either direction, wrapping 3 to 0 going forward and 0 to 3
     * going back.
     */
    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int mode, boolean reverse) {
        if (reverse) {
            return mode == 0 ? 3 : mode - 1;
        } else {
            return mode == 3 ? 0 : mode + 1;
        }
    }

    /**
     * Applies concealment for 200 ticks at amplifier 1 with particles and icon hidden; onTick
     * reapplies it every tick while toggled, so it does not run out while the skill stays on.
     */
    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        if (!(entity instanceof Player)) {
            return;
        }
        entity.addEffect(new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT), 200, 1, false, false, false));
        if (entity instanceof ServerPlayer player) {
            MinecraftServer server = player.server;
            PlayerList playerList = server.getPlayerList();
            // One removal packet and one "left the game" message are built once and sent to every
            // chosen receiver.
            ClientboundPlayerInfoRemovePacket removePkt = new ClientboundPlayerInfoRemovePacket(List.of(player.getUUID()));
            Component leaveMsg = Component.translatable(
                    "multiplayer.player.left",
                    new Object[]{player.getDisplayName()}
            ).withStyle(ChatFormatting.YELLOW);

            // Fake a disconnect for everyone except operators without strong presence sense
            for (ServerPlayer target : playerList.getPlayers()) {
                MobEffectInstance effect = target.getEffect(TensuraMobEffects.PRESENCE_SENSE);
                // Permission level below 2 means a non-operator; a player whose presence sense
                // amplifier is above 1 also receives the fake leave.
                if (server.getProfilePermissions(target.getGameProfile()) < 2 || effect != null && effect.getAmplifier() > 1) {
                    target.connection.send(removePkt);
                    target.sendSystemMessage(leaveMsg);
                }
            }
        }
    }

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        if (!(entity instanceof Player)) {
            return;
        }
        entity.removeEffect(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT));
        if (entity instanceof ServerPlayer player) {
            MinecraftServer server = player.server;
            PlayerList playerList = server.getPlayerList();
            // Must use the same receiver test as onToggleOn so that exactly the players who saw
            // the leave get the rejoin.
            ClientboundPlayerInfoUpdatePacket addPkt =
                    ClientboundPlayerInfoUpdatePacket.createPlayerInitializing(List.of(player));

            Component joinMsg = Component.translatable(
                    "multiplayer.player.joined",
                    new Object[]{player.getDisplayName()}
            ).withStyle(ChatFormatting.YELLOW);

            // Fake a rejoin for the same players that saw the disconnect
            for (ServerPlayer target : playerList.getPlayers()) {
                MobEffectInstance effect = target.getEffect(TensuraMobEffects.PRESENCE_SENSE);
                if (server.getProfilePermissions(target.getGameProfile()) < 2 || effect != null && effect.getAmplifier() > 1) {
                    target.connection.send(addPkt);
                    target.sendSystemMessage(joinMsg);
                }
            }
        }
    }



    /**
     * Mode 2 (clear bank) has no config entry and falls through to the fixed default.
     */
    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.copyCost;
            case 1 -> CONFIG.pasteCost;
            case 3 -> CONFIG.darknessConscriptionCost;
            default -> 1000D;
        };
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "hidden_ruler.copy";
            case 1 -> "hidden_ruler.paste";
            case 2 -> "hidden_ruler.clear_bank";
            case 3 -> "hidden_ruler.darkness_conscription";
            default -> super.getModeId(instance, mode);
        };
    }

    /**
     * Death empties the bank and drops the selected index, so a later paste starts from an empty
     * list.
     */
    public boolean onDeath(ManasSkillInstance instance, LivingEntity entity, DamageSource source) {
        CompoundTag skillTag = instance.getOrCreateTag();
        // Type 9 is the NBT list tag; the list is replaced with an empty one rather than removed.
        if (skillTag.contains(key, 9)) {
            skillTag.put(key, new ListTag());
        }
        // Type 3 is the NBT int tag used for the selected index.
        if (skillTag.contains(idxKey, 3)) {
            skillTag.remove(idxKey);
        }
        if (entity instanceof Player player) {
            player.displayClientMessage(
                    Component.translatable("mysticism.skill.hidden_ruler.user_died").withStyle(ChatFormatting.RED),
                    false
            );
        }


        return true;
    }

    @Override
    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
        if (instance.isToggled()) {
            if (!(entity instanceof Player)) {
                return;
            }
            // onToggleOff runs before setToggled(false) so the fake rejoin is sent while the
            // instance is still marked as toggled.
            if (EnergyHelper.isOutOfEnergy(entity, CONFIG.vanishAuraCost, CONFIG.vanishMagiculeCost)) {
                if (entity instanceof Player player)
                    player.displayClientMessage(Component.translatable("tensura.skill.lack_magicule.toggled_off", new Object[]{instance.getSkill().getName()}).setStyle(Style.EMPTY.withColor(ChatFormatting.RED)), false);
                instance.onToggleOff(entity);
                instance.setToggled(false);
            } else TensuraMobEffect.addEffect(entity, new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT), 200, 1, false, false, false), entity, this);
        }
        // The inspiration aura depends only on the skill being in the active preset, not on the
        // toggle.
        if (TensuraStorages.getAbilityFrom(entity).isAbilityInActivePreset(this)) {
            List<LivingEntity> list = entity.level().getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(CONFIG.inspireRadius), living -> !living.is(entity) && living.isAlive() && living.isAlliedTo(entity));
            if (!list.isEmpty()) {
                // Mastery raises the inspiration amplifier from 0 to 1; the effect lasts 240
                // ticks.
                int level = instance.isMastered(entity) ? 1 : 0;
                for (LivingEntity target : list) {
                    if (Objects.equals(SubordinateHelper.getSubordinateOwnerUUID(target), entity.getUUID())) {
                        return;
                    }
                    MobEffectInstance effectInstance = new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.INSPIRATION), 240, level, false, false, false);
                    TensuraMobEffect.addEffect(target, effectInstance, entity, this);
                }
            }

        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // Every mode uses the same target lookup with a reach of 5, and the target may be null.
        LivingEntity target = ObjectSelectionHelper.getTargetingEntity(entity, 5, false);
        CompoundTag skillTag = instance.getOrCreateTag();
        switch (mode){
            case 0 -> {
                if (entity.isShiftKeyDown()) {
                    checkList(entity, skillTag);
                } else {
                    copy(instance, entity, mode, target, skillTag);
                }
            }
            case 1 ->  {
                if (entity.isShiftKeyDown()) {
                    switchSkill(entity, skillTag);
                } else {
                    paste(instance, entity, mode, target, skillTag);
                }
            }
            case 2 -> clearBank(instance, entity);
            case 3 -> {
                darknessConscription(instance, entity, mode, target);
            }
        }
    }

    /**
     * Steps run in a fixed order: clone check, strength check, bank capacity, chance roll, skill
     * pick, plunder event. The hand swing happens only after the first three checks pass.
     */
    private void copy(ManasSkillInstance instance, LivingEntity entity, int mode, LivingEntity target, CompoundTag skillTag) {
        if (target == null) {
            if (entity instanceof Player player) {
                player.displayClientMessage(
                        Component.translatable("tensura.targeting.not_targeted").withStyle(ChatFormatting.RED),
                        false
                );
            }
            return;
        }
        if (cloneCheck(target, entity)) return;
        // Targets too strong relative to the user can't be copied
        double targetEP = EnergyHelper.getMaxEP(target);
        double userEP = EnergyHelper.getMaxEP(entity);
        double failureThreshold = instance.isMastered(entity) ? CONFIG.failureThresholdMastered : CONFIG.failureThreshold;
        // For example, with 10000 max EP for the user and a threshold of 1.5, targets above 15000
        // max EP cannot be copied.
        if (targetEP > userEP * failureThreshold) {
            copyFailed(entity, 2, failureThreshold, instance, mode);
            return;
        }
        // Make/load list
        ListTag list = getOrCreateStringList(skillTag);
        // The bank holds at most 5 skill ids.
        if (list.size() >= 5) {
            copyFailed(entity, 1, null, instance, mode);
            return;
        }
        // Swing Hand
        entity.swing(InteractionHand.MAIN_HAND, true);
        // The cast assumes this code runs on the server side.
        ServerLevel level = (ServerLevel)entity.level();
        double chance = instance.isMastered(entity) ?  CONFIG.copyChanceMastered : CONFIG.copyChance;
        // nextInt(100) returns 0..99 and the roll passes when the value is at most chance. A
        // chance of 30 passes on 31 of 100 values, and any chance of 99 or more always passes.
        if (!(entity.getRandom().nextInt(100) <= chance)) {
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // Gather the target's copyable skills
        List<ManasSkillInstance> collection = SkillAPI.getSkillsFrom(target)
                .getLearnedSkills().stream()
                .filter(this::canCopy)
                .toList();
        if (collection.isEmpty()){
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // The pick uses the target's random source and chooses evenly among the copyable skills.
        ManasSkill skill = collection.get(target.getRandom().nextInt(collection.size())).getSkill();
        Changeable<ManasSkill> changeable = Changeable.of(skill);
        // Listeners may cancel the copy or swap the skill through the Changeable, so only the
        // value read back afterwards is used.
        if (TensuraSkillEvents.SKILL_PLUNDER.invoker().plunder(target, entity, false, changeable).isFalse()) {
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // The mastery point is granted once the plunder event passes, even if the copy then fails
        // because the resulting skill is null.
        instance.addMasteryPoint(entity);

        ManasSkill finalSkill = changeable.get();
        if (finalSkill == null){
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // A skill the user does not own is learned directly. Only a skill the user already has
        // goes into the bank.
        if (!SkillUtils.hasSkill(entity, finalSkill)) {
            // Remove time -2 is the marker that paste checks on the target's instance.
            SkillHelper.learnSkill(entity, finalSkill, -2);
        } else {
            if (entity instanceof Player player) {
                player.displayClientMessage(Component.translatable("mysticism.skill.mode.hidden_ruler.copy.success_bank", new Object[]{Objects.requireNonNull(finalSkill.getName()).getString()}).withStyle(ChatFormatting.YELLOW), false);
            }
            // An unregistered skill produces no key and is left out of the bank silently.
            Optional<ResourceKey<ManasSkill>> keyOpt = SkillAPI.getSkillRegistry().getKey(finalSkill);
            keyOpt.ifPresent(key -> {
                String idStr = key.location().toString();
                list.add(StringTag.valueOf(idStr));
            });
        }
        // Cooldown, sound
        int cooldown = instance.isMastered(entity) ? CONFIG.copyCooldownMastered : CONFIG.copyCooldown;
        instance.setCoolDown(cooldown, mode);
        level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                (SoundEvent) TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
    }

    /**
     * A paste requires a subordinate target that is not a clone. The bank entry stays in the bank
     * on success and is removed only on a failed roll.
     */
    private void paste(ManasSkillInstance instance, LivingEntity entity, int mode, LivingEntity target, CompoundTag skillTag) {
        if (target == null) {
            if (entity instanceof Player player) {
                player.displayClientMessage(
                        Component.translatable("mysticism.skill.mode.hidden_ruler.no_target").withStyle(ChatFormatting.RED),
                        false
                );
                entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                        (SoundEvent) TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                instance.setCoolDown(CONFIG.noTargetCooldown, mode);

            }
            return;
        }
        if (cloneCheck(target, entity)) return;
        // Sending a clone or non-subordinate target away plays the fail sound but sets no
        // cooldown.
        if (!SubordinateHelper.isSubordinate(entity, target)){
            if (entity instanceof Player player) {
                player.displayClientMessage(
                        Component.translatable("tensura.targeting.not_allowed").withStyle(ChatFormatting.RED),
                        false
                );
            }
            entity.playSound((SoundEvent)TensuraSoundEvents.GENERIC_CAST_FAIL.get(), 1.0F, 1.0F);
            return;
        }
        // getList gives an unattached empty list when the tag is missing. In that case the bank is
        // empty and the method returns before trying any removal, so removals always edit the
        // stored list.
        ListTag list = skillTag.getList(key, ListTag.TAG_STRING);
        List<ManasSkill> copiedSkills = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String s = list.getString(i);
            ResourceLocation rl = ResourceLocation.tryParse(s);
            if (rl != null) {
                ManasSkill sk = SkillAPI.getSkillRegistry().get(rl);
                if (sk != null) copiedSkills.add(sk);
            }
        }
        if (copiedSkills.isEmpty()) {
            pasteFailed(entity, 1, null, instance, mode);
            return;
        }
        // The index refers to the filtered list of entries that resolve, which is the same list
        // switchSkill cycles through.
        int idx = skillTag.getInt(idxKey);
        ManasSkill chosen;
        // Only a mastered user gets the selected skill; otherwise, or when the index is out of
        // range, a random bank skill is chosen.
        if (instance.isMastered(entity) && idx < copiedSkills.size() && idx >= 0) {
            chosen = copiedSkills.get(idx);
        } else {
            chosen = copiedSkills.get(entity.getRandom().nextInt(copiedSkills.size()));
        }
        String chosenSkillName = skillLabel(chosen);
        // A skill with remove time -2 on the target counts as already given, and the paste is
        // refused before the roll.
        if (SkillAPI.getSkillsFrom(target).getSkill(chosen).isPresent() &&
                SkillAPI.getSkillsFrom(target).getSkill(chosen).get().getRemoveTime() == -2) {
            pasteFailed(entity, 2, chosenSkillName, instance, mode);
            return;
        }
        entity.swing(InteractionHand.MAIN_HAND, true);
        double chance = instance.isMastered(entity) ? CONFIG.pasteChanceMastered : CONFIG.pasteChance;
        // Same roll as copy: values 0..99 pass when they are at most chance.
        if (!(entity.getRandom().nextInt(100) <= chance)) {
            // A failed paste loses the chosen skill from the bank
            Optional<ResourceKey<ManasSkill>> keyOpt = SkillAPI.getSkillRegistry().getKey(chosen);
            if (keyOpt.isPresent()) {
                String id = keyOpt.get().location().toString();
                // Only the first matching entry is removed, so a duplicated id still leaves copies
                // in the bank.
                for (int i = 0; i < list.size(); i++) {
                    if (list.getString(i).equals(id)) {
                        list.remove(i);
                        pasteFailed(entity, 0, null, instance, mode);
                        break;
                    }
                }
            }
            return;
        }
        // The skill is granted only on the server; on the client the swing and roll happen with no
        // further effect.
        if (!entity.level().isClientSide()) {
            TensuraSkillInstance copy = new TensuraSkillInstance(chosen);
            copy.setToggled(true);
            // The copy is handed over toggled on and tagged GiftedInstance, and it is learned with
            // remove time -2 so the check above recognises it later.
            copy.getOrCreateTag().putBoolean("GiftedInstance", true);
            if (SkillHelper.learnSkill(target, copy, -2)) {
                if (entity instanceof Player player) {
                    player.displayClientMessage(
                            Component.translatable("mysticism.skill.mode.hidden_ruler.paste.success", new Object[]{chosenSkillName}).withStyle(ChatFormatting.GREEN),
                            false
                    );
                }
                int cooldown = instance.isMastered(entity) ? CONFIG.pasteCooldownMastered : CONFIG.pasteCooldown;
                instance.addMasteryPoint(entity);
                // ----- Sound
                entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                        (SoundEvent) TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                instance.setCoolDown(cooldown, mode);
            } else {
                pasteFailed(entity, 2, chosenSkillName, instance, mode);
            }
        }
    }

    /**
     * Returns true and tells a player user when the target is a CloneEntity; callers stop on true.
     */
    private boolean cloneCheck(LivingEntity target, LivingEntity user) {
        // --- CloneEntity protection ---
        if (target instanceof CloneEntity) {
            if (user instanceof Player player) {
                player.displayClientMessage(
                        Component.translatable("mysticism.targeting.clone").withStyle(ChatFormatting.RED),
                        false
                );
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the bank to a player only; entries that fail to parse or are not registered are
     * skipped.
     */
    private void checkList(LivingEntity entity, CompoundTag skillTag) {
        String key = "HiddenRulerList";
        ListTag list = skillTag.getList(key, ListTag.TAG_STRING);
        List<ManasSkill> copiedSkills = new ArrayList<>(list.size());
        if (entity instanceof Player player) {

            // Reconstruct list from NBT
            for (int i = 0; i < list.size(); i++) {
                String s = list.getString(i);
                ResourceLocation rl = ResourceLocation.tryParse(s);
                if (rl != null) {
                    ManasSkill sk = SkillAPI.getSkillRegistry().get(rl);
                    if (sk != null) copiedSkills.add(sk);
                }
            }

            if (copiedSkills.isEmpty()) {
                player.displayClientMessage(
                        Component.translatable("mysticism.skill.mode.hidden_ruler.copy.copy_header")
                                .append(" ")
                                .append(Component.translatable("mysticism.skill.mode.hidden_ruler.copy.no_skills"))
                                .withStyle(ChatFormatting.RED),
                        false
                );
            } else {
                player.displayClientMessage(
                        Component.translatable("mysticism.skill.mode.hidden_ruler.copy.copy_header")
                                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD),
                        false
                );

                for (ManasSkill sk : copiedSkills) {
                    Component label;
                    if (sk.getName() != null) {
                        label = sk.getName();
                    } else {
                        Optional<ResourceKey<ManasSkill>> id = SkillAPI.getSkillRegistry().getKey(sk);
                        label = Component.literal(id
                                .map(k -> k.location().toString())
                                .orElse("Unknown Skill"));
                    }

                    player.displayClientMessage(
                            Component.literal("- ").append(label).withStyle(ChatFormatting.YELLOW),
                            false
                    );
                }
            }
        }
    }

    /**
     * Advances the selected index that paste uses when mastered and announces the new choice.
     */
    private void switchSkill(LivingEntity entity, CompoundTag skillTag) {
        // Load list from NBT
        ListTag list = skillTag.getList(key, ListTag.TAG_STRING);
        List<ManasSkill> copiedSkills = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String s = list.getString(i);
            ResourceLocation rl = ResourceLocation.tryParse(s);
            if (rl != null) {
                ManasSkill sk = SkillAPI.getSkillRegistry().get(rl);
                if (sk != null) copiedSkills.add(sk);
            }
        }

        // With an empty bank nothing changes and no sound plays.
        if (!copiedSkills.isEmpty()) {
            int old = skillTag.getInt(idxKey);
            // The missing index reads as 0, so the first press selects entry 1. The modulo also
            // brings back a stale index, for example old 4 with 3 skills gives 2.
            int next = (old + 1) % copiedSkills.size();
            skillTag.putInt(idxKey, next);

            ManasSkill sel = copiedSkills.get(next);
            Optional<ResourceKey<ManasSkill>> optId = SkillAPI.getSkillRegistry().getKey(sel);

            Component label;
            if (sel.getName() != null) {
                label = sel.getName();
            } else {
                label = optId.map(k -> Component.literal(k.location().toString()))
                        .orElse(Component.literal("Unknown Skill (Please let Tomlin know in the Discord.)"));
            }

            if (entity instanceof Player p) {
                p.displayClientMessage(
                        Component.translatable("mysticism.skill.mode.hidden_ruler.paste.selected", label)
                                .withStyle(ChatFormatting.DARK_AQUA),
                        true
                );
            }

            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    (SoundEvent) TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }


    /**
     * Clearing takes two presses: any press arms the confirmation, and a sneaking press while it
     * is armed wipes the list and the index.
     */
    private void clearBank(ManasSkillInstance instance, LivingEntity entity) {
        String key = "HiddenRulerList";
        String idxKey = "HiddenRulerIndex";
        CompoundTag skillTag = instance.getOrCreateTag();
        if (entity instanceof Player player) {
            if (entity.isShiftKeyDown()) {
                // The flag is cleared before wiping so one confirmation cannot clear twice.
                if (instance.getOrCreateTag().getBoolean("ConfirmationRead")){
                    instance.getOrCreateTag().putBoolean("ConfirmationRead", false);
                    skillTag.put(key, new ListTag());
                    skillTag.remove(idxKey);
                    player.displayClientMessage(
                            Component.translatable("mysticism.skill.mode.hidden_ruler.clear_list.success")
                                    .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD),
                            false
                    );
                    entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                            (SoundEvent) TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    return;

                }
            }
            // Reached by a plain press, or by a sneaking press that was not armed; either way it
            // arms or re-arms the confirmation.
            instance.getOrCreateTag().putBoolean("ConfirmationRead", true);
            player.displayClientMessage(
                    Component.translatable("mysticism.skill.mode.hidden_ruler.clear_list.warning_1")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD),
                    false
            );
            player.displayClientMessage(
                    Component.translatable("mysticism.skill.mode.hidden_ruler.clear_list.warning_2")
                            .withStyle(ChatFormatting.RED),
                    false
            );
            // The flag is reset after the delay whether or not the bank was cleared in the
            // meantime.
            TimerUtils.runLater("HiddenRuler", 60, () -> {
                instance.getOrCreateTag().putBoolean("ConfirmationRead", false);
                player.displayClientMessage(
                        Component.translatable("mysticism.skill.mode.hidden_ruler.clear_list.warning_gone")
                                .withStyle(ChatFormatting.GREEN),
                        false
                );
            });
        }
    }

    /**
     * Without a target nothing happens and no cooldown is set. With a target the cooldown applies
     * whether the charm happens or not.
     */
    private void darknessConscription(ManasSkillInstance instance, LivingEntity entity, int mode, LivingEntity target) {
        int lightLevel = CONFIG.lightLevel;
        if (target != null) {
            if (cloneCheck(target, entity))return;
            int userLight = entity.level().getMaxLocalRawBrightness(entity.blockPosition());
            int targetLight = target.level().getMaxLocalRawBrightness(target.blockPosition());
            // Both light levels must be strictly below the config value: with 7, light 6 at both
            // spots works and 7 at either does not.
            if (userLight < lightLevel && targetLight < lightLevel) {
                CharmSkill.charm(instance, entity, mode);
                entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                        (SoundEvent) TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            } else {
                if (entity instanceof Player player) {
                    player.displayClientMessage(
                            Component.translatable("mysticism.skill.mode.hidden_ruler.darkness_conscription.too_bright", new Object[]{lightLevel})
                                    .withStyle(ChatFormatting.RED),
                            false
                    );
                }
                entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                        (SoundEvent) TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
            int cooldown = instance.isMastered(entity) ? CONFIG.darknessConscriptionCooldownMastery : CONFIG.darknessConscriptionCooldown;
            instance.setCoolDown(cooldown, mode);
        }
    }

    /**
     * Copyable skills are those that are not temporary, have mastery of zero or more, and are
     * COMMON, EXTRA or INTRINSIC Skill types.
     */
    private boolean canCopy(ManasSkillInstance instance) {
        if (!instance.isTemporarySkill() && !(instance.getMastery() < 0)){
            ManasSkill manasSkill = instance.getSkill();
            // Skills that are not Skill subclasses, and every other type such as UNIQUE, are never
            // copyable.
            if (manasSkill instanceof Skill skill){
            return skill.getType().equals(SkillType.COMMON) || skill.getType().equals(SkillType.EXTRA) || skill.getType().equals(SkillType.INTRINSIC);
            }
        }
        return false;
    }

    /**
     * reason 1 means an empty bank and 2 means the target already has the skill or learning it
     * failed; other values show the generic message. Sound and cooldown apply only to players.
     */
    private static void pasteFailed(LivingEntity entity, int reason, @Nullable String skillName, ManasSkillInstance instance, int mode) {
        if (entity instanceof Player player) {
            switch (reason) {
                case 1 -> {                 // Bank is empty
                    player.displayClientMessage(
                            Component.translatable("mysticism.skill.mode.hidden_ruler.paste.no_skills").withStyle(ChatFormatting.RED),
                            false
                    );
                }
                case 2 -> {
                    player.displayClientMessage(
                            Component.translatable("mysticism.skill.mode.hidden_ruler.paste.target_already_knows", new Object[]{skillName}).withStyle(ChatFormatting.RED),
                            false
                    );
                }
                // ----- default/unknown -----------------------------------------
                default -> player.displayClientMessage(
                        Component.translatable("tensura.ability.activation_failed")
                                .withStyle(ChatFormatting.RED),
                        false
                );
            }
            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    (SoundEvent) TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            instance.setCoolDown(CONFIG.pasteFailedCooldown, mode);
        }
    }

    /**
     * reason 1 means a full bank and 2 means the target is too strong, shown with the threshold;
     * other values show the generic message. Sound and cooldown apply only to players.
     */
    private static void copyFailed(LivingEntity entity, int reason, @Nullable Double failureThreshold, ManasSkillInstance instance, int mode) {
        if (entity instanceof Player player) {
            switch (reason) {

                case 1 -> {                 // Bank is full
                    player.displayClientMessage(
                            Component.translatable("mysticism.skill.mode.hidden_ruler.copy.too_many_skills").withStyle(ChatFormatting.RED),
                            false
                    );
                }
                case 2 -> {
                    player.displayClientMessage(
                            Component.translatable("mysticism.skill.mode.hidden_ruler.copy.target_too_strong", new Object[]{failureThreshold}).withStyle(ChatFormatting.RED),
                            false
                    );
                }
                default -> {
                    player.displayClientMessage(
                            Component.translatable("tensura.ability.activation_failed")
                                    .withStyle(ChatFormatting.RED),
                            false
                    );
                }
            }
            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    (SoundEvent) TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            instance.setCoolDown(CONFIG.copyFailedCooldown, mode);
        }
    }

    /**
     * Falls back to the registry id when the name is null or renders empty, and to "Unknown Skill"
     * when there is no id either.
     */
    private static String skillLabel(ManasSkill sk) {
        MutableComponent name = sk.getName();
        if (name != null) {
            String s = name.getString();
            if (!s.isEmpty()) return s;
        }
        Optional<ResourceKey<ManasSkill>> keyOpt =
                SkillAPI.getSkillRegistry().getKey(sk);
        return keyOpt.map(k -> k.location().toString())
                .orElse("Unknown Skill");
    }


    /**
     * Returns the list stored in root so that adds to it persist.
     */
    private static ListTag getOrCreateStringList(CompoundTag root) {
        ListTag list = root.getList("HiddenRulerList", ListTag.TAG_STRING);
        // getList returns a fresh unattached list when the tag is missing or of another type, so a
        // new list is put into root. An empty stored list has no element type and is replaced the
        // same way.
        if (!root.contains("HiddenRulerList", ListTag.TAG_LIST)
                || list.getElementType() != ListTag.TAG_STRING) {
            list = new ListTag();
            root.put("HiddenRulerList", list);
        }
        return list;
    }
}
