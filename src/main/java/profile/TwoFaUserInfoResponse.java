/*
 * Immutable value pairing registration user info with an optional transition number. Equality
 * compares both with Intrinsics.areEqual, which accepts nulls.
 */
package profile;

import com.zenrador.fismobile.api.registration.ApiRegUserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFaUserInfoResponse {

    public final ApiRegUserInfo userInfo;
    public final Integer outTransition;

    public TwoFaUserInfoResponse(ApiRegUserInfo userInfo, Integer outTransition) {
        this.userInfo = userInfo;
        this.outTransition = outTransition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TwoFaUserInfoResponse)) {
            return false;
        } else {
            TwoFaUserInfoResponse that = (TwoFaUserInfoResponse) other;
            if (!Intrinsics.areEqual(this.userInfo, that.userInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.outTransition, that.outTransition);
            }
        }
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null userInfo, while a null outTransition counts as 0. For example,
        // a userInfo hash of 3 and a transition of 7 give 3 * 31 + 7 = 100.
        int result = this.userInfo.hashCode() * 31;
        Integer transition = this.outTransition;
        return result + (transition == null ? 0 : transition.hashCode());
    }

    @Override
    public String toString() {
        // The text lists both values in declaration order.
        return "TwoFaUserinfoResponseInfo(userinfo=" + this.userInfo + ", outTransition=" + this.outTransition + ")";
    }
}
