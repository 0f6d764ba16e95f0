// Stand-in for Minecraft's Direction: the six block faces with their axes, steps and turns.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
    UP(0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(5, 1, "west", Axis.X, -1, 0, 0),
    EAST(4, 3, "east", Axis.X, 1, 0, 0);

    private static final Direction[] VALUES = values();
    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int opposite;
    private final int data2d;
    private final String name;
    private final Axis axis;
    private final int stepX, stepY, stepZ;

    Direction(int opposite, int data2d, String name, Axis axis, int stepX, int stepY, int stepZ) {
        this.opposite = opposite;
        this.data2d = data2d;
        this.name = name;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public Axis m_122434_() { return axis; }

    public Direction m_122424_() { return VALUES[opposite]; }

    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction m_122428_() {
        return switch (this) {
            case NORTH -> WEST;
            case WEST -> SOUTH;
            case SOUTH -> EAST;
            case EAST -> NORTH;
            default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
        };
    }

    public int m_122429_() { return stepX; }

    public int getStepY() { return stepY; }

    public int m_122431_() { return stepZ; }

    public int get3DDataValue() { return ordinal(); }

    public int get2DDataValue() { return data2d; }

    public static Direction from3DDataValue(int value) { return VALUES[Math.abs(value % VALUES.length)]; }

    public static Direction from2DDataValue(int value) { return BY_2D[Math.abs(value % BY_2D.length)]; }

    public static Direction fromYRot(double yRot) {
        return from2DDataValue((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
    }

    @Override
    public String m_7912_() { return name; }

    @Override
    public String toString() { return name; }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        public boolean m_122479_() { return this != Y; }

        @Override
        public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
}
