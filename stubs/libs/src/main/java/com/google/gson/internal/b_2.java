package com.google.gson.internal;

/*
 * Stand-in for the hidden number tables that app.core.TextConstants builds its two texts from. The first commit
 * lacks them, and the texts they hide are not written here. Table a, the handshake key that the app shares with its
 * backend, is built at run time from the key that the backend stand-in publishes (system property
 * fismobile.handshakeKey, random per run), in the form TextConstants.buildText reads; with no such property it holds no
 * characters. Table b holds none (its last value, 0, allows none), so TextConstants.secondText is empty.
 */
public final class b_2 {
    public static final int[] a = table(System.getProperty("fismobile.handshakeKey"));
    public static final int[] b = {0};

    private b_2() {
    }

    /** Each character at every fourth place; the last value is ten times the count. */
    private static int[] table(String text) {
        if (text == null || text.isEmpty()) return new int[]{0};
        int[] out = new int[text.length() * 4];
        for (int i = 0; i < text.length(); i++) out[i * 4] = text.charAt(i);
        out[out.length - 1] = text.length() * 10;
        return out;
    }
}
