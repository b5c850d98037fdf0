/*
 * Reacts to a radio group's selection by updating one of two owning fragments. In mode 0 the
 * contribution fragment refreshes its summary, and an analytics event is sent with the checked
 * button's tag as its label. Otherwise the pay fragment shows one of two form sections, depending
 * on whether the by-amount or by-transaction button was chosen, and then updates its subtitle. An
 * unrecognised id is logged and changes nothing.
 */
package app.click3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.core.UiUtils;
import app.databinding.FormLayoutBinding;

import logging.Logger2;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 expects a MakeContributionFragment owner. Any other mode expects an
 * NorveLioPayFragment.
 */
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final Object owner;

    public RadioGroupListener(Fragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        int mode = this.mode;
        View view = null;
        switch (mode) {
            case 0:
                MakeContributionFragment contributionFragment = (MakeContributionFragment) owner;
                Intrinsics.checkNotNullParameter(contributionFragment, "this$0");
                contributionFragment.refreshSummary();
                // Requires the checked button to be found in the group and to carry a tag;
                // otherwise this line throws NullPointerException.
                UiUtils.requireBaseActivity(contributionFragment).getNavigationState().trackEvent(AnalyticsEvents.hsaContributionYearSelected, new AnalyticsEvent(((RadioButton) radioGroup.findViewById(checkId)).getTag().toString(), null, 2));
                break;
            default:
                NorveLioPayFragment payFragment = (NorveLioPayFragment) owner;
                int id = checkId;
                Intrinsics.checkNotNullParameter(payFragment, "this$0");
                switch (id) {
                    case R.id.repay_by_amount:
                        FormLayoutBinding binding = payFragment.binding;
                        // Each view is looked up separately and null-checked, so a missing binding
                        // skips the visibility changes without an error.
                        View hiddenView = binding != null ? binding.constraintRoot : null;
                        if (hiddenView != null) {
                            // 8 is View.GONE and 0 is View.VISIBLE: choosing by amount hides
                            // constraintRoot and shows detailsLayout.
                            hiddenView.setVisibility(8);
                        }
                        FormLayoutBinding top = payFragment.binding;
                        if (top != null) {
                            view = top.detailsLayout;
                        }
                        if (view != null) {
                            view.setVisibility(0);
                            break;
                        }
                        break;
                    case R.id.repay_by_transaction:
                        FormLayoutBinding binding2 = payFragment.binding;
                        // Choosing by transaction does the reverse, hiding detailsLayout and
                        // showing constraintRoot.
                        View hiddenView2 = binding2 != null ? binding2.detailsLayout : null;
                        if (hiddenView2 != null) {
                            hiddenView2.setVisibility(8);
                        }
                        FormLayoutBinding right = payFragment.binding;
                        if (right != null) {
                            view = right.constraintRoot;
                        }
                        if (view != null) {
                            view.setVisibility(0);
                            break;
                        }
                        break;
                    default:
                        Logger2.log(payFragment, "Unknown radio button id " + id);
                        // Returns rather than breaking, so updateSubtitle is not called for an
                        // unknown id.
                        return;
                }
                // Reached after either known id, even when the binding was null and no visibility
                // changed.
                payFragment.updateSubtitle();
                break;
        }

    }
}
