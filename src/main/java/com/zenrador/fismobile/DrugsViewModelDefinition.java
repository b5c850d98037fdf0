/*
 * Koin factory that builds a DrugViewModel from three collaborators resolved from the scope:
 * DrugsService, ParticipantService and LocationHelper, passed in that constructor order. The
 * parameters are ignored.
 */
package com.zenrador.fismobile;

import app.service.LocationHelper;
import com.zenrador.fismobile.api.DrugsService;
import com.zenrador.fismobile.api.ParticipantService;
import drugs.DrugViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DrugsViewModelDefinition extends Lambda<DrugViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, DrugViewModel> {

    /**
     * Stateless shared instance.
     */
    public static final DrugsViewModelDefinition INSTANCE = new DrugsViewModelDefinition();
    public DrugsViewModelDefinition() {
            super(2);
        }

    @Override
    public DrugViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters it) {
        // The lookups run one after another; if any type has no definition, Koin throws, and
        // neither the later lookups nor the constructor are reached.
        DrugsService drugsService = (DrugsService) scope.get(Reflection.getOrCreateKotlinClass(DrugsService.class), null, null);
        ParticipantService participantService = (ParticipantService) scope.get(Reflection.getOrCreateKotlinClass(ParticipantService.class), null, null);
        LocationHelper locationHelper = (LocationHelper) scope.get(Reflection.getOrCreateKotlinClass(LocationHelper.class), null, null);
        return new DrugViewModel(drugsService, participantService, locationHelper);
    }
}
