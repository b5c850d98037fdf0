package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.activity.ActivityOnboarding
import androidx.lifecycle.ViewModelStoreOwner
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Base of the app's screens. Once the view exists the binding is ready; a screen shown inside
 * ActivityOnboarding also sets up its views and observers as an onboarding step.
 */
open class BaseFragment : Fragment() {

    open fun setupViews() = Unit

    open fun onBindingReady() = Unit

    open fun setupObservers() = Unit

    open fun observeViewModel() = Unit

    open fun observeProfile() = Unit

    open fun observeUserUpdate() = Unit

    open fun setupOnboarding() = Unit

    open fun bindOnboardingContent() = Unit

    open fun bindOnboardingObservers() = Unit

    /**
     * True while the screen is shown inside ActivityOnboarding (first-run onboarding).
     */
    fun isOnboarding(): Boolean = activity is ActivityOnboarding

    /**
     * The onboarding steps, shared with the host activity (ActivityOnboarding's view model).
     */
    fun onboardingNavigator(): OnboardingViewModel =
        getSharedViewModel(OnboardingViewModel::class, null, { requireActivity() as ViewModelStoreOwner }, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady()
        // The screens' overrides of these hooks are onboarding steps (they mark the step and move
        // to the next one on the onboarding activity); outside onboarding the screens observe
        // their results themselves.
        if (activity is ActivityOnboarding) {
            setupViews()
            setupObservers()
            observeViewModel()
            observeProfile()
            observeUserUpdate()
            setupOnboarding()
            bindOnboardingContent()
            bindOnboardingObservers()
        }
    }
}
