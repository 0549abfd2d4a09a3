/*
 * Defines two registry keys under the "mysticism" namespace, and a bootstrap that builds one
 * definition per key and registers it through the context's method_46838. Both definitions take
 * their item set from the TensuraItemTags.HANDHELD_ENCHANTABLE tag and their exclusivity from the
 * ENGRAVING_EXCLUSIVE tag. They also share the same numeric settings, so they differ only in the
 * components chained onto each builder. HOLY_FLAMES adds a constant -0.5 component plus
 * BRIMSTONE_FLAMES, while BOREAL_FROST adds ETERNAL_PERMAFROST with larger values. The keys are
 * static fields built by create, so they exist before bootstrap reads them.
 */
package io.github.Talvovo.mysticism.enchantment;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.data.TensuraItemTags;
import io.github.manasmods.tensura.data.TensuraTags;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6885;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9703;
import net.minecraft.class_9704;
import net.minecraft.class_9711;
import net.minecraft.class_9716;

public class MysticismEnchantments {

    /**
     * Both keys are built by create when the class loads, so bootstrap can register under them and
     * read back their identifiers for method_60060.
     */
    public static final class_5321<class_1887> HOLY_FLAMES = create("holy_flames");
    public static final class_5321<class_1887> BOREAL_FROST = create("boreal_frost");

    /**
     * Two lookups come from the context: the items registry supplies the HANDHELD_ENCHANTABLE tag,
     * and field_41265, the registry the keys belong to, supplies the ENGRAVING_EXCLUSIVE tag; each
     * definition is then built as one builder chain and handed to method_46838 with its key.
     */
    public static void bootstrap(class_7891<class_1887> context) {
        class_7871<class_1792> items = context.method_46799(class_7924.field_41197);
        class_7871<class_1887> enchantments = context.method_46799(class_7924.field_41265);

        context.method_46838(
                HOLY_FLAMES,
                class_1887.method_60030(
                        class_1887.method_58442(
                                items.method_46735(TensuraItemTags.HANDHELD_ENCHANTABLE),
                                1,
                                1,
                                class_1887.method_58440(50),
                                class_1887.method_58441(50, 50),
                                1,
                                class_9274.field_49217
                        )
                )
                .method_60066(
                        class_9701.field_51664,
                        new class_9711(class_9704.method_60194(-0.5f))
                )
                .method_60063(
                        class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new class_9716(
                                class_6885.method_40246(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES)),
                                class_9704.method_60186(5.0f),
                                class_9704.method_60186(5.0f),
                                class_9704.method_60186(0.0f),
                                class_9704.method_60186(0.0f)
                        )
                )
                .method_60061(enchantments.method_46735(TensuraTags.Enchantments.ENGRAVING_EXCLUSIVE))
                .method_60060(HOLY_FLAMES.method_29177())
        );

        context.method_46838(
                BOREAL_FROST,
                class_1887.method_60030(
                        class_1887.method_58442(
                                items.method_46735(TensuraItemTags.HANDHELD_ENCHANTABLE),
                                1,
                                1,
                                class_1887.method_58440(50),
                                class_1887.method_58441(50, 50),
                                1,
                                class_9274.field_49217
                        )
                )
                .method_60063(
                        class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new class_9716(
                                class_6885.method_40246(TensuraMobEffects.getReference(MysticismMobEffects.ETERNAL_PERMAFROST)),
                                class_9704.method_60186(10.0f),
                                class_9704.method_60186(10.0f),
                                class_9704.method_60186(5.0f),
                                class_9704.method_60186(5.0f)
                        )
                )
                .method_60061(enchantments.method_46735(TensuraTags.Enchantments.ENGRAVING_EXCLUSIVE))
                .method_60060(BOREAL_FROST.method_29177())
        );
    }

    /**
     * Only builds a key in field_41265 and registers nothing; for example, create("boreal_frost")
     * yields the identifier mysticism:boreal_frost.
     */
    public static class_5321<class_1887> create(String name) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("mysticism", name));
    }
}
