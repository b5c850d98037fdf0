/*
 * Runs when an account summary row's header is clicked. It logs whether the row is being expanded
 * or collapsed, flips the shared collapsed flag, then asks the holder's IndexListener to rebind
 * the row. Finally it reports the row's adapter position through the holder's collapse callback.
 */
package account.view;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.ControlEvent;
import com.zenrador.fismobile.model.account.Account;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.UiUtils;

public final class CollapseToggleLambda
extends Lambda
implements Function1 {
    public final CollapsibleViewHolder holder;
    public final CollapsibleAccount pair;

    public CollapseToggleLambda(CollapsibleViewHolder collapsibleViewHolder, CollapsibleAccount collapsibleAccount) {
        super(1);
        this.holder = collapsibleViewHolder;
        this.pair = collapsibleAccount;
    }

    @Override
    public Object invoke(Object value) {
        Account account = (Account)value;
        AnalyticsTracker analyticsTracker = UiUtils.requireBaseActivityFromView(this.holder.binding).getNavigationState();
        ControlEvent controlEvent;
        // The event is chosen before the flag flips: a row that is collapsed now is about to
        // expand, so it logs accountSummaryExpanded.
        if (this.pair.collapsed) {
            controlEvent = AnalyticsEvents.accountSummaryExpanded;
        } else {
            controlEvent = AnalyticsEvents.accountSummaryCollapsed;
        }
        analyticsTracker.trackEvent(controlEvent);
        // The flag is flipped before the rebind below, so onBindViewHolder sees the new state when
        // it redraws the row.
        this.pair.collapsed ^= true;
        CollapsibleViewHolder viewHolder = this.holder;
        viewHolder.handler.onIndexSelected(viewHolder.getAdapterPosition());
        CollapsibleViewHolder callbackHolder = this.holder;
        // getAdapterPosition is read again here; it can be RecyclerView.NO_POSITION (-1) if the
        // row has been detached.
        callbackHolder.collapseCallback.invoke(callbackHolder.getAdapterPosition());
        return Unit.INSTANCE;
    }
}
