package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;
import com.zenrador.fismobile.model.profile.Dependent;

/**
 * Abstract base of a dependent row (view_dependent_item): the dependent's name and the arrow beside it, with the
 * dependent the row shows.
 */
public abstract class DependentItemBinding extends ViewDataBinding {
    public static final int layoutId = R.layout.view_dependent_item;

    public final ImageView dependentItemArrow;
    public final TextView nameText;

    protected Dependent dependent;

    protected DependentItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView dependentItemArrow, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.dependentItemArrow = dependentItemArrow;
        this.nameText = nameText;
    }

    public abstract void setDependent(Dependent dependent);

    public Dependent getDependent() {
        return dependent;
    }
}
