package camera.quirks;

import camera.impl.Quirk;

/**
 * Carries no state or behaviour beyond implementing Quirk.
 */
public class StubQuirkThree implements Quirk {
    public StubQuirkThree() {
    }
}
