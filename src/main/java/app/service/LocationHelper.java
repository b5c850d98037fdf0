/*
 * Wraps the fused location provider and the platform Geocoder to report the device's postal code
 * and to start location updates. fetchPostalCode asks for a current fix and, on success, runs
 * PostalCodeCallback on the IO dispatcher, which reverse-geocodes the fix and hands the postal
 * code, or null, to the caller. startUpdates registers a one-minute update request at most once
 * per helper and removes it when the first result arrives. Both paths need fine and coarse
 * location permission; without it fetchPostalCode reports null at once and startUpdates does
 * nothing.
 */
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

public final class LocationHelper {
    public final Context context;
    public final LocationRequest locationRequest;
    public final com.google.android.gms.location.FusedLocationProviderClient locationClient;
    public final Geocoder geocoder;
    /**
     * Set once updates have been requested; nothing here resets it, so later startUpdates calls do
     * nothing even after the updates are removed.
     */
    public boolean locationRequested;

    public LocationHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        LocationRequest locationRequest = LocationRequest.create();
        // This request object is used only by startUpdates; fetchPostalCode asks for its fix
        // through getCurrentLocation instead.
        locationRequest.setWaitForAccurateLocation(true);
        this.locationRequest = locationRequest;
        this.locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
        this.geocoder = new Geocoder(context, Locale.getDefault());
    }

    public final void fetchPostalCode(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        PostalCodeCallback postalCodeCallback = new PostalCodeCallback(callback, this);

        if (!hasLocationPermission()) {
            // Without permission the callback runs synchronously on the caller's thread with null,
            // so the caller still gets an answer.
            postalCodeCallback.invoke(null);
            return;
        }

        com.google.android.gms.location.FusedLocationProviderClient client = this.locationClient;
        Objects.requireNonNull(client);
        // One high-accuracy fix that may be at most 10 seconds old; the client gives up after 30
        // seconds (the served getCurrentLocation builds that single-update request itself).
        com.google.android.gms.tasks.Task<Location> locationTask = client.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
        // The geocoder lookup blocks, so the fix is handled off the main thread.
        Executor executor = kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO());
        app.dispatch.SuccessListenerAdapter locationCallbackWrapper = new app.dispatch.SuccessListenerAdapter(postalCodeCallback, 11);
        // Only success is listened for, so a failed or cancelled task never reaches the callback;
        // a successful task with a null Location yields a null postal code.
        locationTask.addOnSuccessListener(executor, locationCallbackWrapper);
    }

    @SuppressLint("MissingPermission")
    public final void startUpdates() {
        if (!this.locationRequested && hasLocationPermission()) {
            LocationRequest request = this.locationRequest;

            Objects.requireNonNull(request);
            // Both the normal and the fastest interval are 60000 ms, so updates arrive at most
            // once a minute.
            request.setInterval(60000L);
            LocationRequest currentDelayRequest = this.locationRequest;
            Objects.requireNonNull(currentDelayRequest);
            currentDelayRequest.setFastestInterval(60000L);
            this.locationRequest.setPriority(102);
            // Stops the updates again as soon as the first result arrives
            com.google.android.gms.location.LocationCallback locationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Intrinsics.checkNotNullParameter(locationResult, "locationResult");
                    // The result itself is not read; the callback only unregisters, so at most one
                    // update is received.
                    LocationHelper.this.locationClient.removeLocationUpdates(this);
                }
            };

            com.google.android.gms.location.FusedLocationProviderClient client = this.locationClient;
            LocationRequest currentDelayRequest2 = this.locationRequest;
            Looper looper = Looper.getMainLooper();
            Objects.requireNonNull(client);
            client.requestLocationUpdates(currentDelayRequest2, locationCallback, looper);
            // Set only after the request is registered, so a call without permission can be
            // retried later.
            this.locationRequested = true;
        }
    }

    public final boolean hasLocationPermission() {
        // Both permissions must be granted, 0 being PackageManager.PERMISSION_GRANTED; holding
        // only coarse permission returns false.
        return androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    /**
     * True when the device's location services are switched on.
     */
    public final boolean isEnabled() {
        android.location.LocationManager manager = (android.location.LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager service counts as disabled.
        return manager != null && androidx.core.location.LocationManagerCompat.isLocationEnabled(manager);
    }

    /**
     * Looks up the postal code of a location and passes it (or null) to the callback.
     */
    public static final class PostalCodeCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
        public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
        public final LocationHelper locationHelper;

        public PostalCodeCallback(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback, LocationHelper locationHelper) {
            super(1);
            // Unchecked cast; the caller's callback is only ever invoked with a String or null.
            this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
            this.locationHelper = locationHelper;
        }

        @Override
        public kotlin.Unit invoke(Object obj) {
            try {
                // A non-Location argument throws ClassCastException, which rethrow passes on
                // unchanged.
                Location location = (Location) obj;
                kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = this.callback;
                String postalCode = null;
                if (location != null) {
                    // At most one address is asked for; an empty list or an address without a
                    // postal code leaves postalCode null, and a geocoder IOException propagates
                    // through rethrow.
                    List<Address> addressList = locationHelper.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addressList != null) {
                        Address firstAddress = kotlin.collections.CollectionsKt.firstOrNull(addressList);
                        if (firstAddress != null) {
                            postalCode = firstAddress.getPostalCode();
                        }
                    }
                }
                callback.invoke(postalCode);
                return kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Rethrows checked exceptions from the geocoder without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so this cast performs no check: the original Throwable, checked or not,
            // is thrown as is, and the RuntimeException return type lets the caller write throw
            // rethrow(th).
            throw (T) thrown;
        }
    }
}
