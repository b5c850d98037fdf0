/*
 * Zero-argument function object that smoothly scrolls the details scroll view to the bottom of the
 * specialties wrapper plus a padding dimension. It does nothing when the fragment binding or its
 * scroll view is null.
 */
package app.viewmodelstore;

import androidx.core.widget.NestedScrollView;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.wage_parity.fismobile.R;

import app.databinding.QuanoTixDetailsBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class ScrollToBottomAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderDetailsFragment fragment;

    @Override
    public Unit invoke() {
        QuanoTixDetailsBindingBase quanoTixDetailsBindingBase = this.fragment.binding;
        if (quanoTixDetailsBindingBase != null) {
            NestedScrollView nestedScrollView = quanoTixDetailsBindingBase.scrollView;
            if (nestedScrollView != null) {
                // Example: a wrapper bottom of 1200 px plus a padding of 24.4 px, rounded to 24,
                // gives a target of 1224.
                int bottom = quanoTixDetailsBindingBase.specialtiesWrapper.getBottom() + MathKt.roundToInt(this.fragment.getResources().getDimension(R.dimen.scroll_to_padding));
                // smoothScrollBy takes offsets, so the current scroll is subtracted: from scrollY
                // 400 it moves 824 down and returns X to 0, over 250 ms.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), bottom - nestedScrollView.getScrollY(), 250);
            }
        }
        return Unit.INSTANCE;
    }

    public ScrollToBottomAction(ProviderDetailsFragment providerDetailsFragment) {
        super(0);
        this.fragment = providerDetailsFragment;
    }
}
