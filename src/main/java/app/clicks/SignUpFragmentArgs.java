/*
 * Navigation arguments for the sign-up screen: an optional userId and password. fromBundle reads
 * them from a Bundle, and the class compares, hashes and prints them as a value pair.
 */
package app.clicks;

import android.os.Bundle;

import account.view.BundleUtils;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class SignUpFragmentArgs implements NavArgs {
    public final String password;
    public final String userId;

    /**
     * With no arguments, both fields are null.
     */
    public SignUpFragmentArgs() {
        this(null, null);
    }

    public static final SignUpFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2;
        // userId is read only when BundleUtils.hasArgument accepts the key, while password uses a
        // plain containsKey. Either missing key yields null, not an error.
        if (BundleUtils.hasArgument(bundle, "bundle", SignUpFragmentArgs.class, "userId")) {
            string = bundle.getString("userId");
        } else {
            string = null;
        }
        if (bundle.containsKey("password")) {
            string2 = bundle.getString("password");
        } else {
            string2 = null;
        }
        return new SignUpFragmentArgs(string, string2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpFragmentArgs)) {
            return false;
        }
        SignUpFragmentArgs other = (SignUpFragmentArgs) obj;
        // Both fields are compared null-safely, so two instances with null userIds count as equal
        // on that field.
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.userId;
        int i = 0;
        // The hash is 31 * hash(userId) + hash(password), with null counting as 0; for example,
        // both fields null gives 0.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "SignUpFragmentArgs(userId=" + this.userId + ", password=" + this.password + ")";
    }

    public SignUpFragmentArgs(String str, String str2) {
        this.userId = str;
        this.password = str2;
    }
}
