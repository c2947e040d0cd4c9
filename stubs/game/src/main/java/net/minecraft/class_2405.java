package net.minecraft;

import java.io.IOException;

/**
 * Stand-in for Minecraft's DataProvider (class_2405): writes its part of a generated pack.
 */
public interface class_2405 {
	void run() throws IOException;

	String method_10321();
}
