package net.minecraft;

/**
 * Stand-in for Minecraft's PowderSnowBlock (class_5635): an entity inside it is in powder snow.
 */
public class class_5635 {
	/**
	 * Only the powder-snow flag is set here; the game's block also slows the entity.
	 */
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		entity.setInPowderSnow(true);
	}
}
