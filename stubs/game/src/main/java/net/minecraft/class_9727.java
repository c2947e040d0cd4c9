package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's PlaySoundEnchantmentEffect (class_9727): plays a sound at the entity (recorded by
 * the world, not heard).
 */
public record class_9727(class_6880<class_3414> soundEvent, class_5862 volume, class_5862 pitch) implements class_9721 {
	public static final MapCodec<class_9727> CODEC = class_2378.method_10230(class_7923.field_51834, class_2960.method_60656("play_sound"),
			(effect, into) -> {
				into.addProperty("sound", effect.soundEvent.value().id().toString());
				into.addProperty("volume", effect.volume.value());
				into.addProperty("pitch", effect.pitch.value());
			});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
		// Unlike Minecraft, this plays for a silent user too; Minecraft skips silent entities.
		world.playSound(soundEvent.value(), pos, volume.value(), pitch.value());
	}

	@Override
	public MapCodec<class_9727> method_60219() {
		return CODEC;
	}
}
