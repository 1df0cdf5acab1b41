// Stand-in for Minecraft's Perspective: first person and third person back, the two the mod uses.
package net.minecraft;

public enum class_5498 { field_26664, field_26665 }
