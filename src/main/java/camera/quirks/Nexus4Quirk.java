package camera.quirks;

import java.util.Arrays;
import java.util.List;

import androidx.camera.core.impl.Quirk;

/**
 * Models matched on Google devices running below API level 23.
 */
public class Nexus4Quirk implements Quirk {

    public static final List<String> nexus4Models;

    static {
        // Entries must stay upper-case, because the registry upper-cases Build.MODEL before the
        // lookup.
        nexus4Models = Arrays.asList(
                "NEXUS 4"
        );
    }
}
