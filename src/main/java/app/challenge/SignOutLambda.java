/*
 * A raw one-argument Kotlin function that discards its numeric argument and pops the back stack of
 * the NavController that owns the stored ChangePasswordFragmentBase. It behaves the same as
 * DismissLambda.
 */
package app.challenge;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SignOutLambda extends Lambda implements Function1 {
    public final ChangePasswordFragmentBase fragment;

    public SignOutLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        // The cast to Number happens first, so a non-number argument throws ClassCastException and
        // nothing is popped.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
