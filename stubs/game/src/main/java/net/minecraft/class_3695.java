package net.minecraft;

/**
 * Stand-in for Minecraft's Profiler (class_3695); nothing is profiled.
 */
public interface class_3695 {
}
