package net.tslat.smartbrainlib.api.core.schedule;

import java.util.Map;
import java.util.TreeMap;
import net.minecraft.class_4168;

/** Stand-in for SmartBrainLib's SmartBrainSchedule: which activity runs from which time of day. */
public class SmartBrainSchedule {
    private final TreeMap<Integer, class_4168> activities = new TreeMap<>();

    public SmartBrainSchedule activityAt(int tick, class_4168 activity) {
        this.activities.put(tick, activity);
        return this;
    }

    /** The latest entry at or before the time; before the first entry, the day's last one carries on. */
    public class_4168 getActivityAt(int dayTime) {
        Map.Entry<Integer, class_4168> entry = this.activities.floorEntry(dayTime);
        if (entry == null)
            entry = this.activities.lastEntry();
        return entry == null ? null : entry.getValue();
    }
}
