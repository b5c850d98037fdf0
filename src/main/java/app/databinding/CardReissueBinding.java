/*
 * Concrete binding for a card reissue screen whose views are found by id and which binds no data.
 * The static id map tells mapBindings which array slot each view fills, and the private
 * constructor hands those slots to the base binding. The dirty-flag methods only track whether a
 * rebind request is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.wage_parity.fismobile.R;

public class CardReissueBinding extends CardReissueBaseBinding {
    /**
     * Maps each view id to its slot in the seven-slot array from mapBindings; slot 0 is left for
     * the root, which is cast to TitledLinearLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.card_reissue_text, 1);
        VIEW_ID_MAP.put(R.id.card_confirmation_options_title, 2);
        VIEW_ID_MAP.put(R.id.card_confirmation_options, 3);
        VIEW_ID_MAP.put(R.id.buttons_layout, 4);
        VIEW_ID_MAP.put(R.id.card_report_lost_stolen_proceed, 5);
        VIEW_ID_MAP.put(R.id.card_report_lost_stolen_cancel, 6);
    }

    public CardReissueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private CardReissueBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot order must match the map: 4 is the buttons layout, 3 the options grid, 2 and 1 the
        // title and reissue texts, and 6 and 5 the cancel and proceed buttons, passed cancel
        // first.
        super(bindingComponent, root, 0, (LinearLayout) objects[4], (GridSelectableView) objects[3],
                (TextView) objects[2], (TextView) objects[1], (Button) objects[6], (Button) objects[5],
                (TitledLinearLayout) objects[0]);
        this.titledLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this object when given the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
