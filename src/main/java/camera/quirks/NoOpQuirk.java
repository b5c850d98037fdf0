/*
 * Final quirk type with no members, usable only as a type marker.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public final class NoOpQuirk implements Quirk {
}
