package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for NeoForge's SoundDefinition: one entry of sounds.json (its sounds and subtitle). */
public class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();
    private String subtitle;

    SoundDefinition() {}

    public SoundDefinition with(Sound... sounds) {
        this.sounds.addAll(List.of(sounds));
        return this;
    }

    public SoundDefinition subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonArray array = new JsonArray();
        sounds.forEach(sound -> array.add(sound.toJson()));
        json.add("sounds", array);
        if (subtitle != null) json.addProperty("subtitle", subtitle);
        return json;
    }

    /** One sound file (or sound event) of a definition; written as just its name when nothing else is set. */
    public static class Sound {
        private final class_2960 name;
        private final SoundType type;
        private float volume = 1.0f;

        Sound(class_2960 name, SoundType type) {
            this.name = name;
            this.type = type;
        }

        /**
         * Volume is the only attribute a sound keeps here; NeoForge's Sound also offers pitch,
         * weight, stream and other attributes.
         */
        public Sound volume(double volume) {
            this.volume = (float) volume;
            return this;
        }

        JsonElement toJson() {
            if (type == SoundType.SOUND && volume == 1.0f) return new JsonPrimitive(name.toString());
            JsonObject json = new JsonObject();
            json.addProperty("name", name.toString());
            if (type == SoundType.EVENT) json.addProperty("type", "event");
            if (volume != 1.0f) json.addProperty("volume", volume);
            return json;
        }
    }

    public enum SoundType {
        SOUND, EVENT
    }
}
