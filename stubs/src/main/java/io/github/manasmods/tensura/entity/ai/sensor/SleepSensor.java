package io.github.manasmods.tensura.entity.ai.sensor;

/** Stand-in for Tensura's SleepSensor. */
public class SleepSensor<T> {
}
