/*
 * Wraps a text component together with a team color, and hands method_10851 straight to the
 * wrapped component.
 */
package me.jaltetec.teamcolors.util;

import net.minecraft.class_2561;

public record TagComponent(class_2561 component, int teamColor) implements class_2561 {
    public int getTeamColor() {
        return teamColor;
    }

    @Override
    public String method_10851() {
        return component.method_10851();
    }
}
