/*
 * Gives the account details screen typed access to its nineteen views: texts, balance progress,
 * containers, titled sections, timeline and scroll view. The constructor stores each view exactly
 * as the concrete binding passes it. The inflate method creates that concrete binding from the
 * layout through DataBindingUtil and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;
import com.wage_parity.fismobile.R;

/**
 * Abstract binding of fragment_account_details. The tablet layout has no connected cash rewards
 * notice, so actionButton and craNotice are null there.
 */
public abstract class AccountBaseBinding extends ViewDataBinding {
    public final TextView planUsageText;
    public final LinearLayout planUsageContainer;
    public final LinearLayout detailsContainer;
    public final TitledSectionView primarySection;
    public final NestedScrollView scrollView;
    public final TitledSectionView secondarySection;
    public final TextView extraBalance;
    public final TextView primaryBalance;
    public final TextView secondaryBalance;
    public final TextView mainBalanceValue;
    public final TextView mainBalanceLabel;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout balanceRow;
    /**
     * Check this for null before setting a listener or visibility on it, or those layouts fail at
     * that call.
     */
    public final Button actionButton;
    /**
     * Same null rule as actionButton, as both are absent from the same layout.
     */
    public final LinearLayout craNotice;
    public final TitledSectionView coveragePeriodsSection;
    public final TitledSectionView detailsSection;
    public final TimelineView timelineView;
    public final TitledSectionView deadlinesSection;

    /**
     * Arguments arrive in the order the concrete binding passes them, and each is stored
     * unchanged. Many arguments share a type (five TitledSectionViews, several TextViews and
     * LinearLayouts), so swapping two of them compiles but binds the wrong views.
     */
    protected AccountBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView planUsageText, LinearLayout planUsageContainer, LinearLayout detailsContainer,
            TitledSectionView primarySection, NestedScrollView scrollView, TitledSectionView secondarySection,
            TextView extraBalance, TextView primaryBalance, TextView secondaryBalance, TextView mainBalanceValue,
            TextView mainBalanceLabel, OutlineProgressBar balanceProgress, LinearLayout balanceRow,
            Button actionButton, LinearLayout craNotice, TitledSectionView coveragePeriodsSection,
            TitledSectionView detailsSection, TimelineView timelineView, TitledSectionView deadlinesSection) {
        // Records the root and the observable field count before the view fields are set.
        super(bindingComponent, root, localFieldCount);
        this.planUsageText = planUsageText;
        this.planUsageContainer = planUsageContainer;
        this.detailsContainer = detailsContainer;
        this.primarySection = primarySection;
        this.scrollView = scrollView;
        this.secondarySection = secondarySection;
        this.extraBalance = extraBalance;
        this.primaryBalance = primaryBalance;
        this.secondaryBalance = secondaryBalance;
        this.mainBalanceValue = mainBalanceValue;
        this.mainBalanceLabel = mainBalanceLabel;
        this.balanceProgress = balanceProgress;
        this.balanceRow = balanceRow;
        this.actionButton = actionButton;
        this.craNotice = craNotice;
        this.coveragePeriodsSection = coveragePeriodsSection;
        this.detailsSection = detailsSection;
        this.timelineView = timelineView;
        this.deadlinesSection = deadlinesSection;
    }

    public static AccountBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the layout must produce a binding of this class or a
        // subclass. Pass attachToRoot false when the caller adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, root, attachToRoot);
    }
}
