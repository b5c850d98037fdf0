/*
 * Abstract binding for the forgot-username layout. It holds an input, a message, an action button
 * and the binding of an included loading indicator layout. inflate lets DataBindingUtil build the
 * subclass, and the constructor keeps four of the references it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;

public abstract class LoadingInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView message;
    /**
     * This field holds a binding object for the included layout, not a view.
     */
    @NonNull
    public final LoadingIndicatorBinding loadingIndicator;
    @NonNull
    public final Button actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoadingInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText input, TextView message,
            LoadingIndicatorBinding loadingIndicator, AnimatedLoadingIndicator loadingInput_loadingIndicator,
            Button actionButton) {
        // The AnimatedLoadingIndicator argument is not stored; only the nested binding reference
        // is kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.message = message;
        this.loadingIndicator = loadingIndicator;
        this.actionButton = actionButton;
    }

    public static LoadingInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_username, root, attachToRoot);
    }
}
