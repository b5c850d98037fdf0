/*
 * A Kotlin function called with a selected position. It looks up that item in the spinner's
 * adapter, shows it in the value text, and then hands it to every registered selection listener.
 * It returns Unit.
 */
package app.receipt2;

import android.widget.SpinnerAdapter;

import com.zenrador.fismobile.view.AutoSizeFontSpinnerView;

import widgets.SpinnerItemAdapter;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SpinnerSelectionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AutoSizeFontSpinnerView spinnerView;

    public SpinnerSelectionListener(AutoSizeFontSpinnerView spinnerView) {
        super(1);
        this.spinnerView = spinnerView;
    }

    @Override
    public Unit invoke(Integer obj) {
        int index = ((Number) obj).intValue();
        SpinnerAdapter adapter = spinnerView.binding.spinner.getAdapter();
        // Only a SpinnerItemAdapter is read. With any other adapter, or an item that is not a
        // String, selectedItem is null; the value text is then emptied and the listeners receive
        // null.
        SpinnerItemAdapter oldAdapter = null;
        if (adapter instanceof SpinnerItemAdapter) {
            oldAdapter = (SpinnerItemAdapter) adapter;
        }

        Object selection = null;
        if (oldAdapter != null) {
            selection = oldAdapter.items.get(index);
        }
        String selectedItem = selection instanceof String ? (String) selection : null;
        this.spinnerView.binding.valueText.setText(selectedItem);
        // Listeners are called in the collection's iteration order, after the value text has been
        // updated.
        Iterator<Function1<String, Unit>> iterator = spinnerView.selectionListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(selectedItem);
        }
        return Unit.INSTANCE;
    }
}
