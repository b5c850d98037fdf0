package app.ui.receipt;

import android.content.Context;
import android.util.Base64;

import c.i_2;
import cc.d_2;
import com.zenrador.fismobile.model.claim.ReceiptImage;
import ec.e_2;
import ec.h_2;
import ic.l_2;
import ic.p_2;
import java.io.File;
import java.io.FileOutputStream;
import yb.q_2;

@e_2(c = "com.zenrador.fismobile.viewmodel.claim.ClaimReceiptViewModel$openReceiptInOtherApp$1",
        f = "ClaimReceiptViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenReceiptCoroutine
        extends h_2 implements p_2 {
    public final l_2<File, q_2> onFileReady;
    public final ReceiptImage image;
    public final ReceiptViewModel viewModel;

    @Override
    public Object h(Object scope, Object completion) {
        // Runs a fresh copy built from the same view model, image and callback.
        OpenReceiptCoroutine coroutine = new OpenReceiptCoroutine(this.viewModel, image, onFileReady, (d_2) completion);
        q_2 unit = q_2.a;
        coroutine.r(unit);
        return unit;
    }

    public OpenReceiptCoroutine(ReceiptViewModel receiptViewModel, ReceiptImage receiptImage, l_2<? super File, q_2> function1, d_2<? super OpenReceiptCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = receiptViewModel;
        image = receiptImage;
        onFileReady = (l_2<File, q_2>) function1;
    }

    @Override public final d_2<q_2> n(Object obj, d_2<?> completion) {
        return (d_2<q_2>) (d_2) new OpenReceiptCoroutine(this.viewModel, image, onFileReady, (d_2) completion);
    }

    // Decodes the receipt into the app's "files" directory and hands the file on.
    @Override public final Object r(Object obj) {
        try {
            dc.a_2 coroutineSuspended = dc.a_2.COROUTINE_SUSPENDED;
            i_2.m(obj);
            Context context = this.viewModel.h;
            String base64 = image.getBase64();
            String fileName = image.getFileName();
            File directory = new File(context.getFilesDir(), "files");
            // Fails only when the directory is absent and cannot be created.
            if (!directory.exists() && !directory.mkdirs()) {
                throw new RuntimeException("Unable to create file");
            }
            File file = new File(directory, fileName);
            // Canonical paths resolve ".." in the name. The trailing separator stops a sibling
            // such as "files2" from passing the prefix test.
            String directoryPath = directory.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(directoryPath)) {
                throw new RuntimeException("Invalid file name");
            }
            // An existing file of the same name is replaced.
            if (file.exists()) {
                file.delete();
            }
            // Flag 0 is Base64.DEFAULT. Malformed input throws before the output file is opened.
            byte[] bytes = Base64.decode(base64, 0);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
            } catch (Throwable error) {
                androidx.biometric.a0_2.c(stream, error);
                throw error;
            }
            androidx.biometric.a0_2.c(stream, null);
            // Called only after every byte has been written.
            onFileReady.i(file);
            return q_2.a;
        } catch (Throwable e) {
            // Rethrows the original exception unchanged, checked ones included.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
