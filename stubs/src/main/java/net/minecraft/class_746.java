// Stand-in for Minecraft's ClientPlayerEntity: the local player on the client.
package net.minecraft;

public class class_746 extends class_1657 {}
