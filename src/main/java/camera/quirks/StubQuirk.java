/*
 * Quirk type with an empty public constructor and no state.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public class StubQuirk implements Quirk {
    public StubQuirk() {
    }
}
