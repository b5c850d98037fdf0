/*
 * Mutable holder of two w0_2 values, a flag, an ImmutableHolder and a Detection.
 */
package app.data;

import app.data.w0_2;

public final class ResultHolderB {
    public w0_2 first;
    public w0_2 second;
    public Boolean flag;
    public ImmutableHolder hashed;
    public Detection detector;
}
