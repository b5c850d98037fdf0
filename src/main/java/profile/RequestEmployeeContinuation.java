/*
 * Holds the suspended state of ProfileViewModel.requestEmployee: the outer view model, the value
 * it resumes with and a state word. On resume it re-enters requestEmployee with itself.
 */
package profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = 83, m = "requestEmployee")
public final class RequestEmployeeContinuation extends ContinuationImpl {
    public RequestEmployeeContinuation(ProfileViewModel profileViewModel, Continuation<Object> continuation) {
        super(continuation);
        this.outer = profileViewModel;
    }

    public Object result;
    public int resultState;
    public Object firstArg;
    public final ProfileViewModel outer;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resumed, so requestEmployee can tell it from a
        // first call.
        this.resultState |= Integer.MIN_VALUE;
        // The argument passed is null; the call receives this object as its continuation.
        return ProfileViewModel.requestEmployee(this.outer, null, (RequestEmployeeContinuation) this);
    }
}
