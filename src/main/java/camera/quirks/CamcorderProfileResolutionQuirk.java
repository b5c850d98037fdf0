/*
 * Reads the camera's stream configuration map once, at construction, and keeps its output sizes in
 * mSupportedResolutions. Below API 23 it asks for SurfaceTexture output sizes, and from API 23 for
 * ImageFormat.PRIVATE sizes. A missing map or a null size array gives an empty list.
 */
package camera.quirks;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ViewPackage.CharacteristicsProvider;

import androidx.camera.core.Logger;

import androidx.camera.core.impl.Quirk;

/**
 * Holds the output sizes reported by the device's stream configuration map.
 */
public class CamcorderProfileResolutionQuirk implements Quirk {
    public static final String TAG = "CamcorderProfileResolutionQuirk";

    @NonNull
    public final List<Size> mSupportedResolutions;

    public CamcorderProfileResolutionQuirk(@NonNull CharacteristicsProvider characteristicsProvider) {
        // A null map is logged but not fatal: both branches below test for it and fall back to an
        // empty list.
        StreamConfigurationMap map = characteristicsProvider.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            Logger.w(TAG, "StreamConfigurationMap is null");
        }

        Size[] sizes;

        if (Build.VERSION.SDK_INT < 23) {
            sizes = map != null ? map.getOutputSizes(SurfaceTexture.class) : null;
        } else {
            // FOR API 23 AND ABOVE
            sizes = map != null ? map.getOutputSizes(ImageFormat.PRIVATE) : null;
        }
        // The array is cloned before wrapping because Arrays.asList writes through to its backing
        // array, so the list does not share the array returned by the map.
        mSupportedResolutions = sizes != null ? Arrays.asList(sizes.clone())
                : Collections.emptyList();

        Logger.d(TAG, "mSupportedResolutions = " + mSupportedResolutions);
    }

}
