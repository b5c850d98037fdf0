package constraint;

import java.util.ArrayList;

import analyzer.Chain;
import analyzer.Measurer;

/**
 * A helper widget holding member widgets in an array counted by mWidgetsCount; its own
 * resolveChildren does nothing, while LockedWidgetGroup overrides it.
 */
public class WidgetGroup extends ConstraintWidget implements Helper {
    /**
     * Only the first mWidgetsCount slots are live members.
     */
    public ConstraintWidget[] mWidgets = new ConstraintWidget[4];
    public int mWidgetsCount = 0;

    public WidgetGroup() {
    }

    public void measureWidgets(ArrayList<Measurer> measurers, int orientation, Measurer measurer) {
        // Every member is measured before any chain constraints are applied, so chain handling
        // sees measured sizes.
        for (int i = 0; i < this.mWidgetsCount; i++) {
            measurer.measure(this.mWidgets[i]);
        }
        for (int i = 0; i < this.mWidgetsCount; i++) {
            Chain.applyChainConstraints(this.mWidgets[i], orientation, measurers, measurer);
        }
    }

    @Override
    public void resolveChildren(ConstraintWidgetContainer layout) {
    }
}
