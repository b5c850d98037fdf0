package app.challenge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Dialog callback that ignores the button index and finishes the dialog on the change-password
 * screen.
 */
public final class ClearLambda extends Lambda implements Function1 {
    public final ChangePasswordFragmentBase fragment;

    public ClearLambda(ChangePasswordFragmentBase changePasswordFragmentBase) {
        super(1);
        this.fragment = changePasswordFragmentBase;
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        this.fragment.onDialogFinished();
        return Unit.INSTANCE;
    }
}
