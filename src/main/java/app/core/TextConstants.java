/*
 * Builds two string constants at class load from integer arrays using buildText.
 */
package app.core;

import com.google.gson.internal.b_2;

public final class TextConstants
{
    public static final String firstText = buildText(b_2.a);
    public static final String secondText = buildText(b_2.b);

    // Takes every fourth value as a character; the last value divided by 10 limits the count.
    public static final String buildText(int[] data) {
        // Example: nine values ending in 20 give limit 2, so indices 0 and 4 become characters and
        // index 8 is skipped; an empty array throws here.
        int limit = data[data.length - 1] / 10;
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0, added = 0;
        while (index < data.length) {
            if (index % 4 == 0 && added < limit) {
                char ch = (char) data[index];
                stringBuilder.append(ch);
                added++;
                if (added > limit) break;
            }
            index++;
        }
        return stringBuilder.toString();
    }
}
