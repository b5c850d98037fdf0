package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.common.SmallRatingBar;

/**
 * Abstract holder for a provider details screen: header texts, address, phone, hours and website
 * rows, service and item lists, and the rating views.
 */
public abstract class ProviderDetailsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView itemList;
    public final TextView subtitleText;
    public final LinearLayout subtitleContainer;
    public final TextView addressText;
    public final TextView phoneText;
    public final LinearLayout addressLayout;
    public final LinearLayout phoneLayout;
    public final TextView hoursText;
    public final TextView websiteText;
    public final RecyclerView servicesList;
    public final LinearLayout servicesContainer;
    public final SmallRatingBar ratingBar;
    public final TextView reviewCountText;
    public final TextView ratingText;

    /**
     * The headerLayout argument is accepted but not stored, so no field exposes it. Every other
     * view argument is kept in the field of the same name.
     */
    public ProviderDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText,
            RecyclerView itemList, LinearLayout headerLayout, TextView subtitleText,
            LinearLayout subtitleContainer, TextView addressText, TextView phoneText,
            LinearLayout addressLayout, LinearLayout phoneLayout, TextView hoursText,
            TextView websiteText, RecyclerView servicesList, LinearLayout servicesContainer,
            SmallRatingBar ratingBar, TextView reviewCountText, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.subtitleContainer = subtitleContainer;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.addressLayout = addressLayout;
        this.phoneLayout = phoneLayout;
        this.hoursText = hoursText;
        this.websiteText = websiteText;
        this.servicesList = servicesList;
        this.servicesContainer = servicesContainer;
        this.ratingBar = ratingBar;
        this.reviewCountText = reviewCountText;
        this.ratingText = ratingText;
    }

    public static final int variableId = 0;

}
