/*
 * Creative and spectator are independent flags in this stub, while the game derives both from one
 * game mode.
 */
package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerEntity (class_1657): game mode, messages (the last action-bar text is kept),
 * and the armor slots of its screen (class_1723).
 */
public class class_1657 extends class_1309 {
	private boolean creative;
	private boolean spectator;
	private class_2561 lastMessage;
	private boolean lastMessageOverlay;
	public final class_1723 playerScreenHandler;

	public class_1657(class_1937 world) {
		super(class_1299.PLAYER, world);
		method_6127().setBaseValue(class_5134.field_23721, 1.0);
		playerScreenHandler = new class_1723(this);
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public void setSpectator(boolean spectator) {
		this.spectator = spectator;
	}

	public boolean method_7337() {
		return creative;
	}

	@Override
	public boolean method_56992() {
		return creative;
	}

	@Override
	public boolean method_7325() {
		return spectator;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		lastMessage = message;
		lastMessageOverlay = overlay;
	}

	public class_2561 getLastMessage() {
		return lastMessage;
	}

	public boolean isLastMessageOverlay() {
		return lastMessageOverlay;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		return super.method_5643(source, amount);
	}
}
