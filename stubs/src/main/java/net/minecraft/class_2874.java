/*
 * Holds a dimension's fixed settings exactly as given; unlike the game's DimensionType, the
 * constructor does not check that minY and height are multiples of 16 or that logicalHeight fits
 * within height.
 */
package net.minecraft;

import java.util.OptionalLong;

/** Stand-in for Minecraft's class_2874 (DimensionType, net.minecraft.world.dimension.DimensionType): the fixed properties of a dimension. */
public final class class_2874 {
    // minY, height and hasSkyLight are read by the level in this package.
    private final OptionalLong fixedTime;
    final boolean hasSkyLight;
    private final boolean hasCeiling;
    private final boolean comp_644;
    private final boolean natural;
    private final double coordinateScale;
    private final boolean bedWorks;
    private final boolean respawnAnchorWorks;
    final int minY;
    final int height;
    private final int logicalHeight;
    private final class_6862<class_2248> infiniburn;
    private final class_2960 comp_655;
    private final float ambientLight;
    private final class_7512 monsterSettings;

    public class_2874(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultrawarm, boolean natural, double coordinateScale,
                      boolean bedWorks, boolean respawnAnchorWorks, int minY, int height, int logicalHeight, class_6862<class_2248> infiniburn,
                      class_2960 effects, float ambientLight, class_7512 monsterSettings) {
        this.fixedTime = fixedTime;
        this.hasSkyLight = hasSkyLight;
        this.hasCeiling = hasCeiling;
        this.comp_644 = ultrawarm;
        this.natural = natural;
        this.coordinateScale = coordinateScale;
        this.bedWorks = bedWorks;
        this.respawnAnchorWorks = respawnAnchorWorks;
        this.minY = minY;
        this.height = height;
        this.logicalHeight = logicalHeight;
        this.infiniburn = infiniburn;
        this.comp_655 = effects;
        this.ambientLight = ambientLight;
        this.monsterSettings = monsterSettings;
    }

    /** How far a position stretches when moving from one dimension to the other. */
    public static double method_31109(class_2874 fromDimension, class_2874 toDimension) {
        return fromDimension.coordinateScale / toDimension.coordinateScale;
    }

    public class_2960 comp_655() { return comp_655; }
    public boolean method_29960() { return fixedTime.isPresent(); }

    /** Stand-in for DimensionType.MonsterSettings. */
    public static final class class_7512 {
        private final boolean piglinSafe;
        private final boolean hasRaids;
        private final class_6019 monsterSpawnLightTest;
        private final int monsterSpawnBlockLightLimit;

        public class_7512(boolean piglinSafe, boolean hasRaids, class_6019 monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {
            this.piglinSafe = piglinSafe;
            this.hasRaids = hasRaids;
            this.monsterSpawnLightTest = monsterSpawnLightTest;
            this.monsterSpawnBlockLightLimit = monsterSpawnBlockLightLimit;
        }
    }
}
