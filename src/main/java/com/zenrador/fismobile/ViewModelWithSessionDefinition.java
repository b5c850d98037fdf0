/*
 * Koin factory that builds a ParticipantViewModel around the AccessRightChecker resolved from the
 * scope; the parameters are ignored.
 */
package com.zenrador.fismobile;

import app.service.AccessRightChecker;
import app.ui.profile.ParticipantViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ViewModelWithSessionDefinition extends Lambda<ParticipantViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, ParticipantViewModel> {

    /**
     * One shared instance is enough since invoke keeps no state.
     */
    public static final ViewModelWithSessionDefinition INSTANCE = new ViewModelWithSessionDefinition();
    public ViewModelWithSessionDefinition() {
            super(2);
        }

    @Override
    public ParticipantViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // Looked up by type with no qualifier; a missing definition makes Koin throw before the
        // view model is built.
        AccessRightChecker accessRightChecker = (AccessRightChecker) scope.get(Reflection.getOrCreateKotlinClass(AccessRightChecker.class), null, null);
        return new ParticipantViewModel(accessRightChecker);
    }
}
