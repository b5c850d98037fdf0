package app.core;

/**
 * Where the app's backend is. Every Retrofit instance takes getBaseUrl(), read from the
 * "fismobile.baseUrl" system property; without it the app talks to a backend on this machine.
 */
public final class EnvironmentSettings {
    public static final String BASE_URL_PROPERTY = "fismobile.baseUrl";
    public static final String SEND_GRID_TOKEN_PROPERTY = "fismobile.sendGridToken";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * The key that the SendGrid calls carry as their bearer token.
     */
    public static String getSendGridToken() {
        return System.getProperty(SEND_GRID_TOKEN_PROPERTY, "");
    }

    /**
     * The environment whose certificate pins apply, as AppConfig detects it.
     */
    public static AppConfig.Environment environment() {
        return AppConfig.Environment.Companion.detect();
    }

    /**
     * The environment the build talks to.
     */
    public enum BuildEnvironment {
        QA,
        BETA,
        PROD;

        public static BuildEnvironment current() {
            switch (environment()) {
                case QA:
                    return QA;
                case BETA:
                    return BETA;
                default:
                    return PROD;
            }
        }
    }
}
