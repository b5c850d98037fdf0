/*
 * Immutable copy of a CallbackConfigBuilder's details, detectorId and taskId, the last stored as
 * detectionSessionId; reassigning builder fields afterwards does not change it.
 */
package app.data;

public final class CallbackConfig {

    public final DetailsRecord details;

    public final Integer detectorId;

    public final DetectionSession detectionSessionId;

    public CallbackConfig (final CallbackConfigBuilder builder) {
        this.detectionSessionId = builder.taskId;
        this.detectorId = builder.detectorId;
        this.details = builder.details;
    }
}
