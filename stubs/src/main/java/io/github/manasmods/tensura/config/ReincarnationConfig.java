package io.github.manasmods.tensura.config;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tensura's ReincarnationConfig: the skills and races offered on reincarnation (ids). */
public class ReincarnationConfig extends ManasConfig {
    public Skills Skills = new Skills();
    public Races Races = new Races();

    @Override
    public String getFileName() {
        return "tensura/reincarnation";
    }

    public static class Skills extends ManasSubConfig {
        public List<String> startingSkills = new ArrayList<>();
        public List<String> secondSkills = new ArrayList<>();
    }

    public static class Races extends ManasSubConfig {
        public List<String> startingRaces = new ArrayList<>(List.of("tensura:human"));
        public List<String> randomRaces = new ArrayList<>(List.of("tensura:human"));
        public List<String> reincarnationRaces = new ArrayList<>(List.of("tensura:human"));
        public List<String> reincarnationRacesMastered = new ArrayList<>(List.of("tensura:human"));
    }
}
