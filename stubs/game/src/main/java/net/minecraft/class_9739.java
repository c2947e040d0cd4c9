package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's SummonEntityEnchantmentEffect (class_9739): spawns an entity of the given type at
 * the affected entity.
 */
public record class_9739(class_6885<class_1299<?>> entityTypes, boolean joinTeam) implements class_9721 {
	public static final MapCodec<class_9739> CODEC = class_2378.method_10230(class_7923.field_51834, class_2960.method_60656("summon_entity"),
			(effect, into) -> {
				into.add("entity", effect.entityTypes.toJson());
				into.addProperty("join_team", effect.joinTeam);
			});

	@Override
	public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
		// This takes the first type and ignores joinTeam; Minecraft picks a type at random and can
		// join the user's team.
		for (class_6880<class_1299<?>> type : entityTypes) {
			class_1297 entity = type.value().create(world);
			entity.setPosition(pos.x(), pos.y(), pos.z());
			world.spawnEntity(entity);
			return;
		}
	}

	@Override
	public MapCodec<class_9739> method_60219() {
		return CODEC;
	}
}
