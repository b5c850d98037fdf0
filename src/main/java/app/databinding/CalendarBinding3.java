/*
 * Binds a layout whose root LinearLayout holds a CalendarView; the calendar is found by id and
 * handed to the superclass, and nothing is bound from data. The dirty flag still makes
 * hasPendingBindings report true from construction until the first executeBindings, which only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.calendar.CalendarView;
import com.wage_parity.fismobile.R;

public class CalendarBinding3 extends CalendarViewBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.calendarView, 1);
    }

    public long mDirtyFlags = -1L;

    public CalendarBinding3(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: slot 0 is the root layout and slot 1 is the
        // calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CalendarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CalendarView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, so every setVariable call reports success although
        // nothing is stored.
        return true;
    }
}
