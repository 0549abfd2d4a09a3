package io.github.manasmods.tensura.event;

/** Stand-in for Tensura's TensuraSkillEvents. */
public class TensuraSkillEvents {
    public static class SkillGriefEvent {
    }
}
