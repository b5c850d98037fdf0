/*
 * A one-argument Kotlin function object that ignores the integer it gets, calls onCancel on the
 * stored ChangePasswordFragmentBase and returns Unit.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ChangePasswordFragmentBase fragment;

    public ClearLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        // The argument is only unboxed before this line, so a null argument throws before onCancel
        // runs.
        this.fragment.onCancel();
        return Unit.INSTANCE;
    }
}
