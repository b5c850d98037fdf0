package com.google.gson.internal;

/*
 * Stand-in for the hidden number tables that app.core.TextConstants builds its two texts from. The first commit
 * lacks them, and the texts they hide are not written here: each table holds no characters (its last value, 0,
 * allows none), so TextConstants.firstText and secondText are empty strings. The backend stand-in checks neither.
 */
public final class b_2 {
    public static final int[] a = {0};
    public static final int[] b = {0};

    private b_2() {
    }
}
