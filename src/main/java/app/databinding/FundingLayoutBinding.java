/*
 * Abstract base for the binding of the fragment_medicine_cabinet layout. It holds final references
 * to twelve views handed in by the concrete binding, plus a mutable CabinetViewModel that
 * setViewModel implementations assign. The constructor only forwards the binding component, root
 * and observable-slot count to ViewDataBinding and stores the views. The static inflate goes
 * through DataBindingUtil, which picks the concrete binding class mapped to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import viewmodel.zenvilio.CabinetViewModel;

public abstract class FundingLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT;
  public CabinetViewModel viewModel;
  // views
  public final Button backButton;
  public final Button nextButton;
  public final TitledLinearLayout titleView;
  public final Button helpButton;
  public final TextView footerLabel;
  public final LinearLayout conditionsContainer;
  public final RecyclerView itemList;
  public final ArrowedContainerView accountField;
  public final HorizontalLabeledContainerView errorContainer;
  public final Button submitButton;
  public final TextView amountLabel;
  public final OnboardingSkipButtonView skipOnboardingView;

  static {
    DEFAULT = 0;
  }

  public FundingLayoutBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    final Button backButton,
    final Button nextButton,
    final TitledLinearLayout titleView,
    final Button helpButton,
    final TextView footerLabel,
    final LinearLayout conditionsContainer,
    final RecyclerView itemList,
    final ArrowedContainerView accountField,
    final HorizontalLabeledContainerView errorContainer,
    final Button submitButton,
    final TextView amountLabel,
    final OnboardingSkipButtonView skipOnboardingView
  ) {
    // The slot count tells ViewDataBinding how many observables the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.titleView = titleView;
    this.helpButton = helpButton;
    this.footerLabel = footerLabel;
    this.conditionsContainer = conditionsContainer;
    this.itemList = itemList;
    this.accountField = accountField;
    this.errorContainer = errorContainer;
    this.submitButton = submitButton;
    this.amountLabel = amountLabel;
    this.skipOnboardingView = skipOnboardingView;
  }

  public abstract void setViewModel(CabinetViewModel viewModel);

  /**
   * attachToRoot is passed straight through; with true, the inflated view is added to root.
   */
  public static FundingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_cabinet, root, attachToRoot);
  }
}
