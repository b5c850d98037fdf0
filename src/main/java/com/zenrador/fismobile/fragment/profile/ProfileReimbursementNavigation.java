/*
 * Coroutine block that, when its captured flag is true, asks the edit profile fragment's nav view
 * model to request a 2FA update that targets the reimbursement edit graph. The flag and the
 * fragment are fixed at construction, and create copies them into a fresh instance for each
 * continuation. invoke builds that instance and runs its body at once. The body has no suspension
 * points, so it finishes in one step and returns Unit.
 */
package com.zenrador.fismobile.fragment.profile;

import com.wage_parity.fismobile.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body from {@code EditProfileFragment.onCreate}: opens the reimbursement edit graph
 * when requested.
 */
@DebugMetadata(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class ProfileReimbursementNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    // When this is false the body does nothing and just returns Unit.
    public final boolean $shouldNavigate;
    public final EditProfileFragment this$0;

    public ProfileReimbursementNavigation(boolean z, EditProfileFragment editProfileFragment,
                                          Continuation continuation) {
        super(2, continuation);
        this.$shouldNavigate = z;
        this.this$0 = editProfileFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new ProfileReimbursementNavigation(this.$shouldNavigate, this.this$0,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is passed to create, which ignores it; only the continuation is used.
        return ((ProfileReimbursementNavigation) create(obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.$shouldNavigate) {
            this.this$0.getNavViewModel().request2faUpdate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
