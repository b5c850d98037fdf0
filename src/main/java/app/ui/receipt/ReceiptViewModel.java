package app.ui.receipt;

import android.app.Application;

import app.quanotix.ServiceViewModel;
import app.quanotix.UserAwareLoadableRequest;
import app.service.ReceiptService;
import com.zenrador.fismobile.model.claim.ReceiptImage;

public final class ReceiptViewModel extends ServiceViewModel {
    public final ReceiptService receiptService;
    /**
     * Describes fileKey, a delegated property with a long getter.
     */
    public static final pc.k_2<Object>[] delegatedProperties = {jc.v_2.b(new jc.k_2(ReceiptViewModel.class, "fileKey", "getFileKey()J", 0))};
    /**
     * Field initialisers run right after super(application), so createLiveState runs before
     * receiptService is assigned.
     */
    public final UserAwareLoadableRequest<ReceiptImage> receipt = createLiveState();
    public final lc.c_2 fileCache = new lc.a_2<>();

    public ReceiptViewModel(Application application, ReceiptService receiptService) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiptService, "receiptService");
        this.receiptService = receiptService;
    }
}
