package app.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the location client and a geocoder for the default locale. It offers a one-shot postal
 * code lookup and a single update request.
 */
public final class LocationHelper {
    public final Context context;
    public final LocationRequest locationRequest;
    public final com.google.android.gms.location.FusedLocationProviderClient locationClient;
    public final Geocoder geocoder;
    /**
     * This is set once startUpdates registers and is never reset here, so later startUpdates calls
     * do nothing.
     */
    public boolean locationRequested;

    public LocationHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.n = true;
        this.locationRequest = locationRequest;
        this.locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    /**
     * The callback receives a postal code or null. Without permission it is called at once with
     * null, before returning.
     */
    public final void fetchPostalCode(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        PostalCodeCallback postalCodeCallback = new PostalCodeCallback(callback, this);

        if (!hasLocationPermission()) {
            postalCodeCallback.invoke(null);
            return;
        }

        l8.l_2 taskSource = new l8.l_2();
        f8.a_2 client = this.locationClient;
        Objects.requireNonNull(client);
        // A fresh request is built here so the shared locationRequest field used by startUpdates
        // is not changed.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.n = true;
        locationRequest.e(100);
        LocationRequest.f(0L);
        locationRequest.g = 0L;
        if (!locationRequest.i) {
            locationRequest.h = (long) (0L / 6.0);
        }
        LocationRequest.f(0L);
        locationRequest.i = true;
        locationRequest.h = 0L;

        // Give up on the single update after 30 seconds
        long currentTime = SystemClock.elapsedRealtime();
        long expirationTime = Long.MAX_VALUE;
        // This is a saturating add. If adding 30000 ms would overflow, the expiration stays at
        // Long.MAX_VALUE. For example, a current time of 5000 gives 35000.
        if (30000L <= Long.MAX_VALUE - currentTime) {
            expirationTime = currentTime + 30000L;
        }
        locationRequest.j = expirationTime;
        // A negative expiration is clamped to 0.
        if (expirationTime < 0L) {
            locationRequest.j = 0L;
        }
        y7.o_2 locationRequestSettings = y7.o_2.c(null, locationRequest);
        locationRequestSettings.n = true;
        if (locationRequestSettings.f.c() > locationRequestSettings.f.g) {
            LocationRequest settingsRequest = locationRequestSettings.f;
            long interval = settingsRequest.g;
            long maxWaitTime = settingsRequest.c();
            // A request whose value from c() exceeds its g field is rejected with this message.
            throw new IllegalArgumentException(new StringBuilder(120).append("could not set max age when location batching is requested, interval=").append(interval).append("maxWaitTime=").append(maxWaitTime).toString());
        }
        locationRequestSettings.p = 10000L;

        d7.k_2 locationRequestTask = new d7.k_2(client, taskSource, locationRequestSettings, 3);
        l7.m_2.a_2 taskBuilder = new l7.m_2.a_2<>();
        taskBuilder.a = locationRequestTask;
        taskBuilder.c = new j7.c_2[]{f8.a0_2.b};
        taskBuilder.d = 2415;
        l8.i_2 locationTask = client.b(0, taskBuilder.a());
        l8.j_2 taskWrapper = new l8.j_2<>(taskSource);
        ja.b_2 continuation = new ja.b_2(taskWrapper, 4);
        l8.z_2 taskImpl = (l8.z_2) locationTask;
        Objects.requireNonNull(taskImpl);
        Executor executor = l8.k_2.a;
        l8.z_2 continuationTask = new l8.z_2<>();
        taskImpl.b.a(new l8.n_2<>(executor, continuation, continuationTask));
        taskImpl.r();
        l8.z_2 resultTask = taskWrapper.a;
        p.e1_2 locationCallbackWrapper = new p.e1_2(postalCodeCallback, 11);
        Objects.requireNonNull(resultTask);
        resultTask.e(executor, locationCallbackWrapper);
    }

    @SuppressLint("MissingPermission")
    public final void startUpdates() {
        // Both the guard flag and the permission must allow the call. Without permission nothing
        // is requested, and a later call can try again.
        if (!this.locationRequested && hasLocationPermission()) {
            LocationRequest request = this.locationRequest;

            Objects.requireNonNull(request);
            LocationRequest.f(60000L);
            request.g = 60000L;
            if (!request.i) {
                request.h = (long) (60000L / 6.0);
            }
            LocationRequest currentDelayRequest = this.locationRequest;
            Objects.requireNonNull(currentDelayRequest);
            LocationRequest.f(60000L);
            currentDelayRequest.i = true;
            currentDelayRequest.h = 60000L;
            this.locationRequest.e(102);
            // Stops the updates again as soon as the first result arrives
            com.google.android.gms.location.LocationCallback locationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                    LocationHelper.this.locationClient.removeLocationUpdates(this);
                }
            };

            f8.a_2 client = this.locationClient;
            LocationRequest currentDelayRequest2 = this.locationRequest;
            // The main looper is passed along with the callback.
            Looper looper = Looper.getMainLooper();
            Objects.requireNonNull(client);
            client.d(y7.o_2.c(null, currentDelayRequest2), locationCallback, looper, null, 2436);
            // The flag stays true after the callback removes itself, so this helper never requests
            // updates again.
            this.locationRequested = true;
        }
    }

    public final boolean hasLocationPermission() {
        // Both fine and coarse location must be granted. If either is missing, it counts as no
        // permission.
        return androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    /**
     * Looks up the postal code of a location and passes it (or null) to the callback.
     */
    public static final class PostalCodeCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
        public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
        public final LocationHelper locationHelper;

        public PostalCodeCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback, LocationHelper locationHelper) {
            super(1);
            this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
            this.locationHelper = locationHelper;
        }

        @Override
        public kotlin.Unit invoke(Object obj) {
            try {
                Location location = (Location) obj;
                kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = this.callback;
                String postalCode = null;
                if (location != null) {
                    // Geocoder.getFromLocation blocks and can throw IOException. At most one
                    // address is asked for.
                    List<Address> addressList = locationHelper.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addressList != null) {
                        Address firstAddress = kotlin.collections.CollectionsKt.firstOrNull(addressList);
                        if (firstAddress != null) {
                            // The postal code can still be null if the first address has none.
                            postalCode = firstAddress.getPostalCode();
                        }
                    }
                }
                callback.invoke(postalCode);
                return kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                // Exceptions from the geocoder or the callback are thrown on unchanged rather than
                // turned into a null result.
                throw rethrow(th);
            }
        }

        // Rethrows checked exceptions from the geocoder without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original exception is thrown as it is. The
            // RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
