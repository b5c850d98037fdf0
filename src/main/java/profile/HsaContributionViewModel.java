/*
 * Gathers what an HSA contribution screen works with: the contribution account, analytics tracker,
 * employee service and HSA gateway, plus three numeric form bindings and two state holders.
 * Construction only builds and stores these; nothing is loaded here. The three services are
 * checked for null, but the account is not, so a null account is stored as given.
 */
package profile;

import androidx.databinding.BaseObservable;

import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import app.analytics.AnalyticsTracker;
import app.core.FormBindings;
import app.core.NumberInputValidator;
import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;
import app.service.EmployeeService;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HsaContributionViewModel extends BaseViewModel {
    public final AnalyticsTracker analyticsService;
    public final ContributionAmounts amounts;
    public final ParametersLoader<Boolean> booleanState;
    public final EmployeeService employeeService;
    public final ParametersLoader<String> stringState;
    public final ParticipantHsaServiceGateway participantHsaServiceGateway;
    public final HsaContributionAccount hsaAccount;

    /**
     * Employer, employee and total amounts each get their own rule list holding one
     * NumberInputValidator, so each field validates on its own; the total is a separate input and
     * is not computed from the other two here.
     */
    public static final class ContributionAmounts extends BaseObservable {
        public final FormBindings<Double> employeeAmounts;
        public final FormBindings<Double> employerAmounts;
        public final FormBindings<Double> totalAmounts;

        public ContributionAmounts() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new NumberInputValidator());
            this.employerAmounts = new FormBindings<>(arrayList, null, null);
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new NumberInputValidator());
            this.employeeAmounts = new FormBindings<>(arrayList2, null, null);
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(new NumberInputValidator());
            this.totalAmounts = new FormBindings<>(arrayList3, null, null);
        }
    }

    public HsaContributionViewModel(HsaContributionAccount hsaContributionAccount, AnalyticsTracker analyticsService, EmployeeService employeeService, ParticipantHsaServiceGateway participantHsaServiceGateway) {
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(participantHsaServiceGateway, "participantHsaServiceGateway");
        this.amounts = new ContributionAmounts();
        // Both state holders come from createStateFlow, typed only by their fields, and exist
        // before any service is stored.
        this.stringState = createStateFlow();
        this.booleanState = createStateFlow();
        // Stored without a null check, unlike the services below.
        this.hsaAccount = hsaContributionAccount;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaServiceGateway = participantHsaServiceGateway;
    }
}
