/*
 * Declares the dependent details screen's binding type: five views from the layout held in final
 * fields, and three nullable variables (the details, a DependentViewModel and a Resources) that
 * concrete subclasses store through the abstract setters. The getters only return what a setter
 * stored, so each is null before its setter runs. inflate resolves the concrete binding for
 * fragment_dependent_details through DataBindingUtil.
 */
package databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.profile.DependentDetails;
import com.wage_parity.fismobile.R;

import app.dependent.DependentViewModel;

/**
 * Base of the fragment_dependent_details layout (DependentDetailsFragment): the linked accounts
 * section and its container, the employment block, the card view and the edit button, bound to
 * the dependent's details, the view model and the resources.
 */
public abstract class FragmentDependentDetailsBinding extends ViewDataBinding {
    public final LinearLayout linkedAccountsContainer;
    public final LinearLayout linkedAccountsSection;
    public final LinearLayout dependentEmploymentInformation;
    public final TextView viewCard;
    public final Button editDependentButton;

    /**
     * Protected so the concrete binding's setters can write these fields; nothing in this class
     * assigns them.
     */
    @Nullable
    protected DependentViewModel mViewModel;
    @Nullable
    protected Resources mResources;
    @Nullable
    protected DependentDetails mDependent;

    /**
     * The view arguments arrive from the subclass after it maps the layout; this constructor only
     * keeps them.
     */
    public FragmentDependentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linkedAccountsContainer
        , LinearLayout linkedAccountsSection
        , LinearLayout dependentEmploymentInformation
        , TextView viewCard
        , Button editDependentButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkedAccountsContainer = linkedAccountsContainer;
        this.linkedAccountsSection = linkedAccountsSection;
        this.dependentEmploymentInformation = dependentEmploymentInformation;
        this.viewCard = viewCard;
        this.editDependentButton = editDependentButton;
    }

    /**
     * Its getter is getDependentDetails, while the field it feeds is named mDependent.
     */
    public abstract void setDependentDetails(@Nullable DependentDetails dependentDetails);

    public abstract void setViewModel(@Nullable DependentViewModel viewModel);

    public abstract void setResources(@Nullable Resources resources);

    @Nullable
    public DependentDetails getDependentDetails() {
        return mDependent;
    }

    @Nullable
    public DependentViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Resources getResources() {
        return mResources;
    }

    /**
     * Root may be null; with attachToRoot false the inflated view comes back unattached.
     */
    public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_details, root, attachToRoot);
    }
}
