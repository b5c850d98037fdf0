/*
 * Inserts received clip content into the TextView's editable text: the first usable item replaces
 * the current selection, and each later item follows after a newline at the cursor. Returning null
 * tells the caller the whole clip was consumed, while returning the input hands it back. The view
 * passed in must be a TextView whose text is Editable, since both are cast without checks.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.content.ClipContentInfo;
import app.content.ContentListener;

import java.util.Objects;

/* {@link ContentListener} implementation that inserts received clip content into a {@link TextView}. */
public final class TextViewContentReceiver implements ContentListener {
    private static final String TAG = "ReceiveContent";

    @Override
    public ClipContentInfo onReceiveContent(View view, ClipContentInfo clipContentInfo) {
        if (Log.isLoggable(TAG, 3)) Objects.toString(clipContentInfo);
        // Content from source 2 is handed back unconsumed
        if (clipContentInfo.compat.getSource() == 2) return clipContentInfo;
        ClipData clipData = clipContentInfo.compat.getClip();
        int flags = clipContentInfo.compat.getFlags();

        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            CharSequence clipItemAsString;
            ClipData.Item item = clipData.getItemAt(i);
            // Flag 1: insert as plain text without spans
            if ((flags & 1) != 0) {
                // Coercing to plain text and then calling toString drops any spans, so formatting
                // from the source is lost.
                clipItemAsString = item.coerceToText(context);
                clipItemAsString =
                        (clipItemAsString instanceof Spanned) ? clipItemAsString.toString() :
                                clipItemAsString;
            } else {
                // Styled coercion keeps spans, so formatting can carry into the editable.
                clipItemAsString = item.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped without setting didFirst, so the next non-null
            // item still replaces the selection.
            if (clipItemAsString == null) continue;
            if (!didFirst) {
                int selStart = Selection.getSelectionStart(editable);
                int selEnd = Selection.getSelectionEnd(editable);
                // Selection positions are -1 when there is no selection, so both ends are clamped
                // to 0. With no selection the item is inserted at the start, and a reversed
                // selection (start 5, end 2) gives min 2 and max 5.
                int min = Math.max(0, Math.min(selStart, selEnd));
                int max = Math.max(0, Math.max(selStart, selEnd));
                // Placing the cursor at max before replacing leaves it after the inserted text, so
                // later items land after this one rather than before it.
                Selection.setSelection(editable, max);
                editable.replace(min, max, clipItemAsString);
                didFirst = true;
            } else {
                // The newline goes in first and the item after it, both at the cursor, so items
                // "a" and "b" end as "a\nb".
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), clipItemAsString);
            }
        }

        return null;
    }
}
