/*
 * Defines the sculk worm, a DefaultRace built at EXTREME difficulty with MAJIN alignment. Its
 * evolution hooks lead to SOUL_SHRIEKER for default and harvest festival, and to SOUL_ABERRATION
 * on awakening. The next steps listed are SOUL_SHRIEKER, MOLTEN_PERFORATOR and CHARGED_PERFORATOR.
 * canTick and onTick work as a pair: onTick reapplies two effects while canTick's conditions hold.
 * MoltenPerforatorRace inherits all of this.
 */
package io.github.Talvovo.mysticism.race.sculk;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class SculkWormRace extends DefaultRace{
    protected final static SculkConfig.SculkWorm CONFIG = ConfigRegistry.getConfig(SculkConfig.class).SculkWorm;

    public SculkWormRace(){
        // The difficulty is fixed in the constructor, so subclasses that rely on this constructor,
        // such as MoltenPerforatorRace, get EXTREME as well.
        super(ManasRace.Difficulty.EXTREME);
        // Runs after super, once the base race exists, and also runs for every subclass built
        // through this constructor.
        this.applyDefaultAttributeModifiers();
    }
    /**
     * Subclasses override this so that they return their own config section rather than this one.
     */
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }


    /**
     * @param instance Current race instance.
     * @param entity Requesting Entity
     * @return Next Evolution race
     */
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.SOUL_SHRIEKER.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity){
        return  MysticismRaces.SOUL_ABERRATION.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.SOUL_SHRIEKER.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity){
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SOUL_SHRIEKER.get());
        list.add(MysticismRaces.MOLTEN_PERFORATOR.get());
        list.add(MysticismRaces.CHARGED_PERFORATOR.get());
        return list;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    public boolean canTick(ManasRaceInstance instance, class_1309 entity) {
        // Both checks on the entity must be false before PRESENCE_SENSE is consulted; otherwise
        // ticking is refused.
        if(!entity.method_56992() && !entity.method_7325()){
            // Any positive PRESENCE_SENSE refuses ticking: a value of 1.0 gives false, while 0.0
            // or a negative value gives true.
            return entity.method_45325(TensuraAttributes.PRESENCE_SENSE) <= 0;
        }
        return false;
    }


    /**
     * Each call adds both effects with duration 40, amplifier 0 and all three flags false. Because
     * they are re-added on every call, they stay on only while calls keep arriving within that
     * duration.
     */
    public void onTick(ManasRaceInstance instance, class_1309 entity) {
        // Persistent True Blindness and Slowness
        entity.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS), 40, 0, false, false, false));
        entity.method_6092(new class_1293(class_1294.field_5909, 40, 0, false, false, false));

    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }


}
