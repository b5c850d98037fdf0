/*
 * A widget group whose child resolution marks each non-null member widget as locked, skipping
 * empty slots.
 */
package constraint;

public class LockedWidgetGroup extends WidgetGroup {
    public LockedWidgetGroup() {
    }

    @Override
    public void resolveChildren(ConstraintWidgetContainer layout) {
        for (int i = 0; i < this.mWidgetsCount; i++) {
            ConstraintWidget widget = this.mWidgets[i];
            if (widget != null) {
                widget.mLocked = true;
            }
        }
    }
}
