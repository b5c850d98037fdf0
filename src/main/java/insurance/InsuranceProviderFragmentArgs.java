/*
 * Navigation arguments for an insurance provider screen: a destination id to return to and a
 * string resource for a button title, each falling back to a default when absent from the bundle.
 * Equality, hashing and the text form all cover both fields.
 */
package insurance;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.wage_parity.fismobile.R;

import account.view.BundleUtils;

public final class InsuranceProviderFragmentArgs implements NavArgs {
    public final int buttonTitle;
    public final int returnDirection;

    public InsuranceProviderFragmentArgs() {
        this(R.id.main_graph, R.string.home);
    }

    public static final InsuranceProviderFragmentArgs fromBundle(Bundle bundle) {
        // returnDirection is checked through BundleUtils.hasArgument while buttonTitle uses a
        // plain containsKey; a missing key falls back to main_graph or the home string.
        int returnDirection = BundleUtils.hasArgument(bundle, "bundle", InsuranceProviderFragmentArgs.class, "returnDirection") ? bundle.getInt("returnDirection") : R.id.main_graph;
        int buttonTitle = bundle.containsKey("buttonTitle") ? bundle.getInt("buttonTitle") : R.string.home;
        return new InsuranceProviderFragmentArgs(returnDirection, buttonTitle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof InsuranceProviderFragmentArgs) && this.returnDirection == ((InsuranceProviderFragmentArgs) other).returnDirection && this.buttonTitle == ((InsuranceProviderFragmentArgs) other).buttonTitle;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both ints with the usual 31 multiplier, so equal args hash equally.
        return (this.returnDirection * 31) + this.buttonTitle;
    }

    @Override
    public String toString() {
        return "InsuranceProviderFragmentArgs(returnDirection=" + this.returnDirection + ", buttonTitle=" + this.buttonTitle + ')';
    }

    public InsuranceProviderFragmentArgs(int returnDirection, int buttonTitle) {
        this.returnDirection = returnDirection;
        this.buttonTitle = buttonTitle;
    }
}
