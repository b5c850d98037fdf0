/*
 * A no-argument Kotlin lambda that records an information-collapsed analytics event for an
 * opportunities screen, the counterpart of OpportunityCountAction with a different event. invoke
 * fetches the tracker via the fragment's base activity, fills a CountEvent with the summary's
 * count and score, and returns Unit.
 */
package insurance;

import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.model.opportunity.OpportunitySummary;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.ControlEvent2;
import app.analytics.CountEvent;

import app.core.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpportunityScoreAction extends Lambda implements Function0 {
    public final OpportunitiesFragment $fragment;
    public final OpportunitySummary $summary;

    public OpportunityScoreAction(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
        // Arity 0 is what Function0 expects; the fragment and summary are captured for a later
        // invocation.
        super(0);
        this.$fragment = opportunitiesFragment;
        this.$summary = opportunitySummary;
    }

    @Override
    public Object invoke() {
        ControlEvent2 event;
        AnalyticsTracker tracker = UiUtils.requireBaseActivity(this.$fragment).getNavigationState();
        event = AnalyticsEvents.informationCollapsed;
        OpportunitySummary summary = this.$summary;
        Integer score = null;
        // Count and score are both null when no summary was captured, and the event is still sent.
        Integer count = summary != null ? Integer.valueOf(summary.getCount()) : null;
        OpportunitySummary scoreSummary = this.$summary;
        if (scoreSummary != null) {
            score = Integer.valueOf(scoreSummary.getScore());
        }
        tracker.trackOpportunityScore(event, new CountEvent(count, score, null, null, 12));
        return Unit.INSTANCE;
    }
}
