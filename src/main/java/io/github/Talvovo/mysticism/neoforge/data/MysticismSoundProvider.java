/*
 * Generates the sound definitions for the mysticism namespace. registerSounds delegates to
 * registerAbilities, which adds each skill sound event with a single sound file under skill/ and a
 * subtitle key that getSubtitle derives from the event's own id.
 */
package io.github.Talvovo.mysticism.neoforge.data;

import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7784;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.SoundDefinition;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;

public class MysticismSoundProvider extends SoundDefinitionsProvider {

    public MysticismSoundProvider(class_7784 output, ExistingFileHelper helper) {
        super(output, "mysticism", helper);
    }

    /**
     * Builds an id in the mysticism namespace, so each sound file path is resolved inside this
     * mod's assets.
     */
    private class_2960 location(String location) {
        return class_2960.method_60655("mysticism", location);
    }

    /**
     * Gets the translation key for a {@link net.minecraft.class_3414}'s subtitle
     *
     * @param event The {@link net.minecraft.class_3414} to generate the key for
     * @return the subtitle translation key
     */
    public static String getSubtitle(class_3414 event) {
        class_2960 location = event.method_14833();
        String modId = location.method_12836();
        // For an event id such as mysticism:counter this yields subtitles.mysticism.counter; the
        // namespace comes from the event's id, not from this provider.
        return "subtitles." + modId + "." + location.method_12832();
    }

    /**
     * Attaching the subtitle before super.add means every sound added through here carries a
     * subtitle key, which needs a matching language entry to show as text.
     */
    protected void addWithSubtitle(class_3414 soundEvent, SoundDefinition definition) {
        super.add(soundEvent, definition.subtitle(getSubtitle(soundEvent)));
    }

    @Override
    public void registerSounds() {
        this.registerAbilities();
    }

    /**
     * Each entry uses volume 1 and one file. The file path under skill/ need not match the event's
     * own id path, since the subtitle key is taken from the event.
     */
    public void registerAbilities() {
        addWithSubtitle(MysticismSoundEvents.COUNTER.get(), definition().with(defaultSound(location("skill/counter")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.BULLET.get(), definition().with(defaultSound(location("skill/bullet")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.BULLET_PUNCH.get(), definition().with(defaultSound(location("skill/bullet_punch")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.BUTCHER_GUI_CONFIRM.get(), definition().with(defaultSound(location("skill/butcher_gui_confirm")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.BUTCHER_STAB.get(), definition().with(defaultSound(location("skill/butcher_stab")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.CLANGOROUS_SOUL.get(), definition().with(defaultSound(location("skill/clangorous_soul")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.EYE_OF_INSIGHT.get(), definition().with(defaultSound(location("skill/eye_of_insight")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.LIGHTNING_MODE.get(), definition().with(defaultSound(location("skill/lightning_mode")).volume(1)));
        addWithSubtitle(MysticismSoundEvents.SCYTHE_SLASH.get(), definition().with(defaultSound(location("skill/scythe_slash")).volume(1)));
    }

    /**
     * SoundType.SOUND marks the name as a direct sound file rather than a reference to another
     * sound event.
     */
    protected static SoundDefinition.Sound defaultSound(class_2960 name) {
        return sound(name, SoundDefinition.SoundType.SOUND);
    }

}
