/*
 * A widget that owns a list of child widgets and forwards graph updates and nested resolution down
 * that tree.
 */
package constraint;

import java.util.ArrayList;

import solver.GraphContext;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> mChildren = new ArrayList<>();

    public WidgetContainer() {
    }

    @Override
    public void reset() {
        // The child list is emptied as well, so a reset container holds no children.
        this.mChildren.clear();
        super.reset();
    }

    @Override
    public void updateGraph(GraphContext rootSystem) {
        // The container's own graph is updated before its children, in list order.
        super.updateGraph(rootSystem);
        int count = this.mChildren.size();
        for (int i = 0; i < count; i++) {
            this.mChildren.get(i).updateGraph(rootSystem);
        }
    }

    public void resolveNested() {
        ArrayList<ConstraintWidget> children = this.mChildren;
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = this.mChildren.get(i);
            // Only nested containers are visited, depth-first; plain child widgets are left
            // untouched here.
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).resolveNested();
            }
        }
    }
}
