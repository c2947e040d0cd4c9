package net.minecraft;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's Util (class_156) and its OperatingSystem (class_158): opening an address only
 * reports it, as there is no browser here.
 */
public final class class_156 {
	private static final class_158 OPERATING_SYSTEM = new class_158();

	public static class_158 method_668() {
		return OPERATING_SYSTEM;
	}

	private class_156() {
	}

	public static final class class_158 {
		public final List<URI> opened = new ArrayList<>();

		public void method_673(URI uri) {
			opened.add(uri);
			System.out.println("[Util] open " + uri);
		}
	}
}
