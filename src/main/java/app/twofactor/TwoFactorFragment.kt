package app.twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.TwoFaVerificationBinding
import app.signup.DeliveryMethod2
import profile.TwoFaViewModel

/**
 * Code delivery choice of the two-factor flows (sign-in, profile, payments): option 0 sends the
 * code by e-mail, the other options by text message to the matching phone. Subclasses record the
 * choice and open their code entry screen.
 */
abstract class TwoFactorFragment : Fragment() {

    abstract val viewModel: TwoFaViewModel

    private var binding: TwoFaVerificationBinding? = null

    abstract fun sendVerificationCode(verificationType: DeliveryMethod2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = TwoFaVerificationBinding.inflate(inflater, container, false).apply {
            viewModel = this@TwoFactorFragment.viewModel.formState
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.formState
        binding?.apply {
            listOf(firstCheckBox, secondCheckBox, thirdCheckBox).forEachIndexed { index, option ->
                option.setOnCheckedChangeListener(OptionCheckedListener(form, index))
            }
            continueButton.setOnClickListener {
                // The code goes out here; the code entry screen observes its result ("code sent" or the error).
                if (form.visibility.get() == 0) this@TwoFactorFragment.viewModel.generateOtpCode(form.code.get().orEmpty())
                else this@TwoFactorFragment.viewModel.generateSmsCode(form.hint.get().orEmpty())
                sendVerificationCode(if (form.visibility.get() == 0) DeliveryMethod2.EMAIL else DeliveryMethod2.SMS)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
