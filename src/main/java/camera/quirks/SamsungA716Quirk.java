package camera.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Applies to Samsung SM-A716 series devices.
 */
public class SamsungA716Quirk implements Quirk {


}
