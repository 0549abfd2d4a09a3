/*
 * Accessor for an entity's stored Element, which may be null, with a markDirty hook.
 */
package io.github.Talvovo.mysticism.storage.element;

import io.github.manasmods.tensura.ability.magic.Element;

public interface IElement {
    Element getElement();

    void setElement(Element element);

    void markDirty();
}
