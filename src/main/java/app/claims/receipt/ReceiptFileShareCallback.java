/*
 * Takes an opened receipt file, derives its MIME type from the file extension, and wraps the file
 * in a FileProvider content URI. It then launches the fragment's logoutLauncher with an
 * AppChooserParams holding the URI and type.
 */
package app.claims.receipt;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.ui.clicks.AppChooserParams;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class ReceiptFileShareCallback extends Lambda<Unit> implements Function1<File, Unit> {

    public final ClaimReceiptFragment fragment;

    public ReceiptFileShareCallback(ClaimReceiptFragment claimReceiptFragment) {
        super(1);
        this.fragment = claimReceiptFragment;
    }

    @Override
    public Unit invoke(File file) {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        // substringAfterLast takes the text after the final dot, e.g. "scan.2.pdf" gives "pdf". An
        // extension that MimeTypeMap does not recognise yields a null type, which is passed on
        // unchanged.
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(StringsKt.substringAfterLast(name, '.', ""));
        ClaimReceiptFragment claimReceiptFragment = this.fragment;
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(claimReceiptFragment.requireContext(), "com.wage_parity.fismobile", file);
        ActivityResultLauncher<AppChooserParams> launcher = claimReceiptFragment.logoutLauncher;
        launcher.launch(new AppChooserParams(uri, mimeTypeFromExtension), null);
        return Unit.INSTANCE;
    }
}
