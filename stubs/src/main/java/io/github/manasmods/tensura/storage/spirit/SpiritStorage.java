package io.github.manasmods.tensura.storage.spirit;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

/** Stand-in for Tensura's spirit storage: the per-entity ISpiritWielder. */
public class SpiritStorage extends Storage implements ISpiritWielder {
    private static StorageKey<SpiritStorage> key = null;
    private final Map<Element, SpiritualMagic.SpiritLevel> levels = new EnumMap<>(Element.class);

    protected SpiritStorage(class_1309 holder) {
        super(holder);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("tensura", "spirit"), SpiritStorage.class,
                class_1309.class::isInstance, target -> new SpiritStorage((class_1309) target)));
    }

    public static StorageKey<SpiritStorage> getKey() {
        return key;
    }

    @Override
    public SpiritualMagic.SpiritLevel getSpiritLevel(Element element) {
        return this.levels.get(element);
    }

    @Override
    public int getSpiritLevelId(Element element) {
        SpiritualMagic.SpiritLevel level = this.levels.get(element);
        return level == null ? 0 : level.getId();
    }

    @Override
    public void setSpiritLevel(Element element, SpiritualMagic.SpiritLevel level) {
        if (level == null) this.levels.remove(element);
        else this.levels.put(element, level);
    }

    @Override
    public void save(class_2487 tag) {
        this.levels.forEach((element, level) -> tag.method_10582(element.name(), level.name()));
    }

    @Override
    public void load(class_2487 tag) {
        this.levels.clear();
        for (Element element : Element.values())
            if (tag.method_10545(element.name()))
                this.levels.put(element, SpiritualMagic.SpiritLevel.valueOf(tag.method_10558(element.name())));
    }
}
