package app.signup;

import androidx.lifecycle.g0_2;

import com.zenrador.fismobile.model.signup.EmployersModel;
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse;

import app.service.RegistrationService;

import app.core.LoadableRequest;
import app.core.NullableLiveEvent;

import x.Intrinsics;

/**
 * Building an instance starts the employer load at once, so each new instance sends its own
 * request.
 */
public final class RegistrationViewModel extends g0_2 {
    public final RegistrationService registrationService;
    public final LoadableRequest<EmployersModel> employers = new LoadableRequest<>(false);
    public final NullableLiveEvent<SearchEmployeeResponse> searchResponse = new NullableLiveEvent<>();

    public RegistrationViewModel(final RegistrationService registrationService) {
        Intrinsics.e(registrationService, "registrationService");
        this.registrationService = registrationService;
        // registrationService is assigned first, so it is set before LoadEmployers receives this.
        this.employers.load(c.e_2.H(this), new LoadEmployers(this, null));
    }
}
