/*
 * View model holding a receipt service, a live request state for a ReceiptImage, and a file key
 * stored in a not-null delegate.
 */
package app.ui.receipt;

import android.app.Application;

import app.quanotix.ServiceViewModel;
import app.quanotix.UserAwareLoadableRequest;
import app.service.ReceiptService;
import com.zenrador.fismobile.model.claim.ReceiptImage;

public final class ReceiptViewModel extends ServiceViewModel {
    public final ReceiptService receiptService;
    /**
     * Metadata for the fileKey property, passed to the delegate on each access.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(ReceiptViewModel.class, "fileKey", "getFileKey()J", 0))};
    public final UserAwareLoadableRequest<ReceiptImage> receipt = createLiveState();
    /**
     * Delegates.notNull holds the key as a boxed value.
     */
    public final kotlin.properties.ReadWriteProperty fileCache = kotlin.properties.Delegates.INSTANCE.notNull();

    public ReceiptViewModel(Application application, ReceiptService receiptService) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiptService, "receiptService");
        this.receiptService = receiptService;
    }

    /**
     * The key of the receipt file to load; reading it before it is set throws.
     */
    public final long getFileKey() {
        // The stored value is unboxed through Number, so it must be a numeric type.
        return ((Number) this.fileCache.getValue(this, delegatedProperties[0])).longValue();
    }
}
