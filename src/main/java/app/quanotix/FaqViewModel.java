/*
 * Holds the FAQ service and a ParametersLoader for the list of FAQ items.
 */
package app.quanotix;

import com.zenrador.fismobile.model.faq.FaqItem;

import java.util.List;

import app.service.FaqService;
import kotlin.jvm.internal.Intrinsics;

public final class FaqViewModel extends BaseViewModel
{
    public final FaqService            faqService;
    public final ParametersLoader<List<FaqItem>> faqItems;

    public FaqViewModel(final FaqService faqService) {
        Intrinsics.checkNotNullParameter(faqService, "faqService");
        this.faqService = faqService;
        // createStateFlow calls getServices, so the provider is resolved during construction.
        this.faqItems = this.createStateFlow();
    }
}
