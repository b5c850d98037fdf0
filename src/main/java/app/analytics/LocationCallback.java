/*
 * Second step of EventLogger's chain. It adds a "Geolocation" entry of the form
 * "latitude,longitude", or null when no location was found, to the base payload. It then passes
 * the map through DataUtils.toPairsWithoutNulls before calling the next step.
 */
package app.analytics;

import android.location.Location;

import app.core.DataUtils;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class LocationCallback extends Lambda implements Function1 {

    public final Function1<Map<String, String>, Unit> callback;

    public final Map<String, String> extra;

    public LocationCallback(final Function1<? super Map<String, String>, Unit> callback, final Map<String, String> extra) {
        super(1);
        this.callback = (Function1)callback;
        this.extra = extra;
    }

    @Override
    public Object invoke(final Object obj) {
        final Location location = (Location) obj;
        final Map<String, String> map = extra;
        final Pair pair = new Pair("Geolocation",
                location != null ? (location.getLatitude() + "," + location.getLongitude()) : null);
        // plus builds a new map, so the shared extra map stays unchanged, and an existing
        // Geolocation key would be replaced.
        final Map allowedMap = MapsKt.plus(map, pair);

        callback.invoke(DataUtils.toPairsWithoutNulls(allowedMap));
        return Unit.INSTANCE;
    }
}
