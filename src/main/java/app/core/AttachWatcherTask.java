/*
 * Runnable that adds a PhoneTextWatcher to a field, handing it the container, input type, view
 * model, form and change callback. It then attaches each rule in the view model's fieldStates map
 * to the same field with that rule's validity flag. It does not touch submitted and does not call
 * the callback itself; the watcher receives it.
 */
package app.core;

import android.widget.EditText;

import java.util.Iterator;
import java.util.Map;

import labeled.views.LabeledContainer;
import kotlin.jvm.functions.Function0;
import profile.ProfileEditFields;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AttachWatcherTask
implements Runnable {
    public final EditText editText;
    public final int inputType;
    public final ProfileEditFields form;
    public final Function0<Unit> onChanged;
    public final LabeledContainer rule;
    public final FormBindings viewModel;

    public AttachWatcherTask(EditText editText, LabeledContainer labeledContainer, int n, FormBindings validatedField, ProfileEditFields profileEditFields, Function0<Unit> function0) {
        this.editText = editText;
        this.rule = labeledContainer;
        this.inputType = n;
        this.viewModel = validatedField;
        this.form = profileEditFields;
        this.onChanged = function0;
    }

    @Override
    public final void run() {
        EditText editText = this.editText;
        LabeledContainer labeledContainer = this.rule;
        int n = this.inputType;
        FormBindings validatedField = this.viewModel;
        ProfileEditFields profileEditFields = this.form;
        Function0 function0 = this.onChanged;
        Intrinsics.checkNotNullParameter(validatedField, "this$0");
        Intrinsics.checkNotNullParameter(profileEditFields, "$form");
        // The watcher is added before the rules, so on each edit it is notified ahead of the
        // rules' own watchers.
        editText.addTextChangedListener(new PhoneTextWatcher(editText, labeledContainer, n, validatedField, profileEditFields, function0));
        // Rules share the field, but each writes only to its own ObservableBoolean from the map.
        for (Iterator iterator = validatedField.fieldStates.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ((FieldRule) entry.getKey()).attach(editText, (androidx.databinding.ObservableBoolean) entry.getValue());
        }
    }
}
