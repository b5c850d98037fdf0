/*
 * Turns rich content that a keyboard commits, such as an image URI, into a ContentInfoCompat and
 * passes it to the view's receive-content handling. When the flags ask for it on API 25 or higher,
 * it first requests read permission on the content and adds the platform content info to a copy of
 * the extras. It returns true only when the view consumed all of the content, and false when
 * permission fails or any content is left over.
 */
package ime;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public class ContentCommitHandler implements InputConnectionCompat.OnCommitContentListener {
    public final View view;

    /**
     * The view is the receiver for every commit this handler sees.
     */
    public ContentCommitHandler(View view) {
        this.view = view;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i3, Bundle bundle) {
        // flag 1: the IME asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (i3 & 1) != 0) {
            try {
                // If the permission request throws, the commit is refused and false is returned
                // before any content reaches the view.
                inputContentInfoCompat.requestPermission();
            } catch (Exception e3) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e3);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's Bundle is copied rather than written to, so the extra added below
                // does not leak back into it; a null Bundle gets a new empty one.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds one item, the content URI, described by the content's own description.
        ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        // source 2: content comes from the input method
        // The builder picks the platform's own content info from API 31 on.
        ContentInfoCompat.Builder contentInfoCompatBuilder = new ContentInfoCompat.Builder(clipData, 2);
        // The link URI, which may be null, and the extras travel with the content to the view's
        // receiver.
        contentInfoCompatBuilder.setLinkUri(inputContentInfoCompat.getLinkUri());
        contentInfoCompatBuilder.setExtras(bundle);
        // performReceiveContent returns whatever part of the content was not consumed, so null
        // means all of it was consumed. Any leftover makes this method return false.
        if (ViewCompat.performReceiveContent(this.view, contentInfoCompatBuilder.build()) == null) {
            return true;
        }
        return false;
    }
}
