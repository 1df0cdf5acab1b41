// Stand-in for Minecraft's CommandRegistryAccess: a type only.
package net.minecraft;

public interface class_7157 {}
