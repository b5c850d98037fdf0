/*
 * Coroutine body that writes a receipt's base64 content to a file in app-private storage and
 * passes that file to onFileReady. invoke builds a fresh instance with the given completion and
 * runs invokeSuspend at once, and create builds the same copy for the coroutine machinery. Both
 * copies carry the view model, image and callback across.
 */
package app.ui.receipt;

import android.content.Context;
import android.util.Base64;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.zenrador.fismobile.model.claim.ReceiptImage;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.claim.ClaimReceiptViewModel$openReceiptInOtherApp$1",
        f = "ClaimReceiptViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenReceiptCoroutine
        extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<File, Unit> onFileReady;
    public final ReceiptImage image;
    public final ReceiptViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the new copy straight away; invokeSuspend never suspends, so the outcome is always
        // Unit or a thrown error.
        OpenReceiptCoroutine coroutine = new OpenReceiptCoroutine(this.viewModel, image, onFileReady, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public OpenReceiptCoroutine(ReceiptViewModel receiptViewModel, ReceiptImage receiptImage, Function1<? super File, Unit> function1, Continuation<? super OpenReceiptCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = receiptViewModel;
        image = receiptImage;
        onFileReady = (Function1<File, Unit>) function1;
    }

    @Override public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenReceiptCoroutine(this.viewModel, image, onFileReady, (Continuation) completion);
    }

    // Decodes the receipt into the app's "files" directory and hands the file on.
    @Override public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result passed in is rethrown before any file work starts.
            ResultKt.throwOnFailure(obj);
            Context context = this.viewModel.getApplication();
            String base64 = image.getBase64();
            String fileName = image.getFileName();
            File directory = new File(context.getFilesDir(), "files");
            if (!directory.exists() && !directory.mkdirs()) {
                throw new RuntimeException("Unable to create file");
            }
            File file = new File(directory, fileName);
            // The separator is appended so that a sibling directory whose name merely starts with
            // "files" fails the prefix test; example: file name "../a.jpg" resolves outside the
            // directory and is rejected.
            String directoryPath = directory.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(directoryPath)) {
                throw new RuntimeException("Invalid file name");
            }
            // An existing file with the same name is deleted before it is written again.
            if (file.exists()) {
                file.delete();
            }
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException before the
            // file is opened.
            byte[] bytes = Base64.decode(base64, 0);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
            } catch (Throwable error) {
                // On a write failure the stream is closed, with any close failure added as
                // suppressed, and the error is rethrown, so onFileReady is not called.
                kotlin.io.CloseableKt.closeFinally(stream, error);
                throw error;
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
            onFileReady.invoke(file);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Every Throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
