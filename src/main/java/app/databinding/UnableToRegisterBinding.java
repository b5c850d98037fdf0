/*
 * Base binding of the unable-to-register screen, holding its back button, message, support phone
 * number, progress bar and title, passed in by a subclass. The one-argument inflate passes a null
 * parent and does not attach. The three-argument form inflates
 * fragment_register_unable_to_register through ViewDataBinding's inflateInternal with a null
 * binding component and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

/**
 * Base of fragment_register_unable_to_register (bound by LoadingMessageBinding): the unable to
 * register / unable to proceed screens. phoneNumber is the support number, which is tapped to call.
 */
public abstract class UnableToRegisterBinding extends ViewDataBinding {
    public final Button backButton;
    public final TextView messageText;
    /**
     * The support number view that is tapped to place a call.
     */
    public final TextView phoneNumber;
    public final ProgressBar progressBar;
    public final TextView title;

    protected UnableToRegisterBinding(Object bindingComponent, View root, int localFieldCount, Button backButton,
            TextView messageText, TextView phoneNumber, ProgressBar progressBar, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.messageText = messageText;
        this.phoneNumber = phoneNumber;
        this.progressBar = progressBar;
        this.title = title;
    }

    public static UnableToRegisterBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    public static UnableToRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument is the binding component passed to inflateInternal.
        return (UnableToRegisterBinding) inflateInternal(inflater, R.layout.fragment_register_unable_to_register, root, attachToRoot, null);
    }
}
