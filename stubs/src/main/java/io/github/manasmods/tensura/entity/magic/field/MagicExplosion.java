package io.github.manasmods.tensura.entity.magic.field;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

/**
 * Stand-in for Tensura's MagicExplosion: a short-lived field (20 ticks unless set) that hurts what
 * is inside by its damage plus its secondary damage; a visual-only explosion hurts nothing.
 */
public class MagicExplosion extends AreaField {
    public static final class_1299<MagicExplosion> TYPE = class_1299.class_1300.<MagicExplosion>method_5903(MagicExplosion::new, class_1311.field_17715).method_5905("tensura:magic_explosion");
    protected float secondaryDamage = 0.0F;
    protected int mode = 0;
    protected boolean limitedGriefing = false;
    protected boolean visualOnly = false;

    public MagicExplosion(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
        this.life = 20;
    }

    public MagicExplosion(class_1937 level, class_1297 owner) {
        this(TYPE, level);
        this.method_7432(owner);
    }

    @Override
    protected boolean dealDamage(class_1297 target) {
        if (this.visualOnly) return false;
        return this.dealDamage(target, this.damage + this.secondaryDamage, 1.0F);
    }

    public float getSecondaryDamage() {
        return this.secondaryDamage;
    }

    public void setSecondaryDamage(float secondaryDamage) {
        this.secondaryDamage = secondaryDamage;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLimitedGriefing(boolean limitedGriefing) {
        this.limitedGriefing = limitedGriefing;
    }

    public void setVisualOnly(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("SecondaryDamage", this.secondaryDamage);
        tag.method_10569("Mode", this.mode);
        tag.method_10556("LimitedGriefing", this.limitedGriefing);
        tag.method_10556("VisualOnly", this.visualOnly);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.secondaryDamage = tag.method_10583("SecondaryDamage");
        this.mode = tag.method_10550("Mode");
        this.limitedGriefing = tag.method_10577("LimitedGriefing");
        this.visualOnly = tag.method_10577("VisualOnly");
    }
}
