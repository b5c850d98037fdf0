/*
 * Marker interface for camera quirks that adds no members to Quirk.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public interface CameraQuirk extends Quirk {
}
