/*
 * Runs one of several click actions chosen by an integer kind, so one listener class serves
 * sign-up fragments, calendar views, selectable grids, an insurance view, a category adapter and a
 * sign-up question view. The constructor pairs an untyped target with a kind, and onClick casts
 * the target to the type that kind expects before calling into it. The pair must match, because
 * each branch uses a plain cast and a mismatch throws ClassCastException when the click happens.
 */
package app.clicks

import android.view.View
import calendar.MonthView
import calendar.YearRangeView
import app.challenge.ChallengeFragment
import androidx.lifecycle.viewModelScope
import app.core.navigateIfNotCurrent
import app.core.requireBaseActivity
import app.core.requireBaseActivityFromView
import app.quanotix.ui.CategoryAdapter
import app.signup.createUser
import app.signup.ValidateVerificationCodeCoroutine
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import com.zenrador.fismobile.view.signup.SignUpQuestion
import com.wage_parity.fismobile.R

/**
 * A [View.OnClickListener] that runs the click action selected by [kind]
 * against its [target].
 */
internal class DispatchingClickListener(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Kind codes for the constructor. Any value outside 0 to 9 falls through to the SignUpQuestion
     * branch.
     */
    companion object {
        private const val ON_VERIFY_CLICKED = 0
        private const val ON_COMPLETE_CLICKED = 1
        private const val ON_HELP_CLICKED = 2
        private const val ON_SELECTABLE_CLICKED = 3
        private const val ON_ITEM_CLICKED = 4
        private const val ON_MONTH_PREV_CLICKED = 5
        private const val ON_PREV_CLICKED = 6
        private const val ON_YEAR_PREV_CLICK = 7
        private const val SEE_ALL_INSURANCES = 8
        private const val TOGGLE_TC_VIEW = 9
    }

    override fun onClick(view: View) {
        when (kind) {
            // Hides the keyboard, then loads verificationCodeSent by running createUser in the
            // view model's own scope, so the request follows the view model's lifetime rather than
            // the view's.
            ON_VERIFY_CLICKED -> (target as SignUpCredentialsFragment).apply {
                requireBaseActivity().hideKeyboardFromFocus()
                val model = viewModel
                model.verificationCodeSent.load(model.viewModelScope, model::createUser)
            }
            // Loads validationResponse in the view model's scope, using a
            // ValidateVerificationCodeCoroutine built on the same model.
            ON_COMPLETE_CLICKED -> (target as SignUpVerificationConfirmationFragment).apply {
                val model = viewModel
                model.validationResponse.load(
                    model.viewModelScope,
                    ValidateVerificationCodeCoroutine(model)::invoke
                )
            }
            ON_HELP_CLICKED -> (target as ChallengeFragment).apply {
                this.navigateIfNotCurrent(R.id.contact_us_login_fragment)
            }
            ON_SELECTABLE_CLICKED -> {
                // Here the target is a callback, and the clicked view's tag carries the chosen
                // value. A missing tag, or a tag of another type, makes the click do nothing.
                val onSelected = target as (GridSelectableView.SelectableValue) -> Unit
                (view.tag as? GridSelectableView.SelectableValue)?.let { onSelected.invoke(it) }
            }
            // Passes the click on to the adapter's own listener, if one is set.
            ON_ITEM_CLICKED -> (target as GridSelectableView.SelectableAdapter).onClickListener?.onClick(view)
            ON_MONTH_PREV_CLICKED -> (target as MonthView).onPrevClick()
            ON_PREV_CLICKED -> (target as MonthView).onPrevClick()
            ON_YEAR_PREV_CLICK -> (target as YearRangeView).onPrevClick()
            SEE_ALL_INSURANCES -> (target as QuanoTixInsurancesView).onSeeInsurancesClicked?.invoke()
            // Flips expanded, then refreshes all rows so they pick up the new value.
            TOGGLE_TC_VIEW -> (target as CategoryAdapter).apply {
                expanded = !expanded
                notifyDataSetChanged()
            }
            else -> (target as SignUpQuestion).apply {
                hasQuestion = true
                requireBaseActivityFromView().hideSoftwareKeyboard(this.signUpQuestionInput)
                this.postDelayed({ displayQuestion() }, 100L)
            }
        }
    }
}
