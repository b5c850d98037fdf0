/*
 * Holds the state for choosing an insurance carrier: observable fields for the carrier map, search
 * text, selected carrier, selection label and a loading flag, plus a plain searchMode and range.
 * The constructor assigns every field and then starts loading carriers through
 * carriers.loadInScope with a CarrierLoader in viewModelScope. Because it runs in that scope, the
 * load is cancelled when the ViewModel is cleared. confirmInsuranceProvider runs
 * saveSelectedCarrier through events in the same scope. Both CarrierLoader and saveSelectedCarrier
 * receive this instance.
 */
package viewmodel.insurance;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.lifecycle.ViewModelKt;

import com.zenrador.fismobile.api.ApiInsuranceCarrier;
import com.zenrador.fismobile.api.InsuranceService;
import com.zenrador.fismobile.api.ParticipantService;

import app.quanotix.ParametersLoader;
import app.quanotix.ServiceViewModel;
import app.quanotix.UserAwareLoadableRequest;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

/*
    ViewModel that contains business logic of Insurance Carrier information
 */
public final class InsuranceViewModel extends app.quanotix.ServiceViewModel {

    // <editor-fold> [c] PROPERTY
    public final InsuranceService insuranceService;
    public final ParticipantService participantService;
    public final Application app;
    /**
     * Created by createLiveState; it maps String keys to lists of carriers.
     */
    public final app.quanotix.UserAwareLoadableRequest<Map<String, List<ApiInsuranceCarrier>>> carriers;
    public final ObservableField<Map<String, List<ApiInsuranceCarrier>>> carrierMap;
    public final ObservableField<String> searchText;
    /**
     * A plain field, not observable, so bound views are not notified when it changes.
     */
    public InsuranceViewModel.SearchMode searchMode;
    public final ObservableField<ApiInsuranceCarrier> selectedCarrier;
    public final ObservableField<String> carrierSelection;
    /**
     * Starts true because the carrier load begins inside the constructor.
     */
    public final ObservableBoolean loading;
    public final app.quanotix.ParametersLoader<Unit> events;
    /**
     * Not assigned in the constructor, so it is null until set.
     */
    public Pair<Integer, Integer> range;
    // </editor-fold>


    // <editor-fold> [m] UTIL
    public static enum SearchMode {
        SEARCH_CARRIER_NAME,
        SEARCH_INSURANCE;

        /**
         * Has no body; the constants carry no data.
         */
        SearchMode() {
        }
    }

    // </editor-fold>

    // <editor-fold> [m] CONSTRUCTOR

    public InsuranceViewModel(
            @NotNull InsuranceService insuranceService,
            @NotNull ParticipantService participantService,
            @NotNull Application app
    ) {
        super(app);

        Intrinsics.checkNotNullParameter(insuranceService, "insuranceService");
        Intrinsics.checkNotNullParameter(participantService, "participantService");
        Intrinsics.checkNotNullParameter(app, "app");
        this.insuranceService = insuranceService;
        this.participantService = participantService;
        this.app = app;
        // carriers and events must exist before the load starts below.
        this.carriers = this.createLiveState();
        this.events = this.createStateFlow();
        this.carrierMap = new ObservableField<Map<String, List<ApiInsuranceCarrier>>>();
        this.searchText = new ObservableField<String>();
        this.searchMode = InsuranceViewModel.SearchMode.SEARCH_CARRIER_NAME;
        this.selectedCarrier = new ObservableField<ApiInsuranceCarrier>();
        this.carrierSelection = new ObservableField<String>();
        // The load starts only after every field is assigned, because CarrierLoader receives this
        // instance.
        this.loading = new ObservableBoolean(true);
        // <editor-fold> [m] Initialization

        this.carriers.loadInScope(
                ViewModelKt.getViewModelScope(this),
                new CarrierLoader(this, null)
        );

        // </editor-fold>

    }
    // </editor-fold>

    /**
     * Saves the selected plan as the participant's insurance; the events observers show the
     * spinner and errors and move on when it is saved.
     */
    public final void confirmInsuranceProvider() {
        // Each call starts a new save in viewModelScope; the lambda passes this instance and the
        // continuation to saveSelectedCarrier.
        this.events.loadInScope(
                ViewModelKt.getViewModelScope(this),
                continuation -> InsuranceLoadsKt.saveSelectedCarrier(this, continuation)
        );
    }

}
