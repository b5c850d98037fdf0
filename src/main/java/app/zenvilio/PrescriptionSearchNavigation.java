/*
 * Kotlin no-argument function object; invoking it navigates the held fragment to the prescription
 * search destination unless that destination is already current, then returns Unit.
 */
package app.zenvilio;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.wage_parity.fismobile.R;

import app.core.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrescriptionSearchNavigation extends Lambda<Unit> implements Function0<Unit> {
	public final ZenviLioFragment fragment;

	@Override
	public Unit invoke() {
		UiUtils.navigateIfNotCurrent(fragment, R.id.prescription_search_fragment, null, false, 6);
		return Unit.INSTANCE;
	}

	public PrescriptionSearchNavigation(ZenviLioFragment zenviLioFragment) {
		super(0);
		this.fragment = zenviLioFragment;
	}
}
