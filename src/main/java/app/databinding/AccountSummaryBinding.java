/*
 * Holds typed references to the views of an account summary screen: a scroll view, header layout,
 * action button, pie chart with its container, loading indicator, titled section and summary text.
 * A concrete subclass passes the views it finds in the layout through the constructor, and inflate
 * is the entry point that builds the layout and returns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.github.mikephil.charting.charts.PieChart;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class AccountSummaryBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;
    public final PieChart chart;
    public final FrameLayout chartContainer;
    public final LinearLayout headerLayout;
    public final AnimatedLoadingIndicator loadingIndicator;
    public final NestedScrollView scrollView;
    public final TitledSectionView sectionView;
    public final TextView summaryText;

    /**
     * The $headerLayout argument is not stored; the headerLayout field takes the third view
     * argument.
     */
    public AccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        , LinearLayout $headerLayout
        , LinearLayout headerLayout
        , Button actionButton
        , PieChart chart
        , FrameLayout chartContainer
        , AnimatedLoadingIndicator loadingIndicator
        , TitledSectionView sectionView
        , TextView summaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.loadingIndicator = loadingIndicator;
        this.sectionView = sectionView;
        this.summaryText = summaryText;
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_account_investments and returns the binding class
     * registered for it; attachToRoot decides whether the new view is added to root.
     */
    public static AccountSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_investments, root, attachToRoot);
    }
}
