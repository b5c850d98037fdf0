/*
 * Runs EmojiCompat over text as it is typed into an EditText. onTextChanged processes just the
 * changed range when emoji data is ready. In other load states it may register an init callback
 * whose onInitialized calls reprocessEditText. That method processes the whole editable and then
 * restores the selection. The callback holds the EditText only weakly.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * When true, typed text is processed even if EmojiCompat.isConfigured() returns false.
     */
    public final boolean bypassEmojiCheck;
    public final EditText editText;
    public boolean enabled;
    /**
     * Created on first need and reused, so later text changes register the same callback object.
     */
    public EmojiCompat.InitCallback initCallback;

    public EmojiTextWatcher(EditText editText, boolean bypassEmojiCheck) {
        this.editText = editText;
        this.bypassEmojiCheck = bypassEmojiCheck;
        this.enabled = true;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Nothing is processed while the view is rendered in edit mode.
        if (!this.editText.isInEditMode()) {
            boolean succeeded = true;
            // Processing is off when the watcher is disabled, or when EmojiCompat is not
            // configured and bypassEmojiCheck is false.
            boolean disabled = !(this.enabled && (this.bypassEmojiCheck || EmojiCompat.isConfigured()));
            // Only changes that do not shrink the text are handled, and only Spannable text can
            // take the emoji spans.
            if (!disabled && before <= count && (charSequence instanceof Spannable)) {
                int loadState = EmojiCompat.get().getLoadState();
                // Load state 1 processes at once; states 0 and 3 fall through to register the
                // callback; any other state returns without doing anything.
                if (loadState == 0 || loadState == 1) {
                    if (loadState != 1) {
                        succeeded = false;
                    }
                    if (succeeded) {
                        // Only the inserted range is processed: typing two characters at offset 5
                        // gives start 5 and count 2, so offsets 5 to 7 are scanned, with no limit
                        // on emoji count.
                        EmojiCompat.get().process((Spannable) charSequence, start, start + count, Integer.MAX_VALUE, 0);
                        return;
                    }
                } else if (loadState != 3) {
                    return;
                }
                // not loaded yet: reprocess once initialization finishes
                EmojiCompat emojiCompat = EmojiCompat.get();
                if (this.initCallback == null) {
                    // Holds the EditText weakly so a pending registration does not keep the view
                    // alive.
                    this.initCallback = new WeakEditTextInitCallback(this.editText);
                }
                emojiCompat.registerInitCallback(this.initCallback);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Init callback that reaches the EditText through a weak reference; once it is cleared,
     * onInitialized does nothing.
     */
    public static class WeakEditTextInitCallback extends EmojiCompat.InitCallback {
        public final Reference<EditText> editTextRef;

        public WeakEditTextInitCallback(EditText editText) {
            super();
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onInitialized() {
            // Passes state 1 so reprocessEditText goes ahead; get() may return null if the view
            // has been collected, which reprocessEditText ignores.
            reprocessEditText(this.editTextRef.get(), 1);
        }
    }

    /**
     * Acts only for state 1 on a non-null EditText that is attached to a window. It saves the
     * selection ends before processing the whole editable so they can be put back afterwards.
     */
    public static void reprocessEditText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText);
            // With both ends valid the range is restored; if only one is non-negative, the cursor
            // collapses to that single offset.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }
}
