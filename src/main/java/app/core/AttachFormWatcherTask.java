/*
 * Runnable that sets up checks on an email field. It first marks the view model as submitted if
 * the field already holds text. It then adds an EmailTextWatcher and attaches every rule in the
 * view model's fieldStates to the same field, each with its own validity flag. Last, it calls the
 * optional completion callback.
 */
package app.core;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import java.util.Map;
import labeled.views.LabeledContainer;
import profile.ProfileEditFields;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AttachFormWatcherTask
implements Runnable {
    public final EditText editText;
    public final ProfileEditFields form;
    public final Function0<Unit> onComplete;
    public final LabeledContainer rule;
    public final int maxLength;
    public final int minLength;
    public final FormBindings viewModel;

    public AttachFormWatcherTask(FormBindings validatedField, EditText editText, Function0<Unit> function0, LabeledContainer labeledContainer, int n, int n2, ProfileEditFields profileEditFields) {
        this.viewModel = validatedField;
        this.editText = editText;
        this.onComplete = function0;
        this.rule = labeledContainer;
        // The constructor's n becomes minLength and n2 becomes maxLength, and they reach
        // EmailTextWatcher in that order.
        this.minLength = n;
        this.maxLength = n2;
        this.form = profileEditFields;
    }

    @Override
    public final void run() {
        FormBindings viewModel = this.viewModel;
        EditText editText = this.editText;
        Function0 function0 = this.onComplete;
        LabeledContainer rule = this.rule;
        int n = this.minLength;
        int n2 = this.maxLength;
        ProfileEditFields form = this.form;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(form, "$form");
        ObservableBoolean submitted = viewModel.submitted;
        CharSequence text = editText.getText();
        // Null or empty text leaves submitted false, while any prefilled text sets it true before
        // any watcher is attached.
        submitted.set(!(text == null || text.length() == 0));
        editText.addTextChangedListener(new EmailTextWatcher(viewModel, editText, rule, n, n2, form));
        for (Iterator iterator = viewModel.fieldStates.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ((FieldRule) entry.getKey()).attach(editText, (ObservableBoolean) entry.getValue());
        }
        // onComplete may be null and runs only after all listeners are in place.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
