// Stand-in for Minecraft's Element: a type only.
package net.minecraft;

public interface class_364 {}
