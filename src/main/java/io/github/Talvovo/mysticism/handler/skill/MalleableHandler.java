/*
 * Ties possession to a clay golem's owner. When something possesses a ClayGolemEntity whose owner
 * player is not the possessor, the possessor's existence storage records the golem owner's UUID as
 * temporary owner. That temporary owner is cleared when the Possession skill is activated off
 * cooldown, outside the spiritual world and not in spiritual form. Both listeners pass the event
 * on.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

public class MalleableHandler {

    public static void init() {

        TensuraEntityEvents.POSSESSION_EVENT.register((entity, livingEntity) -> {
            if (entity instanceof ClayGolemEntity clayGolem) {
                // The owner check compares references. The golem's owner UUID must be present
                // here, as the Optional is read with get().
                if (clayGolem.getOwnerPlayer() != livingEntity) {
                    IExistence existence = TensuraStorages.getExistenceFrom(livingEntity);
                    existence.setTemporaryOwner(clayGolem.getOwnerUuid().get());
                }
            }
            return EventResult.pass();
        });

        SkillEvents.ACTIVATE_SKILL.register((changeable, livingEntity, index, time)-> {
            ManasSkillInstance skillInstance = changeable.get();
            if (skillInstance.getSkill().equals(IntrinsicSkills.POSSESSION.get())) {
                IExistence existence = TensuraStorages.getExistenceFrom(livingEntity);
                // An activation on cooldown, in the spiritual world or in spiritual form leaves
                // the temporary owner in place.
                if (skillInstance.onCoolDown(time) || SkillUtils.inSpiritualWorld(livingEntity.method_37908().method_27983())) return EventResult.pass();
                if (existence.isSpiritualForm()) return EventResult.pass();

                existence.setTemporaryOwner(null);
            }
            return EventResult.pass();
        });

    }
}
