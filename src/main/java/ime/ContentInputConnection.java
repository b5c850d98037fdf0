/*
 * Wraps a platform InputConnection so that content committed by the keyboard goes first to a
 * content-commit callback. When the callback handles the commit, the wrapped connection never sees
 * it. Otherwise the call falls through to the wrapped connection unchanged.
 */
package ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public class ContentInputConnection extends InputConnectionWrapper {
    /**
     * Although declared as the general listener interface, commitContent casts this to
     * ContentCommitHandler, so any other implementation makes each commit throw.
     */
    public final InputConnectionCompat.OnCommitContentListener callback;

    public ContentInputConnection(InputConnection inputConnection, boolean z3, InputConnectionCompat.OnCommitContentListener contentCommitCallback) {
        // The flag is InputConnectionWrapper's mutable setting, which decides whether the wrapped
        // target may be replaced later.
        super(inputConnection, z3);
        this.callback = contentCommitCallback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitContent(InputContentInfo inputContentInfo, int i3, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        InputConnectionCompat.OnCommitContentListener contentCommitCallback = this.callback;
        // The platform object is wrapped only on API 25 or higher and only when it is non-null; in
        // every other case the callback gets null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContentInfoCompat = InputContentInfoCompat.wrap(inputContentInfo);
        } else {
            inputContentInfoCompat = null;
        }
        if (((ContentCommitHandler) contentCommitCallback).onCommitContent(inputContentInfoCompat, i3, bundle)) {
            return true;
        }
        // The fallback passes the original platform object and arguments, not the wrapped ones.
        return super.commitContent(inputContentInfo, i3, bundle);
    }
}
