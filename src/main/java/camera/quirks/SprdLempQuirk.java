/*
 * Keeps a mutable set of lower-case manufacturer/model pairs; QuirkRegistry adds this quirk when
 * the current device's pair is in it.
 */
package camera.quirks;

import android.util.Pair;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

public class SprdLempQuirk implements Quirk {

    public static final Set<Pair<String, String>> blockedDevices;

    static {
        blockedDevices = new HashSet<>(Arrays.asList(new Pair<>("sprd", "lemp")));
    }
}
