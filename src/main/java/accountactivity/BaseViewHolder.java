/*
 * Parent of the row holders; it hands RecyclerView the binding's root view, so the binding passed
 * in must be a ViewDataBinding or the cast throws.
 */
package accountactivity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(ViewBinding binding, DefaultConstructorMarker marker) {
        super(((ViewDataBinding) binding).getRoot());
    }
}
