package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for Minecraft's ConfirmScreen (class_410): a question with yes and no buttons; pressing one calls
 * the callback with the answer.
 */
public class class_410 extends class_437 {
	private final Consumer<Boolean> callback;
	private final class_2561 message;
	private final class_2561 yesText;
	private final class_2561 noText;

	public class_410(Consumer<Boolean> callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
		super(title);
		this.callback = callback;
		this.message = message;
		this.yesText = yesText;
		this.noText = noText;
	}

	public class_2561 getMessage() {
		return message;
	}

	public class_2561 getYesText() {
		return yesText;
	}

	public class_2561 getNoText() {
		return noText;
	}

	/**
	 * A press of the yes (true) or no (false) button.
	 */
	public void press(boolean yes) {
		callback.accept(yes);
	}
}
