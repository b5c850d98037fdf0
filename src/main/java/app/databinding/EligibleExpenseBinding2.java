/*
 * Gives typed access to the views of the fragment_eligible_expenses layout: four
 * EligibleExpenseFilterView filters, a search field, a sort spinner, a result RecyclerView with
 * count and empty-state texts, a title, an icon, the filter container and the root
 * ConstraintLayout. The two inflate methods go through DataBindingUtil, which picks the binding
 * class for the layout. The constructor copies each supplied view into a final field. No bound
 * variables are held here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;

public abstract class EligibleExpenseBinding2 extends ViewDataBinding {


  public final ImageView iconView;

  /**
   * Views are matched by position. Several parameters share a type, such as the TextViews and the
   * filter views, so swapping two of them would bind the wrong view without any error.
   */
  public EligibleExpenseBinding2(Object viewComponent, View view, int i, EligibleExpenseFilterView accountFilterView, EligibleExpenseFilterView providerFilterView, TextView titleText, EligibleExpenseFilterView dateFilterView, RecyclerView resultList, TextView emptyText, LinearLayout filterContainer, ConstraintLayout rootLayout, AlwaysSelectableSpinner sortSpinner, ImageView iconView, TextView countText, EligibleExpenseFilterView statusFilterView, SearchEditText searchEdit, TextView zeroValueTextView) {
    super(viewComponent, view, i);
    this.accountFilterView = accountFilterView;
    this.providerFilterView = providerFilterView;
    this.titleText = titleText;
    this.dateFilterView = dateFilterView;
    this.resultList = resultList;
    this.emptyText = emptyText;
    this.filterContainer = filterContainer;
    this.rootLayout = rootLayout;
    this.sortSpinner = sortSpinner;
    this.iconView = iconView;
    this.countText = countText;
    this.statusFilterView = statusFilterView;
    this.searchEdit = searchEdit;
  }
  public static final int zeroValue = 0;

  public final EligibleExpenseFilterView accountFilterView;

  public final EligibleExpenseFilterView providerFilterView;

  public final TextView titleText;

  public final EligibleExpenseFilterView dateFilterView;

  public final RecyclerView resultList;

  public final TextView emptyText;

  public final LinearLayout filterContainer;

  public final ConstraintLayout rootLayout;

  public final AlwaysSelectableSpinner sortSpinner;

  public final TextView countText;

  public final EligibleExpenseFilterView statusFilterView;

  public final SearchEditText searchEdit;



  /**
   * When attachToRoot is false, root only supplies layout params, and the caller adds the returned
   * view later.
   */
  public static EligibleExpenseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_eligible_expenses, root, attachToRoot);
  }

  /**
   * With no parent, the layout's root is returned detached and is not added anywhere.
   */
  public static EligibleExpenseBinding2 inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_eligible_expenses, null, false);
  }
}
