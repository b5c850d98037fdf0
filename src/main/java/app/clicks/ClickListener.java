/*
 * Routes one View.OnClickListener implementation to several screens, with kind choosing the action
 * taken on target. The actions are sending a verification code by email or SMS, navigating to
 * another destination, toggling a details card, forwarding header clicks to callbacks held by
 * calendar views, and re-dispatching a click to another view. The listener keeps no state of its
 * own beyond kind and target. Each branch reads and writes state only through the target.
 */
package app.clicks;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;

import calendar.HeaderClickable;
import calendar.MonthView;
import calendar.YearRangeView;
import app.challenge.ChangePasswordFragmentBase;
import app.core.UiUtils;
import app.funding.calculator.DependentItemView;
import app.signup.DeliveryMethod2;
import app.signup.OtpViewModel;
import views.ExpenseDetailsView;
import app.twofactor.CodeDeliveryNavAction;
import app.twofactor.TwoFaVerificationFragment;
import app.fragment.unable.UnableToRegisterFragment2;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.wage_parity.fismobile.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// One click listener class shared by several screens; kind selects the target and its action.
public final class ClickListener implements View.OnClickListener {
    /**
     * kind selects the target's type: 0 sign-up verification, 1 two-factor verification, 2 change
     * password, 3 TitledLayout (now HelpToggleClickListener), 4 SummaryCardView, 5–6 MonthView, 7 YearRangeView, 8–9 find-care
     * views, otherwise DependentItemView. A mismatched target fails its cast.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch; checkNotNullParameter runs only after the cast.
     */
    public final Object target;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        boolean z = true;
        int i3 = 0;
        switch (i) {
            case 0:
                SignUpVerificationFragment signUpVerificationFragment = (SignUpVerificationFragment) this.target;
                int defaultIndex = SignUpVerificationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signUpVerificationFragment, "this$0");
                // passwordRuleStatus holds the selected delivery option in visibility, which
                // RadioCheckedListener sets to the checked position. It holds the value that
                // option 0 needs in code. It holds the values for the later options in errors,
                // where option n reads entry n-1.
                OtpViewModel otpViewModel = signUpVerificationFragment.getSharedViewModel().getFormState().passwordRuleStatus;
                // Option 0 sends by email only when code has non-blank text. A null or blank code
                // falls through to the check below, which returns because 0 is not above 0.
                if (otpViewModel.visibility.get() == 0) {
                    CharSequence charSequence = otpViewModel.code.get();
                    int i2 = 1;
                    if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                        i2 = 0;
                    }
                    if (i2 == 0) {
                        signUpVerificationFragment.getSharedViewModel().getFormState().passwordRuleStatus.setDeliveryMethod(DeliveryMethod2.EMAIL);
                        signUpVerificationFragment.getSharedViewModel().sendVerificationCode();
                        return;
                    }
                }
                // Negative values stop here too; only positive options reach the SMS check.
                if (otpViewModel.visibility.get() <= 0) {
                    return;
                }
                // SMS is only requested when at least one entry is not blank
                List<String> list = otpViewModel.errors.get();
                if (list == null || list.isEmpty()) {
                    z = false;
                } else {
                    // z stays true as soon as a non-blank entry is found; reaching the end sets it
                    // false. For example, ["", "a"] keeps z true, while [" ", ""] or an empty list
                    // clears it, and no code is sent.
                    Iterator<String> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!StringsKt.isBlank(it.next())) {
                                break;
                            }
                        } else {
                            z = false;
                            break;
                        }
                    }
                }
                if (!z) {
                    return;
                }
                // The delivery method is written into the shared form state before
                // sendVerificationCode is called on the same shared view model. The email path
                // uses the same order.
                signUpVerificationFragment.getSharedViewModel().getFormState().passwordRuleStatus.setDeliveryMethod(DeliveryMethod2.SMS);
                signUpVerificationFragment.getSharedViewModel().sendVerificationCode();
                return;
            case 1:
                TwoFaVerificationFragment twoFaVerificationFragment = (TwoFaVerificationFragment) this.target;
                int i4 = TwoFaVerificationFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(twoFaVerificationFragment, "this$0");
                Pair[] pairs = new Pair[1];
                // The navigation carries a single argument, BACK_BUTTON_ACTION with value
                // CLOSE_FRAGMENT, together with CodeDeliveryNavAction.INSTANCE as its specs.
                pairs[0] = new Pair<>("BACK_BUTTON_ACTION", UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT);
                UiUtils.navigateWithSpecs(twoFaVerificationFragment, R.id.two_factor_unable_proceed_action, BundleKt.bundleOf(pairs), CodeDeliveryNavAction.INSTANCE);
                return;
            case 2:
                ChangePasswordFragmentBase changePasswordFragmentBase = (ChangePasswordFragmentBase) this.target;
                int defaultValue = ChangePasswordFragmentBase.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordFragmentBase, "this$0");
                // Targets privacy_and_security_fragment with no argument bundle; the remaining
                // arguments are passed to UiUtils as they stand.
                UiUtils.navigateIfNotCurrent(changePasswordFragmentBase, R.id.privacy_and_security_fragment, null, false, 6);
                return;
            case 4:
                ExpenseDetailsView summaryCardView = (ExpenseDetailsView) this.target;
                int defaultFlag = ExpenseDetailsView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(summaryCardView, "this$0");
                // Each click flips expanded. When it was true, the footer becomes VISIBLE with an
                // up arrow and expanded becomes false. When it was false, the footer becomes GONE
                // with a down arrow and expanded becomes true. Because z starts as true, only the
                // first branch has to change it.
                if (summaryCardView.expanded) {
                    View view2 = summaryCardView.binding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.summarySectionDetails");
                    view2.setVisibility(0);
                    summaryCardView.binding.iconView.setImageResource(R.drawable.ic_arrow_up);
                    z = false;
                } else {
                    View view3 = summaryCardView.binding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.summarySectionDetails");
                    view3.setVisibility(8);
                    summaryCardView.binding.iconView.setImageResource(R.drawable.ic_arrow_down);
                }
                summaryCardView.expanded = z;
                return;
            case 5:
                // Kinds 5, 6 and 7 all end in the same call: the header callback from
                // getOnHeaderClick is invoked without a null check, unlike the optional callbacks
                // of kinds 8 and 9.
                HeaderClickable monthView = (MonthView) this.target;
                int defaultValue2 = MonthView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(monthView, "this$0");
                monthView.getOnHeaderClick().invoke();
                return;
            case 6:
                HeaderClickable monthView2 = (MonthView) this.target;
                int i6 = MonthView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(monthView2, "this$0");
                monthView2.getOnHeaderClick().invoke();
                return;
            case 7:
                HeaderClickable yearRangeView = (YearRangeView) this.target;
                int i7 = YearRangeView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(yearRangeView, "this$0");
                yearRangeView.getOnHeaderClick().invoke();
                return;
            case 8:
                QuanoTixInsurancesView quanoTixInsurancesView = (QuanoTixInsurancesView) this.target;
                Intrinsics.checkNotNullParameter(quanoTixInsurancesView, "$view");
                // The add-insurance callback is optional; while it is null, the click does
                // nothing.
                Function0<Unit> onAddInsuranceClicked = quanoTixInsurancesView.getOnAddInsuranceClicked();
                if (onAddInsuranceClicked != null) {
                    onAddInsuranceClicked.invoke();
                    return;
                }
                return;
            case 9:
                QuanoTixMainTileView quanoTixMainTileView = (QuanoTixMainTileView) this.target;
                Intrinsics.checkNotNullParameter(quanoTixMainTileView, "$view");
                // Same pattern as kind 8: a null see-all-locations callback makes the click a
                // no-op.
                Function0<Unit> seeAllLocationsClicked = quanoTixMainTileView.getSeeAllLocationsClicked();
                if (seeAllLocationsClicked != null) {
                    seeAllLocationsClicked.invoke();
                    return;
                }
                return;
            default:
                // Any kind without its own case, 3 included, ends here. The click is re-dispatched
                // as performClick on openClosedIndicator, so that view's own click listener
                // decides what happens.
                DependentItemView dependentItemView = (DependentItemView) this.target;
                int defaultFlag2 = DependentItemView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dependentItemView, "this$0");
                dependentItemView.openClosedIndicator.performClick();
                return;
        }
    }
}
