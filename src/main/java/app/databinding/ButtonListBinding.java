/*
 * Abstract binding base exposing the button, list and empty-state text of the list-items dialog
 * layout, each handed in by the concrete subclass's constructor. inflate returns that subclass
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wage_parity.fismobile.R;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RecyclerView listView;
    public final TextView emptyText;
    public static final int bindingId = 0;

    public ButtonListBinding(Object bindingComponent, View root, int id, Button actionButton,
                             RecyclerView listView, TextView emptyText) {
        super(bindingComponent, root, id);
        this.actionButton = actionButton;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    /**
     * The cast to ButtonListBinding comes from DataBindingUtil.inflate's generic return type, so a
     * layout bound to another class fails here with ClassCastException.
     */
    public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_list_items_dialog, root, attachToRoot);
    }
}
