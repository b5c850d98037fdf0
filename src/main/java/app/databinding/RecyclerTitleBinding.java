/*
 * Abstract binding for the account-list layout, holding its RecyclerView and title TextView.
 * inflate lets DataBindingUtil create the concrete binding for fragment_account_list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

    public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView titleText) {
        // The field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static final int INCLUDE_INDEX = 0;

    public final TextView titleText;
    public final RecyclerView recyclerView;

    public static RecyclerTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_list, root, attachToRoot);
    }
}
