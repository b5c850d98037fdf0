/*
 * Builds camera characteristics under Robolectric with a chosen list of AE target frame-rate
 * ranges and checks which range FpsRangeQuirk keeps in mFpsRange.
 */
package camera.quirks

import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import ViewPackage.CharacteristicsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** N7: the camera's frame-rate quirk picks the 30 fps range with the lowest floor. */
@RunWith(RobolectricTestRunner::class)
class FpsRangeQuirkTest {
    private fun provider(vararg ranges: Range<Int>): CharacteristicsProvider {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // With no ranges the key stays unset, so the quirk sees no frame-rate list at all.
        if (ranges.isNotEmpty()) {
            shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(*ranges))
        }
        return CharacteristicsProvider(characteristics)
    }

    @Test
    fun scaledRangesEndingAt30KeepTheLowestFloor() {
        // (30, 60) does not end at 30; of the rest, (7, 30) has the lowest floor whether
        // 15000..30000 counts as 15..30 or as given.
        val quirk = FpsRangeQuirk(provider(Range(15000, 30000), Range(7, 30), Range(30, 60)))
        assertEquals(Range(7, 30), quirk.mFpsRange)
    }

    @Test
    fun noRangeEndingAt30LeavesItUnset() {
        // (15, 24) ends at 24, so nothing qualifies; an absent list also gives null.
        assertNull(FpsRangeQuirk(provider(Range(15, 24))).mFpsRange)
        assertNull(FpsRangeQuirk(provider()).mFpsRange)
    }
}
