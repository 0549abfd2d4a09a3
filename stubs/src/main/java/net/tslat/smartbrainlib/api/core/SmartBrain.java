package net.tslat.smartbrainlib.api.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4168;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.api.core.schedule.SmartBrainSchedule;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/**
 * Stand-in for SmartBrainLib's SmartBrain: the owner's sensors, activity groups and memories. Each tick the sensors
 * sense, the core group and the current activity's group start what may start, and the running behaviours tick.
 * The current activity is fight while an attack target is remembered, else the schedule's (if the owner has a group
 * for it), else idle.
 */
public class SmartBrain<E extends class_1309 & SmartBrainOwner<E>> extends class_4095<E> {
    private final E owner;
    private final Map<class_4140<?>, Object> memories = new HashMap<>();
    private List<ExtendedSensor<E>> sensors;
    private BrainActivityGroup<E> core;
    private BrainActivityGroup<E> idle;
    private BrainActivityGroup<E> fight;
    private Map<class_4168, BrainActivityGroup<? extends E>> additional;
    private SmartBrainSchedule schedule;
    private BrainActivityGroup<?> activeGroup;

    public SmartBrain(E owner) {
        this.owner = owner;
    }

    /** Read from the owner on the first tick, once the owner is fully constructed. */
    private void build() {
        this.sensors = this.owner.getSensors();
        this.core = this.owner.getCoreTasks();
        this.idle = this.owner.getIdleTasks();
        this.fight = this.owner.getFightTasks();
        this.additional = this.owner.getAdditionalTasks();
        this.schedule = this.owner.getSchedule();
    }

    @SuppressWarnings("unchecked")
    public <U> U getMemory(class_4140<U> memory) {
        return (U) this.memories.get(memory);
    }

    public <U> void setMemory(class_4140<U> memory, U value) {
        if (value == null)
            this.memories.remove(memory);
        else
            this.memories.put(memory, value);
    }

    public void clearMemory(class_4140<?> memory) {
        this.memories.remove(memory);
    }

    public boolean hasMemory(class_4140<?> memory) {
        return this.memories.containsKey(memory);
    }

    public List<ExtendedSensor<E>> getSensors() {
        if (this.sensors == null) build();
        return this.sensors;
    }

    public BrainActivityGroup<?> getActiveGroup() {
        return this.activeGroup;
    }

    public void tick(class_3218 level, E entity) {
        // Sensors and groups are read from the owner on the first tick, not when SmartBrainLib's
        // provider builds the brain.
        if (this.sensors == null) build();
        long gameTime = level.method_8510();
        for (ExtendedSensor<E> sensor : this.sensors)
            sensor.tick(level, entity);
        BrainActivityGroup<?> active = currentGroup(level);
        if (active != this.activeGroup && this.activeGroup != null)
            stopAll(this.activeGroup, level, entity, gameTime);
        this.activeGroup = active;
        List<class_4097> behaviours = new ArrayList<>(this.core.getBehaviours());
        behaviours.addAll(active.getBehaviours());
        for (class_4097 behaviour : behaviours) {
            if (behaviour instanceof ExtendedBehaviour extended && !extended.isRunning())
                extended.tryStart(level, entity, gameTime);
        }
        for (class_4097 behaviour : behaviours) {
            if (behaviour instanceof ExtendedBehaviour extended && extended.isRunning())
                extended.tickOrStop(level, entity, gameTime);
        }
    }

    private BrainActivityGroup<?> currentGroup(class_3218 level) {
        // A fixed rule picks the group, in place of SmartBrainLib's activity priorities and
        // requirements.
        if (hasMemory(class_4140.field_22355) && !this.fight.getBehaviours().isEmpty())
            return this.fight;
        class_4168 scheduled = this.schedule == null ? null : this.schedule.getActivityAt((int) (level.method_8532() % 24000));
        BrainActivityGroup<? extends E> group = scheduled == null ? null : this.additional.get(scheduled);
        return group != null ? group : this.idle;
    }

    @SuppressWarnings("unchecked")
    private void stopAll(BrainActivityGroup<?> group, class_3218 level, E entity, long gameTime) {
        for (class_4097 behaviour : group.getBehaviours()) {
            if (behaviour instanceof ExtendedBehaviour extended && extended.isRunning())
                extended.doStop(level, entity, gameTime);
        }
    }
}
