/*
 * Abstract binding that holds typed references to the contribution views: the current and previous
 * by-year views, the per-paycheck view, the summary container and the pending contributions view.
 * A subclass resolves these views and passes them into the constructor, and they stay fixed for
 * the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;
import com.zenrador.fismobile.view.contribution.PendingContributionsView;

public abstract class ContributionsBinding extends ViewDataBinding {

  public final ContributionByYearView byYearPreviousView;

  public final ContributionByYearView byYearView;

  public final ContributionPerPayCheckView perPayCheckView;

  public final LinearLayout summaryContainer;

  public final PendingContributionsView pendingContributionsView;

  /**
   * Each view is stored once in a final field, so a binding never switches to a different view
   * after construction.
   */
  public ContributionsBinding(Object bindingComponent, View root, int localFieldCount, ContributionByYearView byYearPreviousView, ContributionByYearView byYearView, ContributionPerPayCheckView perPayCheckView, LinearLayout summaryContainer, PendingContributionsView pendingContributionsView, TextView yourOnlyContributionsView) {
    super(bindingComponent, root, localFieldCount);
    this.byYearPreviousView = byYearPreviousView;
    this.byYearView = byYearView;
    this.perPayCheckView = perPayCheckView;
    this.summaryContainer = summaryContainer;
    this.pendingContributionsView = pendingContributionsView;
  }
}
