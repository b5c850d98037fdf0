package viewmodel.insurance;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import common.AddressFormatter;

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
import types.Pair2;
import types.Unit;

/*
    ViewModel that contains business logic of Insurance Carrier information
 */
public final class InsuranceViewModel extends app.quanotix.ServiceViewModel {

    // <editor-fold> [c] PROPERTY
    public final InsuranceService insuranceService;
    public final ParticipantService participantService;
    public final Application app;
    public final app.quanotix.UserAwareLoadableRequest<Map<String, List<ApiInsuranceCarrier>>> carriers;
    public final p_2<Map<String, List<ApiInsuranceCarrier>>> carrierMap;
    public final p_2<String> searchText;
    /**
     * Plain mutable field, starting in carrier-name mode.
     */
    public InsuranceViewModel.SearchMode searchMode;
    public final p_2<ApiInsuranceCarrier> selectedCarrier;
    public final p_2<String> carrierSelection;
    /**
     * Starts true, since the first load is already running when construction ends.
     */
    public final n_2 loading;
    public final app.quanotix.ParametersLoader<Unit> events;
    /**
     * Not set in the constructor, so it is null until assigned.
     */
    public Pair2<Integer, Integer> range;
    // </editor-fold>


    // <editor-fold> [m] UTIL
    public static enum SearchMode {
        SEARCH_CARRIER_NAME,
        SEARCH_INSURANCE;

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
        // The superclass gets the application before the null checks below run.
        super(app);

        Intrinsics.checkNotNullParameter(insuranceService, "insuranceService");
        Intrinsics.checkNotNullParameter(participantService, "participantService");
        Intrinsics.checkNotNullParameter(app, "app");
        this.insuranceService = insuranceService;
        this.participantService = participantService;
        this.app = app;
        this.carriers = this.createLiveState();
        this.events = this.createStateFlow();
        this.carrierMap = new p_2<Map<String, List<ApiInsuranceCarrier>>>();
        this.searchText = new p_2<String>();
        this.searchMode = InsuranceViewModel.SearchMode.SEARCH_CARRIER_NAME;
        this.selectedCarrier = new p_2<ApiInsuranceCarrier>();
        this.carrierSelection = new p_2<String>();
        // Every field is assigned before the load below starts, since CarrierLoader receives this
        // during construction.
        this.loading = new n_2(true);
        // <editor-fold> [m] Initialization

        this.carriers.loadInScope(
                AddressFormatter.getViewModelScope(this),
                new CarrierLoader(this, null)
        );

        // </editor-fold>

    }
    // </editor-fold>

}
