/*
 * Base binding of the one-line search_item row, which is a single TextView. A subclass passes in
 * the view, and the static inflate creates the row through DataBindingUtil, optionally attaching
 * it to root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Base binding of a one-line list row (search_item): the row is a single text view.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final TextView textView;

    protected SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public static SingleTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.search_item, root, attachToRoot);
    }
}
