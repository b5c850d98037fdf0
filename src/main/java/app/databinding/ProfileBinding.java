/*
 * Declares the abstract binding for a profile screen. It holds public final references to its
 * detail rows, text views, layouts, validation button and two RecyclerViews, plus three variables:
 * Resources, ProfileUser and ProfileViewModel. A concrete subclass sets these through the abstract
 * setters. The getters only return the stored fields, so each reads null until the matching
 * setter's implementation assigns it.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.DetailsRow;

import profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    public final android.widget.TextView emailText;
    public final android.widget.LinearLayout dependentsLayout;
    public final com.zenrador.fismobile.view.common.DetailsRow accountStatus;
    public final android.widget.TextView phoneText;
    public final com.zenrador.fismobile.view.common.DetailsRow dobRow;
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.Button accountValidationButton;
    public final androidx.recyclerview.widget.RecyclerView dependentsList;
    public final android.widget.TextView profileAddDependent;
    public final androidx.recyclerview.widget.RecyclerView transactionsList;
    // variables
    public android.content.res.Resources mResources;
    public com.zenrador.fismobile.model.profile.ProfileUser mProfileUser;
    public ProfileViewModel mViewModel;

    /**
     * Several parameters share a type: three LinearLayouts, three TextViews, two RecyclerViews and
     * two DetailsRows. A call with two same-typed arguments swapped still compiles and silently
     * binds the wrong view.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount
        , com.zenrador.fismobile.view.common.DetailsRow detailsRowOrSomething, android.widget.Button adjacentTextOrSomething, android.widget.LinearLayout amountOrSomething, android.widget.TextView phoneTextOrSomething, android.widget.LinearLayout textviewOrSomething, android.widget.TextView textviewSomething, android.widget.LinearLayout textviewsomething, androidx.recyclerview.widget.RecyclerView statusOrSomething, android.widget.TextView titledrateOrSomething, androidx.recyclerview.widget.RecyclerView titledLinksomething, com.zenrador.fismobile.view.common.DetailsRow something
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned by position. The 1st argument becomes nameRow, 2nd editButton, 3rd
        // addressLayout, 4th phoneText, 6th emailText, 7th dependentsLayout, 8th dependentsList,
        // 9th profileAddDependent, 10th transactionsList and 11th dobRow.
        this.accountStatus = detailsRowOrSomething;
        this.accountValidationButton = adjacentTextOrSomething;
        this.addressLayout = amountOrSomething;
        this.phoneText = phoneTextOrSomething;
        // emailText takes the 6th argument, dependentsLayout the 7th and dependentsList the 8th.
        this.emailText = textviewSomething;
        this.dependentsLayout = textviewsomething;
        this.dependentsList = statusOrSomething;
        this.profileAddDependent = titledrateOrSomething;
        this.transactionsList = titledLinksomething;
        this.dobRow = something;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

	public abstract void setResources(android.content.res.Resources resources);

	public abstract void setUser(com.zenrador.fismobile.model.profile.ProfileUser ProfileUser);

    public com.zenrador.fismobile.model.profile.ProfileUser getUser() {
        return mProfileUser;
    }

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the Resources variable given to setResources, not the root view's resources, and it
     * is null until that variable is set.
     */
    public android.content.res.Resources getResources() {
        return mResources;
    }
}
