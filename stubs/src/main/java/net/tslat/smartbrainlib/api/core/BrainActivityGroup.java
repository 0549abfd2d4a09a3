package net.tslat.smartbrainlib.api.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_4097;

/** Stand-in for SmartBrainLib's BrainActivityGroup: the behaviours of one activity, in priority order. */
public class BrainActivityGroup<T extends class_1309> {
    private final List<class_4097<? super T>> behaviours = new ArrayList<>();

    @SafeVarargs
    public final BrainActivityGroup<T> behaviours(class_4097<? super T>... behaviours) {
        Collections.addAll(this.behaviours, behaviours);
        return this;
    }

    public List<class_4097<? super T>> getBehaviours() {
        return this.behaviours;
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> coreTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<T>().behaviours(behaviours);
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> idleTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<T>().behaviours(behaviours);
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> fightTasks(class_4097<? super T>... behaviours) {
        // No activity, priority or memory requirement is recorded, unlike SmartBrainLib's fight
        // tasks.
        return new BrainActivityGroup<T>().behaviours(behaviours);
    }
}
