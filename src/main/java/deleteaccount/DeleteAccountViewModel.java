package deleteaccount;

import android.app.Application;

import app.quanotix.ParametersLoader;
import app.quanotix.ServiceViewModel;
import app.service.ParametersProvider;

import com.zenrador.fismobile.api.user.ApiUserService;

import kotlin.Unit;

/**
 * Login settings shared by the biometric, saved-username and delete-credentials screens of the
 * app settings graph.
 */
public final class DeleteAccountViewModel extends ServiceViewModel {
    public final Application application;
    public final ApiUserService apiUserService;

    /**
     * Deleting the online account's credentials; the screen signs out when it succeeds.
     */
    public final ParametersLoader<Unit> deleteAccountState;

    public DeleteAccountViewModel(Application application, ApiUserService apiUserService) {
        super(application);
        this.application = application;
        this.apiUserService = apiUserService;
        this.deleteAccountState = createStateFlow();
    }

    /**
     * The signed-in user's username, or null before sign-in.
     */
    public final String getUsername() {
        ParametersProvider services = getServices();
        return services.hasUserInfo() ? services.getUserInfo().getUsername() : null;
    }
}
