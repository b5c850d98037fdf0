/*
 * Keeps the state of a contributions screen: the selected account, the HSA account list, date
 * bounds, a MakeContribution draft and three state holders from createStateFlow. The two
 * year-summary fields are computed rather than stored. Each declares accountLiveData as a
 * dependency, so observers are told to re-read it when the account changes. On each read, it looks
 * up the account's per-year contribution summary for the current or the previous calendar year.
 */
package app.contribution.coroutines;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.quanotix.BaseViewModel;
import app.quanotix.ParametersLoader;

import com.zenrador.fismobile.api.ApiContribution;
import com.zenrador.fismobile.api.ContributionsService;
import com.zenrador.fismobile.api.ContributionsServiceGateway;
import com.zenrador.fismobile.model.Contribution;
import com.zenrador.fismobile.model.ContributionByYear;
import com.zenrador.fismobile.model.MakeContribution;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.contributions.AccountDateBounds;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Year;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionsViewModel extends BaseViewModel {

    public final ContributionsService contributionService;
    public final ContributionsServiceGateway contributionsServiceGateway;

    public final ObservableField<Account> accountLiveData;

    /**
     * Unset until assigned. Read it through getHsaAccounts, which fails if it was never set.
     */
    public List<Account> hsaAccounts;

    public boolean accountsLoaded;

    /**
     * May be null, in which case isInPrevYearRange answers false.
     */
    public AccountDateBounds dateBounds;

    public MakeContribution makeContribution;

    public final ObservableField<ContributionByYear> currentYearSummary;

    public final ObservableField<ContributionByYear> previousYearSummary;

    public final ParametersLoader<kotlin.Unit> contributionEvent;
    public final ParametersLoader<List<Contribution>> contributionsList;
    public final ParametersLoader<kotlin.Unit> contributionResult;

    public ContributionsViewModel(ContributionsService contributionService,
            ContributionsServiceGateway contributionsServiceGateway) {
        this.contributionService = contributionService;
        this.contributionsServiceGateway = contributionsServiceGateway;
        accountLiveData = new ObservableField<>();
        makeContribution = new MakeContribution();
        // With accountLiveData listed as a dependency, a change to the account notifies this
        // field's observers. The overridden get() then recomputes the value on every read instead
        // of caching it.
        Observable[] currentYearDependencies = {accountLiveData};
        currentYearSummary = new ObservableField<ContributionByYear>(currentYearDependencies) {
            @Override
            public ContributionByYear get() {
                Account account = ContributionsViewModel.this.accountLiveData.get();
                if (account != null) {
                    Map<Integer, ContributionByYear> contributionSummary = account.getContributionSummary();
                    if (contributionSummary != null) {
                        // Year.now() is evaluated on each read, so the key follows the device
                        // clock: with a current year Y, the key is Y. A missing entry yields an
                        // empty summary for Y, while a null account or a null summary map yields
                        // null.
                        ContributionByYear summary = contributionSummary.get(Year.now().getValue());
                        return summary == null
                                ? ContributionByYear.Companion.createEmptyObject(Year.now().getValue()) : summary;
                    }
                }
                return null;
            }
        };
        Observable[] previousYearDependencies = {accountLiveData};
        previousYearSummary = new ObservableField<ContributionByYear>(previousYearDependencies) {
            @Override
            public ContributionByYear get() {
                Account account = ContributionsViewModel.this.accountLiveData.get();
                if (account != null) {
                    Map<Integer, ContributionByYear> contributionSummary = account.getContributionSummary();
                    if (contributionSummary != null) {
                        // Does the same lookup one year back: with a current year Y, the key is Y
                        // - 1, and an empty summary for Y - 1 stands in when that entry is absent.
                        ContributionByYear summary = contributionSummary.get(Year.now().getValue() - 1);
                        return summary == null
                                ? ContributionByYear.Companion.createEmptyObject(Year.now().getValue() - 1) : summary;
                    }
                }
                return null;
            }
        };
        // All three holders come from the base class's createStateFlow.
        contributionEvent = createStateFlow();
        contributionsList = createStateFlow();
        contributionResult = createStateFlow();
    }

    /**
     * Throws UninitializedPropertyAccessException naming hsaAccounts when the list was never
     * assigned. The throw after that call is never reached.
     */
    public final List<Account> getHsaAccounts() {
        List<Account> accounts = this.hsaAccounts;
        if (accounts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hsaAccounts");
            throw null;
        }
        return accounts;
    }

    /**
     * Reduces the date-time to its LocalDate, so the time of day is ignored. The range is closed,
     * so both endpoints count as inside. The method returns false when dateBounds or its
     * previous-year range is null.
     */
    public final boolean isInPrevYearRange(LocalDateTime currentDate) {
        AccountDateBounds bounds = dateBounds;
        if (bounds != null) {
            kotlin.ranges.ClosedRange<LocalDate> prevYearRange = bounds.getPrevYearRange();
            if (prevYearRange != null) {
                LocalDate date = currentDate.toLocalDate();
                return prevYearRange.contains(date);
            }
        }
        return false;
    }
}
