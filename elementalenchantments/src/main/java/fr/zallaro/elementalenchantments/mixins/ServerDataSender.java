/*
 * Keeps clients of a class_3218 world in sync with three server-side values: day/night, thunder
 * and whether cursed-armor removal is prevented. Each value is cached in a unique field, filled
 * from the world when it is built. Tick hooks compare the cached values with fresh ones and send a
 * packet to every player from method_18456 only on a change. Players who connect, respawn or
 * change dimension get all three cached values in one go, because no packet would reach them until
 * the next change.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.network.ArmorRemovalPacket;
import fr.zallaro.elementalenchantments.network.ThunderPacket;
import fr.zallaro.elementalenchantments.network.TimePacket;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2791;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3695;
import net.minecraft.class_5269;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public abstract class ServerDataSender extends class_1937 {

    /**
     * Field initialisers run while the world is constructed, so these flags start as the world's
     * own state and serve both as the change-detection baseline and as the values sent to
     * newcomers.
     */
    @Unique
    private boolean isDay = method_8530();

    @Unique
    private boolean isNight = method_23886();

    @Unique
    private boolean isThundering = method_8546();

    /**
     * Holds the result of Utils.isServerArmorRemovalPrevented, which is what ArmorRemovalPacket
     * carries.
     */
    @Unique
    private boolean blockArmorRemoval = Utils.isServerArmorRemovalPrevented();

    /**
     * The target's own player list; each broadcast below iterates it, so only players in this
     * world are sent packets.
     */
    @Shadow
    public abstract List<class_3222> method_18456();

    protected ServerDataSender(class_5269 properties, class_5321<class_1937> registryRef, class_5455 registryManager, class_6880<class_2874> dimensionEntry, Supplier<class_3695> profiler, boolean isClient, boolean debugWorld, long biomeAccess, int maxChainedNeighborUpdates) {
        super(properties, registryRef, registryManager, dimensionEntry, profiler, isClient, debugWorld, biomeAccess, maxChainedNeighborUpdates);
    }

    /**
     * A player who joins, respawns or arrives from another dimension gets this world's cached state
     * at once, because later packets are sent only on change.
     */
    @Inject(method = {"onPlayerConnected", "onPlayerRespawned"}, at = @At("TAIL"))
    private void firstDataSend(class_3222 player, CallbackInfo ci) {
        // Sends time, then thunder, then armor removal, each from the cached fields rather than a
        // fresh read.
        ServerPlayNetworking.send(player, new TimePacket(this.isDay, this.isNight));
        ServerPlayNetworking.send(player, new ThunderPacket(this.isThundering));
        ServerPlayNetworking.send(player, new ArmorRemovalPacket(this.blockArmorRemoval));
    }

    @Inject(method = "onDimensionChanged", at = @At("TAIL"))
    private void dimensionDataSend(class_1297 entity, CallbackInfo ci) {
        // Non-player entities changing dimension are ignored; players reuse the same three-packet
        // send.
        if (entity instanceof class_3222 player) {
            firstDataSend(player, ci);
        }
    }

    @Inject(method = "tick",
            at = @At("HEAD"))
    private void sendArmorRemoval(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        // Polled at the head of every tick because nothing else signals a change. Example: false
        // then true sends one ArmorRemovalPacket per player; on the next tick both match and
        // nothing is sent.
        boolean isArmorRemovalBlocked = Utils.isServerArmorRemovalPrevented();
        if (this.blockArmorRemoval != isArmorRemovalBlocked) {
            this.blockArmorRemoval = isArmorRemovalBlocked;
            for (class_3222 player : method_18456()) {
                ServerPlayNetworking.send(player, new ArmorRemovalPacket(this.blockArmorRemoval));
            }
        }
    }

    @Inject(method = "tickTime",
            at = @At("TAIL"))
    private void sendClientTime(CallbackInfo ci) {
        boolean isServerDay = method_8530();
        boolean isServerNight = method_23886();
        boolean sendToPlayers = false;
        // Both flags are compared separately, but a single TimePacket carrying both is sent even
        // when both change in the same tick.
        if (isServerDay != this.isDay) {
            this.isDay = isServerDay;
            sendToPlayers = true;
        }
        if (isServerNight != this.isNight) {
            this.isNight = isServerNight;
            sendToPlayers = true;
        }
        if (sendToPlayers) {
            for (class_3222 player : method_18456()) {
                ServerPlayNetworking.send(player, new TimePacket(isServerDay, isServerNight));
            }
        }
    }

    @Inject(method = "tickWeather",
            at = @At("TAIL"))
    private void sendClientWeather(CallbackInfo ci) {
        // Runs after tickWeather so the thunder state compared is the one just updated; players
        // get a packet only on a transition.
        boolean isServerThundering = method_8546();
        if (isServerThundering != this.isThundering) {
            this.isThundering = isServerThundering;
            for (class_3222 player : method_18456()) {
                ServerPlayNetworking.send(player, new ThunderPacket(isServerThundering));
            }
        }
    }

    /**
     * Delegates to the superclass's method_8497 with the same chunk coordinates.
     */
    public class_2791 method_8392(int chunkX, int chunkZ) {
        return super.method_8497(chunkX, chunkZ);
    }
}
