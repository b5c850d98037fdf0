/*
 * Navigation arguments for the pharmacy name search screen, carrying one CreationMode. fromBundle
 * rebuilds them from the Bundle a caller wrote under the key "mode". equals and hashCode depend
 * only on that mode, so two instances with the same mode are interchangeable.
 */
package app.zenvilio;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import java.io.Serializable;

import account.view.BundleUtils;

import androidx.navigation.NavArgs;

import util.ClassNameFormatter;

public final class PharmacyNameSearchArgs implements NavArgs {
    public final CreationMode mode;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PharmacyNameSearchArgs)) {
            return false;
        }
        // Modes are compared by reference, so this is true only when both hold the same
        // CreationMode instance.
        return this.mode == ((PharmacyNameSearchArgs) other).mode;
    }

    @Override
    public int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "PharmacyNameSearchFragmentArgs(mode=" + this.mode + ")";
    }

    public PharmacyNameSearchArgs(CreationMode mode) {
        this.mode = mode;
    }

    public static final PharmacyNameSearchArgs fromBundle(Bundle bundle) {
        // The bundle must hold "mode", the same key ZenviLioSearchListener writes; there is
        // no default value.
        if (!BundleUtils.hasArgument(bundle, "bundle", PharmacyNameSearchArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // This check runs only after the key is found, and it rejects a CreationMode type that is
        // neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(CreationMode.class)
                && !Serializable.class.isAssignableFrom(CreationMode.class)) {
            throw new UnsupportedOperationException(ClassNameFormatter.format(CreationMode.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The stored value is cast directly, so a value of another type under "mode" fails here.
        CreationMode mode = (CreationMode) bundle.get("mode");
        // A present key holding null is rejected just like a missing key.
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        return new PharmacyNameSearchArgs(mode);
    }
}
