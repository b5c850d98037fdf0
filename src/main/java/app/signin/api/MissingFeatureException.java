package app.signin.api;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final j7.c_2 feature;

    public MissingFeatureException(j7.c_2 feature) {
        this.feature = feature;
    }

    @Override
    public String getMessage() {
        // The message is built on each call from the string form of feature.
        return "Missing " + feature;
    }

}
