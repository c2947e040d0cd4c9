package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Minecraft's RegistryEntryList (class_6885): a direct list of entries (class_6886) or a named
 * tag (class_6888). Tags are not bound to their members in the stand-in game; a named list carries its tag.
 */
public abstract class class_6885<T> implements Iterable<class_6880<T>> {

	@SafeVarargs
	public static <T> class_6886<T> method_40246(class_6880<T>... entries) {
		return new class_6886<>(List.of(entries));
	}

	/**
	 * As a data pack writes it: "#namespace:path" for a tag, the entries' ids otherwise.
	 */
	public abstract JsonElement toJson();

	public static final class class_6886<T> extends class_6885<T> {
		private final List<class_6880<T>> entries;

		private class_6886(List<class_6880<T>> entries) {
			this.entries = entries;
		}

		@Override
		public Iterator<class_6880<T>> iterator() {
			return entries.iterator();
		}

		@Override
		public JsonElement toJson() {
			JsonArray ids = new JsonArray();
			for (class_6880<T> entry : entries) {
				ids.add(((class_6880.class_6883<T>) entry).registryKey().getValue().toString());
			}
			return ids.size() == 1 ? ids.get(0) : ids;
		}
	}

	public static final class class_6888<T> extends class_6885<T> {
		private final class_6862<T> tag;

		public class_6888(class_6862<T> tag) {
			this.tag = tag;
		}

		public class_6862<T> getTag() {
			return tag;
		}

		@Override
		public Iterator<class_6880<T>> iterator() {
			// Always empty here, whereas the game's named list iterates the members bound to its
			// tag.
			return Collections.emptyIterator();
		}

		@Override
		public JsonElement toJson() {
			return new JsonPrimitive("#" + tag.comp_327());
		}
	}
}
