/*
 * Answers whether the current user holds an access right by asking SupportUtils.hasFlag about the
 * participant access rights that ParametersProvider supplies.
 */
package app.service;

import app.encoding.SupportUtils;
import com.zenrador.fismobile.api.user.AccessRight;

import kotlin.jvm.internal.Intrinsics;

public final class AccessRightChecker {

    public final ParametersProvider parametersProvider;

    public AccessRightChecker(ParametersProvider parametersProvider) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        this.parametersProvider = parametersProvider;
    }

    public final boolean hasAccessRight(AccessRight accessRight) {
        Intrinsics.checkNotNullParameter(accessRight, "accessRight");
        // getUserInfo throws IllegalStateException when no user info has been set, so this call
        // fails until it is present.
        return SupportUtils.hasFlag(parametersProvider.getUserInfo().getParticipantAccessRights(), accessRight);
    }
}
