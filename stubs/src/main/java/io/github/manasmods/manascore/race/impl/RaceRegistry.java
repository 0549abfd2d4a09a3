package io.github.manasmods.manascore.race.impl;

import dev.architectury.registry.registries.Registrar;
import io.github.manasmods.manascore.race.api.ManasRace;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for ManasCore's RaceRegistry: the registry of all races (manascore:races). */
public class RaceRegistry {
    public static final class_5321<class_2378<ManasRace>> KEY = class_5321.method_29180(class_2960.method_60655("manascore", "races"));
    public static final Registrar<ManasRace> RACES = new Registrar<>(KEY);
}
