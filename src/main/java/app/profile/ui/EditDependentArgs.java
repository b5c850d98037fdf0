/*
 * Reads the required dependent details argument of the edit-dependent screen from a navigation
 * Bundle and holds it as a value object. fromBundle throws IllegalArgumentException when the key
 * is absent or maps to null. It throws UnsupportedOperationException when the type cannot be
 * carried in a Bundle.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.TagErrorMessages;
import account.view.BundleUtils;

import com.zenrador.fismobile.model.profile.DependentDetails;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditDependentArgs implements NavArgs {
    public final DependentDetails dependent;

    public static final EditDependentArgs fromBundle(Bundle bundle) {
        String str = "Argument \"dependent\" is marked as non-null but was passed a null value.";
        if (BundleUtils.hasArgument(bundle, "bundle", EditDependentArgs.class, "dependent")) {
            // This type check guards the cast of the untyped result of Bundle.get.
            if (Parcelable.class.isAssignableFrom(DependentDetails.class) || Serializable.class.isAssignableFrom(DependentDetails.class)) {
                DependentDetails dependentDetails = (DependentDetails) bundle.get("dependent");
                if (dependentDetails != null) {
                    return new EditDependentArgs(dependentDetails);
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                throw new IllegalArgumentException(str);
            }
            throw new UnsupportedOperationException(TagErrorMessages.concat(DependentDetails.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Reached when the key is absent; this argument has no default.
        throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
    }

    public EditDependentArgs(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDependentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependent, ((EditDependentArgs) obj).dependent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the dependent, to match equals, which compares only that field.
        return this.dependent.hashCode();
    }

    @Override
    public String toString() {
        return "EditDependentFragmentArgs(dependent=" + this.dependent + ")";
    }
}
