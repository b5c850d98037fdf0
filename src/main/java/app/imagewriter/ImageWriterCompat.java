/*
 * Creates an ImageWriter for a Surface with a given image count and format across API levels. From
 * API 29 it calls the public three-argument factory. On 26 to 28 it uses the method held by
 * NewInstanceMethodHolder. Below 26 it throws. Each failure surfaces as a RuntimeException.
 */
package app.imagewriter;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import util.StringConcat;

public final class ImageWriterCompat {
    public static ImageWriter newInstance(Surface surface, int maxImages, int format) {
        ReflectiveOperationException cause = null;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return ImageWriter.newInstance(surface, maxImages, format);
        }
        if (sdkInt >= 26) {
            // Before API 29 the three-argument factory is only reachable through reflection.
            Method method = NewInstanceMethodHolder.newInstanceMethod;
            if (sdkInt >= 26) {
                try {
                    // The method is static, so it is invoked with a null receiver; an access or
                    // invocation failure is kept as the cause of the exception below.
                    Object invoke = NewInstanceMethodHolder.newInstanceMethod.invoke((Object) null, surface, Integer.valueOf(maxImages), Integer.valueOf(format));
                    Objects.requireNonNull(invoke);
                    return (ImageWriter) invoke;
                } catch (IllegalAccessException | InvocationTargetException e) {
                    cause = e;
                }
            }
            throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", cause);
        } else {
            // For example, on API 24 the message reports level 24 and that 26 or higher is
            // required.
            throw new RuntimeException(StringConcat.concat("Unable to call newInstance(Surface, int, int) on API ", sdkInt, ". Version 26 or higher required."));
        }
    }
}
