/*
 * Enum of two directions, RIGHT and DOWN, with no further data.
 */
package labeled.views;

public enum Direction {
    RIGHT,
    DOWN
}
