package app.receipt2;

import android.widget.SpinnerAdapter;

import com.zenrador.fismobile.view.AutoSizeFontSpinnerView;

import ic.l_2;

import java.util.Iterator;

import jc.i_2;

import yb.q_2;

public final class SpinnerSelectionListener extends i_2 implements l_2 {
    public final AutoSizeFontSpinnerView spinnerView;

    public SpinnerSelectionListener(AutoSizeFontSpinnerView spinnerView) {
        super(1);
        this.spinnerView = spinnerView;
    }

    /**
     * Receives the selected position, shows that item in the label and passes it to every
     * selection listener, in list order.
     */
    @Override
    public Object i(Object obj) {
        int index = ((Number) obj).intValue();
        SpinnerAdapter adapter = spinnerView.binding.spinner.getAdapter();
        ReopenController oldAdapter = null;
        if (adapter instanceof ReopenController) {
            oldAdapter = (ReopenController) adapter;
        }

        // If the adapter is not a ReopenController, or the item is not a String, the label is
        // cleared and listeners receive null.
        Object selection = null;
        if (oldAdapter != null) {
            selection = oldAdapter.items.get(index);
        }
        String selectedItem = selection instanceof String ? (String) selection : null;
        this.spinnerView.binding.selectedText.setText(selectedItem);
        Iterator<l_2<String, q_2>> iterator = spinnerView.selectionListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().i(selectedItem);
        }
        return q_2.a;
    }
}
