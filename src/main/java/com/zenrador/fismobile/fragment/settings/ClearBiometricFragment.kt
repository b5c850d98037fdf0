/*
 * Reveals a biometric-login checkbox in the settings flow only when all of these hold: a username
 * is known, the device reports strong biometric support, the API level is at least 23, a key pair
 * can be ensured in the key store, and the "SAVE_USER" preference is true. The view model comes
 * from the app settings graph's back-stack entry, so it lives as long as that graph. The checkbox
 * starts from the stored per-user setting, and its changes go to a listener built with this
 * fragment.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import app.click3.FragmentCheckListener
import com.wage_parity.fismobile.R
import androidx.navigation.fragment.NavHostFragment
import app.core.KeyStoreCipher
import app.core.UserStore
import app.core.visibleOrGone
import app.databinding.CheckCardBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import deleteaccount.DeleteAccountViewModel

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {

    /**
     * It is lazy so the nav controller is looked up only on first use, after the fragment is
     * attached; every fragment that scopes to this graph entry gets the same instance.
     */
    val settingsModel: DeleteAccountViewModel by lazy {
        getSharedViewModel(DeleteAccountViewModel::class, null, {
            NavHostFragment.findNavController(this).getBackStackEntry(R.id.app_settings_graph)
        }, null)
    }
    private var binding: CheckCardBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CheckCardBinding.bind(view)
        val username = settingsModel.getUsername()
        with(binding!!) {
            if (username != null) {
                // Biometric login is offered only when the device supports it and the key store is usable
                val canUseBiometric = if (BiometricManager.from(requireActivity())
                        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ) {
                    try {
                        // Any exception here makes biometric login count as unavailable instead of
                        // crashing the screen.
                        KeyStoreCipher.ensureKeyPair()
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }

                // If either check fails, nothing is changed and the container keeps the visibility
                // set by its layout.
                if (canUseBiometric && UserStore.userPreferences.getBoolean("SAVE_USER", false)) {
                    useBiometricContainer.visibleOrGone = true
                    // The box starts unchecked when no settings are stored for this username.
                    checkBox.isChecked = UserStore.findSettings(username)?.useBiometric ?: false
                    // The listener is attached after the initial isChecked is set, so loading the
                    // stored value does not trigger it.
                    checkBox.setOnCheckedChangeListener(FragmentCheckListener(this@ClearBiometricFragment, 1))
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
