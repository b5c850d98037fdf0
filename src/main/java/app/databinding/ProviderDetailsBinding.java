/*
 * Abstract base for the find-care main tile binding. It holds fifteen final view fields for
 * provider details: name, cost, rating, distance, directions, phones, categories and locations.
 * inflate builds the concrete binding from R.layout.view_find_care_main_tile through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.common.SmallRatingBar;
import com.wage_parity.fismobile.R;

public abstract class ProviderDetailsBinding extends ViewDataBinding {
    public final TextView directionsText;
    public final RecyclerView categoriesList;
    public final TextView cost;
    public final LinearLayout directionsWrapper;
    public final TextView distanceText;
    public final TextView getDirections;
    public final LinearLayout inNetworkWrapper;
    public final LinearLayout locationsWrapper;
    public final TextView name;
    public final TextView phoneNumberLabel;
    public final RecyclerView phonesList;
    public final LinearLayout phonesWrapper;
    public final SmallRatingBar rating;
    public final TextView categoriesMore;
    public final TextView seeOtherLocations;

    /**
     * Fields take their values from the arguments by position, and the parameter names do not
     * match the field names. For example, hoursText fills name, subtitleText fills cost, and
     * ratingText fills seeOtherLocations, so check the assignments below before reordering
     * anything.
     */
    public ProviderDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText,
            RecyclerView itemList, LinearLayout headerLayout, TextView subtitleText,
            LinearLayout subtitleContainer, TextView addressText, TextView phoneText,
            LinearLayout addressLayout, LinearLayout phoneLayout, TextView hoursText,
            TextView websiteText, RecyclerView servicesList, LinearLayout servicesContainer,
            SmallRatingBar ratingBar, TextView reviewCountText, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directionsText = titleText;
        this.categoriesList = itemList;
        this.cost = subtitleText;
        this.directionsWrapper = subtitleContainer;
        this.distanceText = addressText;
        this.getDirections = phoneText;
        this.inNetworkWrapper = addressLayout;
        this.locationsWrapper = phoneLayout;
        this.name = hoursText;
        this.phoneNumberLabel = websiteText;
        this.phonesList = servicesList;
        this.phonesWrapper = servicesContainer;
        this.rating = ratingBar;
        this.categoriesMore = reviewCountText;
        this.seeOtherLocations = ratingText;
    }

    public static final int variableId = 0;

    /**
     * root may be null only when attachToRoot is false; when it is true the inflated view is added
     * to root.
     */
    public static ProviderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_find_care_main_tile, root, attachToRoot);
    }

}
