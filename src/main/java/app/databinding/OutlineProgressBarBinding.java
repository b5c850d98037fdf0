/*
 * Keeps the single progress bar of view_outline_progress in a final field set once by the
 * constructor. inflate builds the layout through DataBindingUtil and returns the generated
 * subclass typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Base binding of the outline progress layout: the progress bar that OutlineProgressBar wraps.
 */
public abstract class OutlineProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public OutlineProgressBarBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * With attachToRoot false the caller adds the view itself.
     */
    public static OutlineProgressBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_outline_progress, root, attachToRoot);
    }
}
