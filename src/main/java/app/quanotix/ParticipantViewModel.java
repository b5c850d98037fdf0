/*
 * Holds the participant service and a ParametersLoader typed Unit, a load state with no result
 * value, built from the inherited provider.
 */
package app.quanotix;

import com.zenrador.fismobile.api.ParticipantService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantViewModel extends BaseViewModel
{
    public final ParticipantService           participantService;
    public final ParametersLoader<Unit> participantState;
    
    public ParticipantViewModel(final ParticipantService participantService) {
        Intrinsics.checkNotNullParameter(participantService, "participantService");
        this.participantService = participantService;
        // Resolves the services provider immediately, so Koin must be running when this is
        // constructed.
        this.participantState = this.createStateFlow();
    }
}
