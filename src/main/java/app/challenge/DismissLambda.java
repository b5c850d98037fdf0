/*
 * A raw one-argument Kotlin function that ignores its numeric argument and pops the back stack of
 * the NavController found for the stored ChangePasswordFragmentBase.
 */
package app.challenge;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissLambda extends Lambda implements Function1 {
    public final ChangePasswordFragmentBase fragment;

    public DismissLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        // findNavController finds the controller that owns the fragment. The argument was cast to
        // Number first, so anything that is not a number throws ClassCastException before the pop.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
