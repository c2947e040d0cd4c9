package net.minecraft;

/**
 * Stand-in for Minecraft's PersistentProjectileEntity (class_1665): an arrow with its owner.
 */
public class class_1665 extends class_1297 {
	private class_1297 owner;

	public class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
	}

	public class_1297 getOwner() {
		return owner;
	}

	public void setOwner(class_1297 owner) {
		this.owner = owner;
	}
}
