/*
 * Click callback that calls ReimbursementMethodFragment.onMethodSelected with the fragment and the
 * SelectableValue captured when the handler was made, whatever integer it receives. Because the
 * value comes from the constructor, each selectable item needs its own handler.
 */
package com.zenrador.fismobile.fragment.profile;

import com.zenrador.fismobile.view.GridSelectableView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the selected value on to the reimbursement method fragment.
 */
public final class ReimbursementSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ReimbursementMethodFragment this$0;
    /**
     * The value reported on selection; it is set once in the constructor.
     */
    public final GridSelectableView.SelectableValue $selected;

    public ReimbursementSelectionHandler(ReimbursementMethodFragment fragment,
                                         GridSelectableView.SelectableValue selectableValue) {
        super(1);
        this.this$0 = fragment;
        this.$selected = selectableValue;
    }

    @Override
    public final Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        // The integer was unboxed above, but only the captured value reaches the fragment; a null
        // argument throws before this call.
        ReimbursementMethodFragment.onMethodSelected(this.this$0, this.$selected);
        return Unit.INSTANCE;
    }
}
