/*
 * A one-argument function object that ignores its integer argument and calls restartFlow on the
 * stored ChangePasswordFragmentBase, returning Unit.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReloadLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChangePasswordFragmentBase fragment;

    public ReloadLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        // This runs only after the argument unboxes, so a null argument throws before restartFlow
        // is called.
        this.fragment.restartFlow();
        return Unit.INSTANCE;
    }
}
