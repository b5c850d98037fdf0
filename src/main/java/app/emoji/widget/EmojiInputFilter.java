/*
 * Runs each insertion through EmojiCompat: once emoji data is loaded, the inserted range is
 * processed and returned in place of the source. While loading has not finished, a single init
 * callback is registered instead. That callback holds the view and the filter only weakly. On
 * completion it reprocesses the whole text, but only if the view is attached and still has this
 * filter installed, and it puts the selection back after setText.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Emoji-processes text as it enters the TextView. When the emoji data is not ready, the text goes
 * in unchanged and the whole view is reprocessed once initialization completes.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiCompat.InitCallback initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.textView.isInEditMode()) {
            return source;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // Load state 1 is EmojiCompat's succeeded state, the only one in which process can run.
        if (loadState == 1) {
            // Setting the view's own text again into an empty field is left as it is.
            if (source == null || (dstart == 0 && dend == 0 && dest.length() == 0 && source == this.textView.getText())) {
                return source;
            }
            CharSequence text = source;
            // The filter must return a replacement for source[start, end) only, so a partial range
            // is cut out first; e.g. start 2, end 5 of a 10-character source processes just those
            // 3 characters.
            if (start != 0 || end != source.length()) {
                text = source.subSequence(start, end);
            }
            return EmojiCompat.get().process(text, 0, text.length());
        }
        // States 0 (loading) and 3 (default, load not yet started) will report initialization
        // later. A failed load (state 2) registers nothing and inserts the text unchanged.
        if (loadState == 0 || loadState == 3) {
            // One callback instance is created lazily and reused for every registration.
            if (this.initCallback == null) {
                this.initCallback = new WeakTextViewInitCallback(this.textView, this);
            }
            EmojiCompat.get().registerInitCallback(this.initCallback);
        }
        return source;
    }

    public static class WeakTextViewInitCallback extends EmojiCompat.InitCallback {
        public final Reference<TextView> textViewRef;
        public final Reference<EmojiInputFilter> filterRef;

        public WeakTextViewInitCallback(TextView textView, EmojiInputFilter filter) {
            super();
            // EmojiCompat keeps registered callbacks, so weak references stop a pending callback
            // from keeping the view and filter alive.
            this.textViewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(filter);
        }

        /**
         * Reprocesses the text only while the view is attached and still carries this filter.
         */
        @Override
        public void onInitialized() {
            TextView textView = this.textViewRef.get();
            EmojiInputFilter filter = this.filterRef.get();
            if (textView == null || filter == null || !textView.isAttachedToWindow()) {
                return;
            }
            boolean hasFilter = false;
            // Compared by identity: if setFilters replaced this filter, the view is no longer this
            // filter's to reprocess.
            for (InputFilter inputFilter : textView.getFilters()) {
                if (inputFilter == filter) {
                    hasFilter = true;
                }
            }
            if (!hasFilter) {
                return;
            }
            CharSequence text = textView.getText();
            CharSequence processed = EmojiCompat.get().process(text);
            // process hands back the same instance when it found nothing to replace, so setText
            // and selection handling are skipped.
            if (text == processed) {
                return;
            }
            // A missing selection end reads as a negative index, which the checks below rely on.
            int selectionStart = Selection.getSelectionStart(processed);
            int selectionEnd = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            if (processed instanceof Spannable) {
                Spannable spannable = (Spannable) processed;
                // Restores whichever ends were found; with only one end, a cursor is placed there.
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                } else if (selectionStart >= 0) {
                    Selection.setSelection(spannable, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionEnd);
                }
            }
        }
    }
}
