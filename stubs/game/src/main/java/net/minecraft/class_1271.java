package net.minecraft;

/**
 * Stand-in for Minecraft's TypedActionResult (class_1271): a result and a value.
 */
public record class_1271<T>(Result result, T value) {
	/**
	 * This stub has no CONSUME result, which the game's action result offers.
	 */
	public enum Result {
		SUCCESS,
		PASS,
		FAIL
	}

	public static <T> class_1271<T> success(T value) {
		return new class_1271<>(Result.SUCCESS, value);
	}

	public static <T> class_1271<T> pass(T value) {
		return new class_1271<>(Result.PASS, value);
	}

	public static <T> class_1271<T> method_22431(T value) {
		return new class_1271<>(Result.FAIL, value);
	}
}
