/*
 * Shows a settings screen as a RecyclerView list of actions with a version label, and drives the
 * password-recovery flow from results held in activity-shared view models. The biometric row
 * appears only when strong biometrics are available, the key pair can be ensured, and the
 * SAVE_USER preference is true. Two observers run in sequence: a forgotPasswordResult whose
 * payload is not BLOCK, NONE or RESTRICT triggers getUseInfo, and its outcome then arrives through
 * userInfoResult. That second observer chooses between the two-factor graph and the
 * unable-to-proceed screen.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.isUnauthorized401
import com.zenrador.fismobile.api.isUserLocked
import com.wage_parity.fismobile.R
import app.core.KeyStoreCipher
import app.core.UserStore
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.databinding.RecyclerWithTextBinding
import app.databinding.TitleTextBinding
import ui.click.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import profile.ContactPreference
import profile.ProfileViewModel
import profile.TwoFaViewModel
import app.signin.LoginViewModel
import app.fragment.unable.UnableToRegisterFragment2

class SettingsFragment : Fragment(R.layout.fragment_settings) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RecyclerWithTextBinding.bind(view)
        val userStore = UserStore
        binding.emptyText.text = getString(R.string.version__name, "22.05.00")
        // Biometric login is offered only when the device supports it and the key store is usable
        val biometricAvailable = if (BiometricManager.from(requireActivity())
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            // ensureKeyPair is reached only when both device checks pass, and any exception it
            // throws hides the biometric row instead of crashing the screen.
            try {
                KeyStoreCipher.ensureKeyPair()
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        // Both conditions must hold for showAll. For example, a device with biometrics but
        // SAVE_USER unset (default false) still gets the list without BIOMETRIC.
        binding.recyclerList.adapter = SettingsAdapter(this, biometricAvailable && userStore.userPreferences.getBoolean("SAVE_USER", false))
        // The loading callback clears maskedPassword before showing the dialog, so a stale masked
        // value is not left behind while recovery is pending.
        loginViewModel.forgotPasswordResult
            .observe(viewLifecycleOwner, onLoaded = requireBaseActivity()::hideLoadingDialog, onLoading = {
                settingsViewModel.maskedPassword.set("")
                requireBaseActivity().showLoadingDialog()
            }, onData = {
                settingsViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY
                when (it) {
                    // A BLOCK preference leads to the locked-out message, and the back action
                    // there only closes that fragment.
                    ContactPreference.BLOCK -> {
                        navigateIfNotCurrent(
                            R.id.unable_proceed_change_password_fragment, bundleOf(
                                "MESSAGE_KEY" to (getString(R.string.user_account_is_locked_out)),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT
                            )
                        )
                    }
                    // challengeStep is set before navigating, so the challenge fragment reads
                    // CHALLENGE from the shared view model.
                    ContactPreference.NONE -> {
                        settingsViewModel.challengeStep = LoginViewModel.ChallengeStep.CHALLENGE
                        navigateIfNotCurrent(R.id.settings_challenge_fragment)
                    }
                    // RESTRICT leaves challengeStep untouched and goes straight to the contact
                    // screen.
                    ContactPreference.RESTRICT -> {
                        navigateIfNotCurrent(R.id.contact_us_login_fragment)
                    }
                    else -> {
                        // Every other preference, including null, marks the step as TWO_FA and
                        // requests user info for the current username. The outcome is handled by
                        // the userInfoResult observer below, not here.
                        settingsViewModel.challengeStep = LoginViewModel.ChallengeStep.TWO_FA
                        loginViewModel.getUseInfo(
                            userSession.getServices().userInfo.username, R.id.settings_change_password_fragment
                        )
                    }
                }
            }, onError = {
                if (it?.isUnauthorized401 == true) {
                    // An unauthorized error opens the unable screen without a MESSAGE_KEY, unlike
                    // the locked case, which passes the locked-out text.
                    navigateIfNotCurrent(
                        R.id.unable_proceed_change_password_fragment, bundleOf(
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT
                        )
                    )
                } else if (it?.isUserLocked == true) {
                    navigateIfNotCurrent(
                        R.id.unable_proceed_change_password_fragment, bundleOf(
                            "MESSAGE_KEY" to (getString(R.string.user_account_is_locked_out)),
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT
                        )
                    )
                } else {
                    // Errors that are neither unauthorized nor locked-user go to the activity's
                    // generic handler.
                    requireBaseActivity().handleApiError(it)
                }
            })
        // Receives the result of the getUseInfo call made in the recovery observer above, so it
        // fires only after that branch runs.
        loginViewModel.userInfoResult
            .observe(
                viewLifecycleOwner,
                onLoaded = requireBaseActivity()::hideLoadingDialog,
                onLoading = { requireBaseActivity().showLoadingDialog() },
                onData = {
                    settingsViewModel.challengeStep = LoginViewModel.ChallengeStep.CHALLENGE
                    loginViewModel.attemptCount = it?.outTransition
                    if (loginViewModel.formState.canProceed()) {
                        navigateIfNotCurrent(R.id.two_fa_login_graph)
                    } else {
                        // When formState cannot proceed, the unable screen uses FORCE_LOGOUT as
                        // its back action rather than CLOSE_FRAGMENT.
                        navigateIfNotCurrent(
                            R.id.unable_proceed_change_password_fragment, bundleOf(
                                "MESSAGE_KEY" to (getString(R.string.mfa_error_for_registration_and_non_registration_code)),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT
                            )
                        )
                    }
                }, onError = {
                    requireBaseActivity().handleApiError(it)
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These lazy Koin delegates resolve activity-scoped view models, so other fragments of the
     * same activity see the state written here, such as loginMode and challengeStep.
     */
    val settingsViewModel by sharedViewModel<LoginViewModel>()
    val loginViewModel by sharedViewModel<TwoFaViewModel>()
    val userSession by sharedViewModel<ProfileViewModel>()

    class SettingsAdapter(private val fragment: SettingsFragment, showAll: Boolean) :
        RecyclerView.Adapter<ActionViewHolder>() {
        // Rows follow enum declaration order. With showAll false, three rows remain:
        // CLEAR_USERNAME, DELETE_ACC_CREDENTIALS, CHANGE_PASSWORD.
        private val actions: List<SettingsAction> = SettingsAction.values().run {
            if (showAll) toList() else filterNot { it == SettingsAction.BIOMETRIC }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ActionViewHolder(
            TitleTextBinding.inflate(
                LayoutInflater.from(fragment.requireContext()), parent, false
            )
        )

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            val action = actions[position]
            with(fragment) {
                holder.binding.textView.setText(action.visibleName)
                // Each row's listener is given the fragment and the row's action, so click
                // handling is dispatched elsewhere rather than in this adapter.
                holder.binding.root.setOnClickListener(DispatchingClickListener(fragment, action, 12))
            }
        }

        override fun getItemCount() = actions.size
    }

    class ActionViewHolder(val binding: TitleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each constant carries the string resource shown as its row title, and the declaration order
     * here fixes the list order.
     */
    enum class SettingsAction(@StringRes val visibleName: Int) {
        BIOMETRIC(R.string.biometric_login_settings),
        CLEAR_USERNAME(R.string.clear_username),
        DELETE_ACC_CREDENTIALS(R.string.delete_account_credentials),
        CHANGE_PASSWORD(R.string.change_password)
    }
}
