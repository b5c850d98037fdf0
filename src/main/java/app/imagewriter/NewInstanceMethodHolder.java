/*
 * Looks up ImageWriter's static newInstance(Surface, int, int) when the class initializes and
 * keeps it in a static field, which stays null if the lookup fails.
 */
package app.imagewriter;

import android.media.ImageWriter;
import android.view.Surface;

import java.lang.reflect.Method;

public final class NewInstanceMethodHolder {
    public static Method newInstanceMethod;

    static {
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance", new Class[]{Surface.class, Integer.TYPE, Integer.TYPE});
        } catch (NoSuchMethodException unused) {
        }
    }
}
