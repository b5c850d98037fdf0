/*
 * Concrete binding for a layout with a calendar view and no bound variables. Construction maps the
 * views, tags the roots and requests a first rebind, and executeBindings then only clears the
 * dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.calendar.CalendarView;

public class CalendarViewBinding extends CalendarViewBaseBinding {
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs; the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public CalendarViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a one-slot array from the root views, and slot 0 must be a
        // CalendarView or the cast in the private constructor throws.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
    }

    private CalendarViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] objects) {
        super(bindingComponent, roots[0], 0, (CalendarView) objects[0]);
        this.calendarView.setTag(null);
        setRootTag(roots);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
