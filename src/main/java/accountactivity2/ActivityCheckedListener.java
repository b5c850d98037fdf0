/*
 * Turns a checkbox's checked-state change into a call to a callback, passing the new state and the
 * AccountActivityItem the listener was built with. Because each listener holds exactly one item,
 * the callback can tell which row changed.
 */
package accountactivity2;

import android.widget.CompoundButton;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountActivityItem $activity;
    public final Function2<? super Boolean, ? super AccountActivityItem, Unit> $onCheckedChanged;

    public ActivityCheckedListener(Function2<? super Boolean, ? super AccountActivityItem, Unit> onCheckedChanged, AccountActivityItem accountActivityItem) {
        this.$onCheckedChanged = onCheckedChanged;
        this.$activity = accountActivityItem;
    }

    /**
     * The CompoundButton argument is not used. The callback gets the checked state first and the
     * captured item second.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.$onCheckedChanged, "$onCheckedChanged");
        Intrinsics.checkNotNullParameter(this.$activity, "$activity");
        this.$onCheckedChanged.invoke(Boolean.valueOf(isChecked), this.$activity);
    }
}
