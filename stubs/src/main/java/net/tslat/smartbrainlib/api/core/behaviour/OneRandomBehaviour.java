package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.class_1309;

/** Stand-in for SmartBrainLib's OneRandomBehaviour: runs one child, picked at random among those that can start. */
public class OneRandomBehaviour<E extends class_1309> extends GroupBehaviour<E> {
    private final Random random = new Random();

    @SafeVarargs
    public OneRandomBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        super(behaviours);
    }

    @Override
    protected List<ExtendedBehaviour<? super E>> candidates(E entity) {
        List<ExtendedBehaviour<? super E>> shuffled = new ArrayList<>(this.behaviours);
        Collections.shuffle(shuffled, this.random);
        return shuffled;
    }
}
