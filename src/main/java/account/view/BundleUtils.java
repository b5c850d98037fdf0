/*
 * Sets a bundle's class loader to a given class's loader, then reports whether the bundle holds a
 * key; str only names the bundle in the null-check error.
 */
package account.view;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleUtils {
    public static boolean hasArgument(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        ClassLoader classLoader = cls.getClassLoader();
        bundle.setClassLoader(classLoader);
        return bundle.containsKey(str2);
    }
}
