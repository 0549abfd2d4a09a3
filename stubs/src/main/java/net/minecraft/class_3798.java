package net.minecraft;

/** Stand-in for Minecraft's class_3798 (TagMatchRuleTest, net.minecraft.structure.rule.TagMatchRuleTest): matches blocks in a tag. */
public class class_3798 extends class_3825 {
    private final class_6862<class_2248> field_16747;

    public class_3798(class_6862<class_2248> tag) {
        this.field_16747 = tag;
    }

    @Override
    public boolean method_16768(class_2680 state, class_5819 random) {
        return state.method_26164(field_16747);
    }
}
