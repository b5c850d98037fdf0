/*
 * Holds a static, mutable HashSet of two device-name strings for exact, case-sensitive membership
 * checks.
 */
package camera.quirks;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import androidx.camera.core.impl.Quirk;

public final class HeroQltModelsQuirk implements Quirk {

    public static final Set<String> affectedModels = new HashSet<>(
            Arrays.asList(
                    "heroqltevzw",
                    "heroqltetmo"
            ));
}
