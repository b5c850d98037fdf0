/*
 * Mutable holder for a nullable score, detector info and extras.
 */
package app.data;

public final class ResultHolderA {
    public Integer score;
    public DetectorInfo detector;
    public ExtrasInfo extras;
}
