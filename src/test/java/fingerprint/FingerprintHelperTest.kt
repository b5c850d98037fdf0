/*
 * Drives FingerprintHelper against Robolectric's fingerprint manager shadow. The system feature,
 * detected hardware and enrolled fingerprints decide what the helper reports. The shadow's
 * authenticationFails and authenticationSucceeds calls deliver outcomes to a recording callback.
 */
package fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/** N5: the fingerprint helper asks the platform to authenticate and hands the outcome to its callback. */
@RunWith(RobolectricTestRunner::class)
class FingerprintHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the shadow is extracted from the system service on every use.
     */
    private val manager: ShadowFingerprintManager get() = Shadow.extract(context.getSystemService(FingerprintManager::class.java))

    /**
     * Keeps the last success result and counts failures, so a test can check both how many
     * failures came and what the success carried.
     */
    private class Recorder : FingerprintHelper.AuthCallbackBase() {
        var result: FingerprintManagerCompat.AuthenticationResult? = null
        var failures = 0
        override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
            this.result = result
        }
        override fun onAuthenticationFailed() {
            failures++
        }
    }

    /**
     * The feature flag lives on the package manager, apart from the manager's hardware and
     * enrolment state.
     */
    private fun withFeature() = shadowOf(context.packageManager).setSystemFeature("android.hardware.fingerprint", true)

    @Test
    fun aRecognisedFingerUnlocksTheCipherGivenToTheHelper() {
        withFeature()
        manager.setIsHardwareDetected(true)
        manager.setDefaultFingerprints(1)
        val helper = FingerprintHelper(context)
        assertTrue(helper.isHardwareAvailable)
        assertTrue(helper.isFingerprintEnrolled)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val callback = Recorder()
        helper.authenticate(FingerprintHelper.CryptoHolder(cipher), 0, androidx.core.os.CancellationSignal(), callback, null)
        // One failure arrives before the success, so the count checked below is 1.
        manager.authenticationFails()
        manager.authenticationSucceeds()

        assertEquals(1, callback.failures)
        // assertSame checks identity: the success hands back the very Cipher passed in through
        // CryptoHolder.
        assertSame(cipher, callback.result!!.cryptoObject!!.cipher)
    }

    @Test
    fun withoutTheFeatureNothingIsAvailableAndNothingIsCalled() {
        val helper = FingerprintHelper(context)
        assertFalse(helper.isHardwareAvailable)
        assertFalse(helper.isFingerprintEnrolled)
        val callback = Recorder()
        // Null crypto and a null cancellation signal are passed; only the absence of a success
        // result is checked.
        helper.authenticate(null, 0, null, callback, null)
        assertEquals(null, callback.result)
    }
}
