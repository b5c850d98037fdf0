/*
 * Decoration passing n as the first and third arguments and n2 as the second and fourth.
 */
package app.core;

public final class UniformInsets
extends SpacingItemDecoration2 {
    public UniformInsets(int n, int n2) {
        super(n, n2, n, n2);
    }
}
