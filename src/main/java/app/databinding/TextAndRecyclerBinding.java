/*
 * Abstract binding with two constructors that differ only in the order of their two TextViews and
 * one RecyclerView; both pass just the first three arguments to ViewDataBinding and keep no view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextAndRecyclerBinding extends ViewDataBinding {

    public TextAndRecyclerBinding(Object object, View view, int i, TextView textView, TextView textView2, RecyclerView recyclerView) {
        super(object, view, i);
    }

    public TextAndRecyclerBinding(Object object, View view, int i, TextView textView, RecyclerView recyclerView, TextView textView2) {
        super(object, view, i);
    }
}
