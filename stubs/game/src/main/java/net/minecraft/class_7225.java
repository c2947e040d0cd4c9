package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's RegistryWrapper (class_7225), its WrapperLookup (class_7874) and Impl (class_7226).
 */
public interface class_7225 {

	interface class_7874 {
		<T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry);
	}

	interface class_7226<T> {
		class_5321<? extends class_2378<T>> getKey();

		Stream<class_6880.class_6883<T>> streamEntries();

		/**
		 * The codec a data pack file of this registry is written with, or null.
		 */
		Codec<T> getElementCodec();
	}
}
