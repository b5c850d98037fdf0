/*
 * Mutable holder of six nullable Long timing values, null until set.
 */
package app.data;

public final class TimingHolder {
    public Long startTime;
    public Long endTime;
    public Long elapsed;
    public Long minTime;
    public Long maxTime;
    public Long total;
}
