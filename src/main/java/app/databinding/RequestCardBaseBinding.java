/*
 * Holds the account grid of the request-card screen and its loading indicator, both set once by
 * the constructor. inflate builds fragment_request_card through DataBindingUtil and returns the
 * generated subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.GridSelectableView;
import com.wage_parity.fismobile.R;

/**
 * Abstract binding of fragment_request_card: the grid of accounts to request a card for, and the
 * indicator shown while they load.
 */
public abstract class RequestCardBaseBinding extends ViewDataBinding {
    public final GridSelectableView gridView;
    public final AnimatedLoadingIndicator loadingIndicator;

    protected RequestCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
            GridSelectableView gridView, AnimatedLoadingIndicator loadingIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * root supplies layout parameters; attachToRoot decides whether the view is also added to it.
     */
    public static RequestCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_card, root, attachToRoot);
    }
}
