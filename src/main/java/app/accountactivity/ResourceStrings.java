/*
 * Resolves a string resource through the application singleton.
 */
package app.accountactivity;

import com.zenrador.fismobile.SmartHsaApplication;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    /**
     * The view model is only checked for null and is otherwise unused; result is the label used in
     * the failure message if the lookup returns null.
     */
    public static String getResourceString(BaseAccountActivityViewModel viewModel, int resourceId, String result) {
        Objects.requireNonNull(viewModel);
        String resource = SmartHsaApplication.getInstance().getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(resource, result);
        return resource;
    }
}
