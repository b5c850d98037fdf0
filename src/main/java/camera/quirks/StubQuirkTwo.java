/*
 * Quirk type holding no state, with an empty public constructor.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public class StubQuirkTwo implements Quirk {
    public StubQuirkTwo() {
    }
}
