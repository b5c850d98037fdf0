/*
 * Binds a calendar grid built from more than one root view. mapBindings fills nine slots: slot 0
 * is a FrameLayout, slots 1 to 7 are table rows, and slot 8 holds the binding of the included
 * calendar header. The header is registered as a contained binding. Invalidation, pending checks
 * and rebinds also pass through to it, and a change it reports with id 0 sets bit 1 here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public class CalendarGridBindingImpl extends AbstractViewBinding {
	/**
	 * Sized 9 to match the slot count that mapBindings uses.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
	public long dirtyFlags = -1;

	static {
		// Declares that the view in slot 0 includes the calendar_header_view layout, and that its
		// binding goes into slot 8.
		INCLUDES.setIncludes(0, new String[]{"calendar_header_view"}, new int[]{8}, new int[]{R.layout.calendar_header_view});
	}

	public CalendarGridBindingImpl(DataBindingComponent animationComponent, View[] views) {
		this(animationComponent, views, mapBindings(animationComponent, views, 9, INCLUDES, null));
	}

	private CalendarGridBindingImpl(DataBindingComponent animationComponent, View[] views, Object[] bindings) {
		// 1 is the count of observed local fields, which is the single header entry that
		// onFieldChange handles as id 0.
		super(animationComponent, views[0], 1, (CalendarHeaderBinding) bindings[8], (TableRow) bindings[7]);
		// the included header binding reports its changes to this binding
		CalendarHeaderBinding binding = (CalendarHeaderBinding) this.primaryView;
		// The header binding is registered only when slot 8 produced one.
		if (binding != null) {
			setContainedBinding(binding);
		}
		TableRow row = (TableRow) this.secondaryView;
		row.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		((TableRow) bindings[1]).setTag(null);
		((TableRow) bindings[2]).setTag(null);
		((TableRow) bindings[3]).setTag(null);
		((TableRow) bindings[4]).setTag(null);
		((TableRow) bindings[5]).setTag(null);
		((TableRow) bindings[6]).setTag(null);
		// With several root views, each root gets the binding tag, as the single-root bindings do
		// with setTag(R.id.dataBinding).
		this.setRootTag(views);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
		CalendarHeaderBinding binding = (CalendarHeaderBinding) primaryView;
		// After clearing its own flags, the binding runs any pending bindings of the included
		// header in the same pass.
		executeBindingsOn(binding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		CalendarHeaderBinding binding = (CalendarHeaderBinding) primaryView;
		// Pending work in the included header counts as pending work for this binding too.
		if (binding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2;
		}
		CalendarHeaderBinding binding = (CalendarHeaderBinding) primaryView;
		// The header is invalidated as well, so both bindings rebind on the next pass.
		binding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object object, int fieldId1) {
		boolean ret = false;
		switch (fieldId) {
			case 0:
				CalendarHeaderBinding header = (CalendarHeaderBinding) object;
				// Only a change reported with id 0 marks bit 1. Other ids return false and leave
				// the flags alone.
				if (fieldId1 != 0) return ret;
				synchronized(this) {
					dirtyFlags |= 1L;
				}
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
