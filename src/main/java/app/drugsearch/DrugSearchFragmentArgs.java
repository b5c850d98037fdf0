/*
 * Carries the optional prescription argument of the drug search screen and reads it back from a
 * navigation Bundle. fromBundle takes the value under selectedPrescription when hasArgument
 * approves it, and null otherwise. equals, hashCode and toString depend only on that one field, so
 * two args with equal prescriptions, or with both null, compare equal.
 */
package app.drugsearch;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.api.ApiPrescription;

import util.ClassNameFormatter;

import java.io.Serializable;

import account.view.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DrugSearchFragmentArgs implements androidx.navigation.NavArgs {
    public final ApiPrescription selectedPrescription;

    public DrugSearchFragmentArgs() {
        this.selectedPrescription = null;
    }

    public DrugSearchFragmentArgs(ApiPrescription apiPrescription) {
        this.selectedPrescription = apiPrescription;
    }

    public static final DrugSearchFragmentArgs fromBundle(Bundle bundle) {
        ApiPrescription apiPrescription;
        // If hasArgument returns false, the prescription is null rather than an error.
        if (BundleUtils.hasArgument(bundle, "bundle", DrugSearchFragmentArgs.class, "selectedPrescription")) {
            // The check is on the class, not the value, so it gives the same answer on every call;
            // a stored null comes back as null.
            if (Parcelable.class.isAssignableFrom(ApiPrescription.class) || Serializable.class.isAssignableFrom(ApiPrescription.class)) {
                apiPrescription = (ApiPrescription) bundle.get("selectedPrescription");
            } else {
                throw new UnsupportedOperationException(ClassNameFormatter.format(ApiPrescription.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            apiPrescription = null;
        }
        return new DrugSearchFragmentArgs(apiPrescription);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrugSearchFragmentArgs) {
                if (!Intrinsics.areEqual(this.selectedPrescription, ((DrugSearchFragmentArgs) obj).selectedPrescription)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        ApiPrescription prescription = this.selectedPrescription;
        // A null prescription hashes to 0, which fits equals treating two null prescriptions as
        // equal.
        if (prescription == null) {
            return 0;
        }
        return prescription.hashCode();
    }

    public String toString() {
        return "DrugSearchFragmentArgs(selectedPrescription=" + this.selectedPrescription + ")";
    }
}
