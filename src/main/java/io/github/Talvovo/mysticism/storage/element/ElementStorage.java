/*
 * Per-entity storage for a single magic Element, registered under "mysticism:element_storage" for
 * holders that are class_1309 instances. As with the other storages, the static key stays null
 * until the registration event set up in init has fired. The element persists as an integer id,
 * with -1 standing for null, and load maps it back.
 */
package io.github.Talvovo.mysticism.storage.element;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.magic.Element;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ElementStorage extends Storage implements IElement {
    private static final Logger log = LogManager.getLogger(ElementStorage.class);
    private static StorageKey<ElementStorage> key = null;
    private Element element = null;
    protected ElementStorage(class_1309 holder) {
        super(holder);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register((registry) ->
                key = registry.register(
                        class_2960.method_60655("mysticism", "element_storage"),
                        ElementStorage.class, class_1309.class::isInstance,
                        target -> new ElementStorage((class_1309) target)));
    }
    public static StorageKey<ElementStorage> getKey(){
        return key;
    }
    @Override
    public Element getElement() {
        return this.element;
    }

    @Override
    public void setElement(Element element) {
        this.element = element;
    }

    /**
     * Both branches write the key, so "element" is always present after a save and a cleared
     * element reads back as -1 rather than being absent. An element whose getId is 4 is stored as
     * 4.
     */
    @Override
    public void save(class_2487 data) {
        if (this.element != null) {
            data.method_10569("element", this.element.getId());
        } else {
            data.method_10569("element", -1);
        }
    }

    @Override
    public void load(class_2487 data) {
        // If the key is missing or the id falls outside -1..8, the element already held is kept
        // unchanged.
        if (data.method_10545("element")) {
            int id = data.method_10550("element");
            // -1 marks "no element"; ids 0..8 are mapped back
            if (id == -1) {
                this.element = null;
            } else if (id >= 0 && id <= 8) {
                // If byId throws, the warning is logged and the field keeps whatever element it
                // held before.
                try {
                    this.element = Element.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid element id {} in NBT, clearing element.", id, e);
                }
            }
        }
    }


}
