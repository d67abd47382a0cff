// Stand-in for Minecraft's VillageGossipType.
package net.minecraft;

public enum class_4139 { field_18424, field_18425, field_18426, field_18427, field_18428 }
