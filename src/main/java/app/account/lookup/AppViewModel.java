/*
 * Exposes session data to screens: a username, a user id and an account state holder. Username and
 * user id are computed lazily on first access, from the services' user info and the auth
 * interceptor's token, and are then cached. Later changes to either source are therefore not
 * reflected in these values. The account holder comes from the inherited createStateFlow.
 */
package app.account.lookup;

import android.app.Application;

import app.accounts.AccountsRepository;
import app.quanotix.ParametersLoader;
import app.quanotix.ServiceViewModel;
import app.service.PrefsAuthInterceptor;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.user.UserInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppViewModel extends ServiceViewModel {
    public final PrefsAuthInterceptor authenticationProvider;
    public final AccountsRepository accountsRepository;
    /**
     * Resolves to null if the services have no user info at the moment of first access.
     */
    public final Lazy username;
    /**
     * Holds the interceptor's token string, or null if no token was set when it was first read.
     */
    public final Lazy userId;
    public final ParametersLoader<Account> account;

    public AppViewModel(Application app, PrefsAuthInterceptor authenticationProvider, AccountsRepository accountsRepository) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(authenticationProvider, "authenticationProvider");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.authenticationProvider = authenticationProvider;
        this.accountsRepository = accountsRepository;
        final class UsernameLambda extends Lambda implements Function0 {
            UsernameLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                UserInfo userInfo = AppViewModel.this.getServices().userInfo;
                if (userInfo != null) {
                    return userInfo.getUsername();
                }
                return null;
            }
        }
        // Because the value is lazy, getServices() is not called during construction; it runs on
        // the first read of username.
        this.username = LazyKt.lazy(new UsernameLambda());
        final class UserIdLambda extends Lambda implements Function0 {
            UserIdLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                String str = AppViewModel.this.authenticationProvider.token;
                if (str != null) {
                    return str;
                }
                return null;
            }
        }
        this.userId = LazyKt.lazy(new UserIdLambda());
        this.account = createStateFlow();
    }
}
