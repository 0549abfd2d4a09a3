package io.github.manasmods.tensura.config.entity;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tensura's PlayerConfig. */
public class PlayerConfig extends ManasConfig {
    public ResetScroll ResetScroll = new ResetScroll();

    @Override
    public String getFileName() {
        return "tensura/entity/player";
    }

    public static class ResetScroll extends ManasSubConfig {
        /** Entity type ids whose kills count as bosses for the reset scroll. */
        public List<String> bossesCounter = new ArrayList<>();
    }
}
