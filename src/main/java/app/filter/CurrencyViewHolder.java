/*
 * Row holder for currency filter items. bind shows the label and fills the field from the item's
 * value. It then attaches a fresh CurrencyTextWatcher so that later edits flow back into the item,
 * and sets the keyboard action by whether input rows follow.
 */
package app.filter;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.wage_parity.fismobile.R;

public final class CurrencyViewHolder extends FilterItemHolder<CurrencyFilterItem<?>> {
    public static final int DEFAULT;
    public final HorizontalLabeledContainerView labeledContainer;
    public final CurrencyEditTextView currencyView;
    /**
     * The watcher from the previous bind, kept so the next bind can detach it from this recycled
     * row.
     */
    private CurrencyTextWatcher textWatcher;

    static {
        DEFAULT = 0;
    }

    public CurrencyViewHolder(View view) {
        super(view);
        this.labeledContainer = (HorizontalLabeledContainerView) view.findViewById(R.id.filter_dialog_item_currency_container);
        this.currencyView = (CurrencyEditTextView) view.findViewById(R.id.filter_dialog_item_currency);
    }

    @Override
    public void bind(CurrencyFilterItem<?> currencyFilterItem, boolean hasInputBelow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyFilterItem, "item");
        this.labeledContainer.setLabel(currencyFilterItem.label);
        Double d2 = currencyFilterItem.value instanceof Double ? (Double) currencyFilterItem.value : null;
        // Detaching first keeps the setValue or setText below from firing the old watcher, which
        // would write into the previously bound item.
        if (this.textWatcher != null) {
            this.currencyView.removeTextChangedListener(this.textWatcher);
        }
        // Only a Double is written to the field. Any other value clears the field.
        if (d2 != null) {
            this.currencyView.setValue(d2.doubleValue());
        } else {
            this.currencyView.setText("");
        }
        CurrencyEditTextView currencyEditTextView = this.currencyView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencyEditTextView, "currencyView");
        // Attached only after the field is filled, so filling it never writes back into the item.
        this.textWatcher = new CurrencyTextWatcher(currencyFilterItem, this);
        currencyEditTextView.addTextChangedListener(this.textWatcher);
        // Next is used only when an input item lies below.
        this.currencyView.setImeOptions(hasInputBelow ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        // The shared listener moves focus downward on the Next action.
        this.currencyView.setOnEditorActionListener(ImeNextFocusListener.INSTANCE);
    }
}
