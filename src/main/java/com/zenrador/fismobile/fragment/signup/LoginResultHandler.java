/*
 * Result callback for ActivityLogin. On 1 it drops the stored back-pressed action and navigates to
 * the login graph with OpenLoginGraphAction, which pops back to that graph; any other value does
 * nothing.
 */
package com.zenrador.fismobile.fragment.signup;

import app.ui.clicks.BaseBindingActivity;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * On result 1, clears the back-pressed action and returns to the login graph.
 */
public final class LoginResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    /**
     * Both fields are ActivityLogin and may be the same object: this one has its back-pressed
     * action cleared, and $loginActivity performs the navigation.
     */
    public final ActivityLogin $activity;
    public final ActivityLogin $loginActivity;

    public LoginResultHandler(ActivityLogin activityLogin, ActivityLogin activityLogin2) {
        super(1);
        this.$activity = activityLogin;
        this.$loginActivity = activityLogin2;
    }

    @Override
    public final Unit invoke(Integer obj) {
        if (((Number) obj).intValue() == 1) {
            this.$activity.backPressedAction = null;
            this.$loginActivity.navigateTo(R.id.login_graph,
                    null, true, OpenLoginGraphAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
