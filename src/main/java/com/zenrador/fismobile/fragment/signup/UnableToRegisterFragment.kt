/*
 * Shows a failure screen after registration cannot continue. Its message text comes from the
 * fragment arguments, and click listeners are attached to the back button and phone number views.
 * Callers pass an UnableToRegisterAction under BACK_BUTTON_ACTION.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.DataUtils.nullIfBlank
import app.databinding.UnableToRegisterBinding
import app.ui.clicks.ClickDispatcher
import account.view.DispatchClickListener
import java.util.concurrent.CopyOnWriteArrayList

class UnableToRegisterFragment : Fragment() {

    /**
     * SignUpVerificationFragment passes CLOSE_FRAGMENT here when there are too many attempts.
     */
    enum class UnableToRegisterAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT
    }

    /**
     * Exposed as a plain field to Java callers, without a getter or setter.
     */
    @JvmField
    var binding: UnableToRegisterBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        binding = UnableToRegisterBinding.inflate(inflater, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener(ClickDispatcher(this, 23))

        binding?.phoneNumber?.setOnClickListener(DispatchClickListener(this, view, 10))

        // The text changes only for a non-blank argument, otherwise the layout default stays.
        // ERROR_TITLE_KEY is applied afterwards, so it wins when both keys are present.
        arguments?.getString("MESSAGE_KEY")?.let {
            nullIfBlank(it)?.let {
                binding?.messageText?.text = it
            }
        }

        arguments?.getString("ERROR_TITLE_KEY")?.let {
            nullIfBlank(it)?.let {
                binding?.messageText?.text = it
            }
        }

        CopyOnWriteArrayList<Any>()

    }

    override fun onDestroyView() {
        // Released before super so the destroyed view is not held by the fragment.
        binding = null
        super.onDestroyView()
    }
}
