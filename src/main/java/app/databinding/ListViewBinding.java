/*
 * Abstract holder for a screen with a title, a RecyclerView and an action button, bound to a
 * DrugViewModel. The constructor only stores the views, and subclasses assign viewModel through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import drugs.DrugViewModel;

public abstract class ListViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public DrugViewModel viewModel;

    public ListViewBinding(Object animationComponent, View root, int fieldId, TextView titleText, RecyclerView recyclerView, Button actionButton) {
        super(animationComponent, root, fieldId);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(DrugViewModel viewModel);

}
