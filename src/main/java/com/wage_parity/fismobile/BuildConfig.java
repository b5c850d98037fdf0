package com.wage_parity.fismobile;

/**
 * The build's constants (the Android build would generate this class). This build is a release
 * build, so debug-only code stays off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.wage_parity.fismobile";
    public static final String BUILD_TYPE = "release";
}
