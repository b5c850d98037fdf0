package greeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.OnboardingBinding9
import app.onboarding.OnboardingViewModel
import com.wage_parity.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * The greeting that opens first-run onboarding: "Welcome, name!" with a start button that shows
 * the first step, and a skip button that leaves onboarding for now.
 */
class GreetingDialogFragment : BaseDialogFragment() {

    // Shared with the hosting activity
    private val viewModel: OnboardingViewModel by lazy {
        getSharedViewModel(OnboardingViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private var binding: OnboardingBinding9? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_onboarding_greeting, container, false)
        return OnboardingBinding9(DataBindingUtil.getDefaultComponent(), view).also {
            it.setViewModel(viewModel)
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the two buttons close the greeting.
        isCancelable = false

        binding?.doneButton?.setOnClickListener {
            dismiss()
            viewModel.moveToNextStep(requireActivity() as ActivityOnboarding)
        }

        binding?.skipButton?.setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
