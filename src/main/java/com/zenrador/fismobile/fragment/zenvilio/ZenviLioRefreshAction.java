/*
 * Function reference bound to a BaseBindingActivity; calling it with no arguments hides that
 * activity's loading dialog and returns Unit.
 */
package com.zenrador.fismobile.fragment.zenvilio;

import app.ui.clicks.BaseBindingActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class ZenviLioRefreshAction extends FunctionReferenceImpl implements Function0 {
    protected ZenviLioRefreshAction(BaseBindingActivity receiver) {
        // Gives arity zero, the bound receiver, its owner class, and the method name and JVM
        // signature the reference reports.
        super(0, receiver, BaseBindingActivity.class, "hideLoadingDialog", "hideLoadingDialog()V", 0);
    }

    @Override
    public Object invoke() {
        ((BaseBindingActivity) this.receiver).hideLoadingDialog();
        return Unit.INSTANCE;
    }
}
