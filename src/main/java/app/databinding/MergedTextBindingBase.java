/*
 * Wraps the title text of an account activity details section, kept in a final field set by the
 * constructor. inflate builds view_account_activity_details_section through DataBindingUtil.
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
 * Base of the binding of view_account_activity_details_section: the section's title text.
 */
public abstract class MergedTextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public MergedTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * attachToRoot is fixed at true, so the view is added to root during inflation.
     */
    public static MergedTextBindingBase inflate(LayoutInflater inflater, ViewGroup root) {
        return DataBindingUtil.inflate(inflater, R.layout.view_account_activity_details_section, root, true);
    }
}
