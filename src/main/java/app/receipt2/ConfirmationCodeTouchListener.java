/*
 * A touch listener for the confirmation-code view. When a finger lifts, it focuses the view's
 * input field and asks the hosting base activity to show the soft keyboard for that field. It
 * consumes every touch event.
 */
package app.receipt2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.core.UiUtils;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationCodeTouchListener implements View.OnTouchListener {
    public final ConfirmationCodeEditView view;

    public ConfirmationCodeTouchListener(ConfirmationCodeEditView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ConfirmationCodeEditView codeView = this.view;
        Pattern pattern = ConfirmationCodeEditView.ALPHANUMERIC_PATTERN;
        Intrinsics.checkNotNullParameter(codeView, "this$0");
        // Action 1 is MotionEvent.ACTION_UP, so the focus and keyboard step runs once per tap,
        // when the finger lifts, and not on press or move.
        if (motionEvent.getAction() == 1) {
            EditText editText = codeView.inputField;
            editText.requestFocus();
            UiUtils.requireBaseActivityFromView(editText).showSoftwareKeyboard(editText);
        }
        // Returning true for every event, including down and move, consumes them, so the view gets
        // no other touch handling.
        return true;
    }
}
