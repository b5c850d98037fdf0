/*
 * Holds the HSA screen's state: one Unit-typed state flow and the participant HSA gateway, which
 * the constructor requires to be non-null.
 */
package profile;

import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;

public final class ParticipantHsaViewModel extends BaseViewModel {

    // --- Live state ---
    public final ParametersLoader<Unit> hsaState = createStateFlow();

    // --- Fields ---

    public final ParticipantHsaServiceGateway participantHsaServiceGateway;

    public ParticipantHsaViewModel(
            ParticipantHsaServiceGateway participantHsaServiceGateway) {
        super();
        Intrinsics.checkNotNullParameter(participantHsaServiceGateway, "participantHsaServiceGateway");

        this.participantHsaServiceGateway = participantHsaServiceGateway;
    }
}
