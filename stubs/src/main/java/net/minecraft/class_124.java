// Minecraft stand-in: formatting colours.
package net.minecraft;

public enum class_124 {
    /**
     * Minecraft has many more formatting constants; only these three exist here.
     */
    BLUE(0x5555FF), RED(0xFF5555), RESET(null);

    private final Integer color;

    class_124(Integer color) {
        this.color = color;
    }

    public Integer method_532() {
        return color;
    }
}
