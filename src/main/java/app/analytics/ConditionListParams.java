/*
 * Holds a condition payload given as either a List or a Map. trackConditions casts it to List, so
 * only the List form works there.
 */
package app.analytics;

import java.util.List;
import java.util.Map;

public final class ConditionListParams extends AnalyticsEvent {
    public final Object payload;

    public ConditionListParams(List payload, String errorMessage, Screen screen, int mask) {
        super(null, null);
        this.payload = payload;
    }

    public ConditionListParams(Map payload, String errorMessage, Screen screen, int mask) {
        super(null, null);
        this.payload = payload;
    }
}
