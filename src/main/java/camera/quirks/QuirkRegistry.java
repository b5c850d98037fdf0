/*
 * Builds a QuirkContainer once, during class initialization. It holds one new instance of each
 * quirk whose device test passes against android.os.Build fields such as MODEL, MANUFACTURER,
 * BRAND, DEVICE and SDK_INT. Because the list is built only in the static block, the set of quirks
 * does not change afterwards. getQuirk passes a class to that container and casts whatever it
 * returns to the requested type.
 */
package camera.quirks;

import android.os.Build;
import android.util.Pair;

import app.mapstate.QuirkContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

/**
 * A registry that maintains quirks that qualify based on some criteria.
 */
public class QuirkRegistry {
    public static final QuirkContainer quirks;

    public static <T extends Quirk> T getQuirk(Class<T> tClass) {
        return (T) quirks.get(tClass);
    }

    static {
        List<Quirk> list = new ArrayList<>();
        if (GoogleModelQuirk.models.contains(Build.MODEL) && "Google".equals(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT >= 26) {
            list.add(new GoogleModelQuirk());
        }

        if (ConditionalQuirk.matches()) {
            list.add(new ConditionalQuirk());
        }

        // The brand is compared case-insensitively and the model is upper-cased with Locale.US, so
        // a model reported as "Nexus 4" matches the "NEXUS 4" entry.
        if ("GOOGLE".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 23
                && Nexus4Quirk.nexus4Models.contains(Build.MODEL.toUpperCase(Locale.US))) {
            list.add(new Nexus4Quirk());
        }

        if (MultiCheckQuirk.isTargetOne() || MultiCheckQuirk.isTargetTwo()
                || MultiCheckQuirk.isTargetThree()) {
            list.add(new MultiCheckQuirk());
        }

        if (UpperModelQuirk.models.contains(Build.MODEL.toUpperCase(Locale.US))) {
            list.add(new UpperModelQuirk());
        }

        if ("Google".equals(Build.MANUFACTURER) && DeviceQuirk.models.contains(
                Build.DEVICE.toLowerCase(Locale.getDefault()))) {
            list.add(new DeviceQuirk());
        }

        // This is a prefix match, so any model string that begins with SM-A716 qualifies whatever
        // suffix follows. Using Locale.US keeps the upper-casing independent of the device
        // language.
        if ("SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716")) {
            list.add(new SamsungA716Quirk());
        }

        if (VersionQuirk.isFirst() || VersionQuirk.isSecond()) {
            list.add(new VersionQuirk());
        }

        // Manufacturer and model are lower-cased with Locale.US and paired, and the set lookup
        // uses Pair equality over both strings. So a device that reports SPRD / LEMP matches the
        // ("sprd", "lemp") entry.
        Set<Pair<String, String>> blockedDevices = SprdLempQuirk.blockedDevices;
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.US);
        String model = Build.MODEL.toLowerCase(Locale.US);
        Pair<String, String> deviceId = new Pair<>(manufacturer, model);
        if (blockedDevices.contains(deviceId)) {
            list.add(new SprdLempQuirk());
        }

        if (ConditionalQuirkTwo.matches()) {
            list.add(new ConditionalQuirkTwo());
        }

        quirks = new QuirkContainer(list);
    }
}
