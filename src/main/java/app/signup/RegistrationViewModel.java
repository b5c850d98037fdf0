/*
 * Loads the employer list as soon as the view model is created and exposes its progress through
 * employers. It also offers searchResponse as a nullable one-shot event for search results. The
 * service is kept on the instance for the loader, which receives this view model.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import com.zenrador.fismobile.model.signup.EmployersModel;
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse;

import app.service.RegistrationService;

import app.core.LoadableRequest;
import app.core.NullableLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationViewModel extends ViewModel {
    public final RegistrationService registrationService;
    public final LoadableRequest<EmployersModel> employers = new LoadableRequest<>(false);
    public final NullableLiveEvent<SearchEmployeeResponse> searchResponse = new NullableLiveEvent<>();

    public RegistrationViewModel(final RegistrationService registrationService) {
        Intrinsics.checkNotNullParameter(registrationService, "registrationService");
        this.registrationService = registrationService;
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared. It
        // follows the service assignment because the loader is handed this instance.
        this.employers.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), completion -> LoadEmployersKt.loadEmployers(this, completion));
    }
}
