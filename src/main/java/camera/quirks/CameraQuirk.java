package camera.quirks;

import camera.impl.Quirk;

/**
 * A marker subtype of Quirk that declares no members of its own.
 */
public interface CameraQuirk extends Quirk {
}
