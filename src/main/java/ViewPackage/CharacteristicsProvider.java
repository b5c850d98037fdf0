package ViewPackage;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Gives the camera quirks read access to one camera's characteristics.
 */
public class CharacteristicsProvider {
    public final CameraCharacteristics characteristics;

    public CharacteristicsProvider(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Null when the camera does not report the key.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
