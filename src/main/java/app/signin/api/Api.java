package app.signin.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Set;

/**
 * Describes an API by its name and the builder that creates its clients from options of type O.
 */
public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final ClientBuilder<?, O> clientBuilder;

    /**
     * Options passed to an API.
     */
    public interface ApiOptions {
        /**
         * Options that carry a Google Sign In account.
         */
        interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        /**
         * Options that carry an {@link Account}.
         */
        interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        /**
         * Indicates no API options.
         */
        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(DefaultConstructorMarker unused) {
            }
        }

        /**
         * A shared instance for APIs that take no options.
         */
        NoOptions NO_OPTIONS = new NoOptions(null);
    }

    /**
     * Base class of the client builders.
     */
    public static abstract class BaseClientBuilder<T, O> {

    }

    /**
     * Builds {@link Client}s of type {@code T} from options of type {@code O}.
     */
    public static abstract class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * Passes the deprecated callback types on to {@link #buildClient}.
         */
        @Deprecated
        public T buildClientCompat(Context context, Looper looper, ClientSettings settings, O apiOptions, GoogleApiCallbacks.ConnectionCallbacks connectionCallbacks, GoogleApiCallbacks.ConnectionListener connectionListener) {
            // The deprecated callback interfaces extend the types buildClient expects, so they are
            // passed on unchanged.
            return buildClient(context, looper, settings, apiOptions, connectionCallbacks, connectionListener);
        }

        public T buildClient(Context context, Looper looper,
                             ClientSettings settings, O options,
                             ConnectionCallbacks connectionCallbacks,
                             OnConnectionFailedListener connectionFailedListener) {
            // Subclasses must override this method, because the default always throws.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    /**
     * A client built by a {@link ClientBuilder}.
     */
    public interface Client {
        boolean requiresSignIn();

        Set<Scope> getScopes();

        Feature[] getRequiredFeatures();

        void getServiceBrokerCallback(BaseGmsClient.SignOutCallbacks callback);

        void getRemoteService(IAccountAccessor callbacks, Set<Scope> scopes);

        boolean providesSignIn();

        String getEndpointPackageName();

        boolean isConnected();

        boolean isConnecting();

        void disconnect(String reason);

        String getTrackingString();

        int getMinApkVersion();

        void checkAvailability(BaseGmsClient.ConnectionProgressReportCallbacks callback);
    }

    /**
     * clientKey only ties C to the builder's client type. It is not stored.
     */
    public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder,
                              ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    /**
     * Key of a client declared by an Api.
     */
    public static class AnyClientKey<C> {
    }

    /**
     * Key of a {@link Client}.
     *
     * @param <C> the {@link Client} type the key stands for.
     */
    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }
}
