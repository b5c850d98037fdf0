/*
 * Scans the auto-exposure target FPS ranges the camera reports, once, at construction. It stores
 * in mFpsRange the range whose scaled upper bound is 30 and whose lower bound is smallest. Bounds
 * of 1000 or more are divided by 1000 before comparing. mFpsRange stays null when no range is
 * reported or none qualifies.
 */
package camera.quirks;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.annotation.Nullable;

import ViewPackage.CharacteristicsProvider;

import androidx.camera.core.impl.Quirk;

/**
 * Picks the available target FPS range whose upper limit is 30, scaling values of 1000 or more
 * down by 1000.
 */
public class FpsRangeQuirk implements Quirk {

    @Nullable
    public final Range<Integer> mFpsRange;

    public FpsRangeQuirk(CharacteristicsProvider characteristicsProvider) {
        Range<Integer>[] availableFpsRanges =
                characteristicsProvider.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        Range<Integer> fpsRangeWithMaxFps30 = null;
        if (availableFpsRanges != null && availableFpsRanges.length != 0) {
            for (Range<Integer> range : availableFpsRanges) {
                int upper = (Integer) range.getUpper();
                int lower = (Integer) range.getLower();
                // Each bound is scaled on its own with integer division. For example, [15000,
                // 30000] becomes [15, 30], a mixed [15, 30000] also becomes [15, 30], and an upper
                // bound of 30500 becomes 30.
                if (((Integer) range.getUpper()).intValue() >= 1000) {
                    upper =  ((Integer) range.getUpper()).intValue() / 1000;
                }
                if (((Integer) range.getLower()).intValue() >= 1000) {
                    lower =  ((Integer) range.getLower()).intValue() / 1000;
                }
                Range<Integer> newRange = new Range<>(lower, upper);
                // On a tie in the lower bound the first range seen is kept, because the comparison
                // below is strict.
                if (((Integer) newRange.getUpper()).intValue() == 30) {
                    // Choose the range with the lowest lower limit.
                    if (fpsRangeWithMaxFps30 == null || ((Integer) newRange.getLower()).intValue() < ((Integer) fpsRangeWithMaxFps30.getLower()).intValue()) {
                        fpsRangeWithMaxFps30 = newRange;
                    }
                }
            }
        }
        mFpsRange = fpsRangeWithMaxFps30;
    }
}
