package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A calendar page whose header can be clicked (to switch to the wider mode).
 */
public interface HeaderClickable {
    Function0<Unit> getOnHeaderClick();
}
