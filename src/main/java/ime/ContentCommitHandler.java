package ime;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import viewsupport.ClipContentInfo;
import viewsupport.ContentInfoUtils;

public class ContentCommitHandler implements ContentCommitCallback {
    public final View view;

    public ContentCommitHandler(View view) {
        this.view = view;
    }

    /**
     * Returns true only when performReceiveContent returns null, meaning the view consumed
     * everything; returns false if the permission request fails or content is left over.
     */
    public boolean insertContent(InputContentInfoCompat inputContentInfoCompat, int i3, Bundle bundle) {
        // flag 1: the IME asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (i3 & 1) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission();
            } catch (Exception e3) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e3);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.impl.getInputContentInfo();
            // The caller's extras are copied, not changed, before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds exactly one item, the content URI, labelled with the content's
        // description.
        ClipData clipData = new ClipData(inputContentInfoCompat.impl.getDescription(), new ClipData.Item(inputContentInfoCompat.impl.getContentUri()));
        // source 2: content comes from the input method
        ClipContentInfo.ContentInfoBuilder contentInfoCompatBuilder;
        // Both builders get the same clip and source; only the builder class differs between API
        // levels.
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfoCompatBuilder = new ClipContentInfo.Api31Builder(clipData, 2);
        } else {
            contentInfoCompatBuilder = new ClipContentInfo.CompatBuilder(clipData, 2);
        }
        contentInfoCompatBuilder.setLinkUri(inputContentInfoCompat.impl.getLinkUri());
        contentInfoCompatBuilder.setExtras(bundle);
        if (ContentInfoUtils.performReceiveContent(this.view, contentInfoCompatBuilder.build()) == null) {
            return true;
        }
        return false;
    }
}
