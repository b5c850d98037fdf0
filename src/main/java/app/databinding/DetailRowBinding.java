/*
 * Exposes two text views and their LinearLayout for a two-text row; inflate builds it from the
 * fragment_alert_dialog layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class DetailRowBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final TextView firstText;
    public final LinearLayout linearLayout;
    public final TextView secondText;

    public DetailRowBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout linearLayout
        , TextView firstText
        , View line
        , TextView secondText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.linearLayout = linearLayout;
        this.secondText = secondText;
    }

    /**
     * DataBindingUtil.inflate returns whatever binding class belongs to the layout. If that is not
     * a DetailRowBinding, the implicit cast here throws ClassCastException.
     */
    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, root, attachToRoot);
    }
}
