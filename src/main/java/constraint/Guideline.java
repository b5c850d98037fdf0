/*
 * Models a zero-thickness guide line in a constraint layout whose single anchor sits at a fixed
 * position, an offset from the parent's start or end, or a fraction of the parent's extent.
 * addToSolver turns whichever rule applies into solver equations, and updateFromSolver then reads
 * the solved anchor back into mX or mY and stretches the line across the parent.
 */
package constraint;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class Guideline extends ConstraintWidget {
    /**
     * Set by setAnchorPosition and cleared once addToSolver has written that fixed value, so a
     * direct position holds for one solve pass; both isResolved checks report it.
     */
    public boolean addedToSolver;
    /**
     * -1 leaves a rule unset; addToSolver tries a fixed position first, then guideBegin, guideEnd
     * and guidePercent, in that order.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public ConstraintAnchor anchor = this.mTop;
    public int orientation = 0;

    public Guideline() {
        // Every anchor slot points at the one guide anchor, so code walking the widget's anchors
        // sees only the line.
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int anchorCount = this.mListAnchors.length;
        for (int i = 0; i < anchorCount; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public boolean isResolvedHorizontally() {
        return this.addedToSolver;
    }

    @Override
    public boolean isResolvedVertically() {
        return this.addedToSolver;
    }

    @Override
    public void updateFromSolver(LinearSystem system, boolean optimizeWrap) {
        // Without a parent there is no extent to span, so the old geometry is kept.
        if (this.mParent == null) {
            return;
        }
        int relativeBegin = system.getObjectVariableValue(this.anchor);
        // Orientation 1 is a vertical line: a solved value of 120 gives mX 120, width 0 and the
        // parent's height.
        if (this.orientation == 1) {
            this.mX = relativeBegin;
            this.mY = 0;
            setHeight(this.mParent.getHeight());
            setWidth(0);
            return;
        }
        this.mX = 0;
        this.mY = relativeBegin;
        setWidth(this.mParent.getWidth());
        setHeight(0);
    }

    public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.mAnchors.clear();
        // The anchor is mTop when the orientation is 0 and mLeft when it is 1, and the anchor
        // lists are rebuilt as in the constructor.
        this.anchor = this.orientation == 1 ? this.mLeft : this.mTop;
        this.mAnchors.add(this.anchor);
        int anchorCount = this.mListAnchors.length;
        for (int i = 0; i < anchorCount; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    public boolean isGuideline() {
        return true;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Only sides on the line's own axis resolve; a vertical line asked for TOP, or a
        // horizontal one asked for LEFT, returns null.
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setAnchorPosition(int position) {
        this.anchor.setFinalValue(position);
        this.addedToSolver = true;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimize) {
        ConstraintAnchor left;
        ConstraintAnchor right;
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.mParent;
        if (parent == null) {
            return;
        }
        ConstraintAnchor parentLeft = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor parentRight = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        boolean parentWrapContent = true;
        // When the parent wraps on the guide's axis, inequalities keep the parent's end, and for
        // guideEnd also its start, on the far side of the guide.
        boolean wrap = this.mParent != null && this.mParent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        // A horizontal guide (0) is bounded by the parent's TOP and BOTTOM and takes wrap from the
        // vertical behaviour; otherwise LEFT, RIGHT and the horizontal behaviour apply.
        if (this.orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            if (this.mParent == null || this.mParent.mListDimensionBehaviors[1] != DimensionBehaviour.WRAP_CONTENT) {
                parentWrapContent = false;
            }
            wrap = parentWrapContent;
        } else {
            left = parentLeft;
            right = parentRight;
        }
        if (this.addedToSolver && this.anchor.hasFinalValue()) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            system.addEquality(guide, this.anchor.getFinalValue());
            if (this.guideBegin != -1) {
                if (wrap) {
                    system.addGreaterThan(system.createObjectVariable(right), guide, 0, 5);
                }
            } else if (this.guideEnd != -1 && wrap) {
                SolverVariable rightVariable = system.createObjectVariable(right);
                system.addGreaterThan(guide, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(rightVariable, guide, 0, 5);
            }
            this.addedToSolver = false;
        } else if (this.guideBegin != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            // guideBegin 40 ties the guide to the parent's start anchor plus 40.
            system.addEquality(guide, system.createObjectVariable(left), this.guideBegin, 8);
            if (wrap) {
                system.addGreaterThan(system.createObjectVariable(right), guide, 0, 5);
            }
        } else if (this.guideEnd != -1) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable rightVariable = system.createObjectVariable(right);
            // The offset is negated, so guideEnd 40 puts the guide 40 before the parent's end
            // anchor.
            system.addEquality(guide, rightVariable, -this.guideEnd, 8);
            if (wrap) {
                system.addGreaterThan(guide, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(rightVariable, guide, 0, 5);
            }
        } else if (this.guidePercent != -1.0f) {
            SolverVariable guide = system.createObjectVariable(this.anchor);
            SolverVariable rightVariable = system.createObjectVariable(right);
            float percent = this.guidePercent;
            ArrayRow row = system.createRow();
            // Coefficient -1 on the guide and percent on the parent's end relate the two; 0.25
            // with an end at 400 puts the guide at 100.
            row.variables.put(guide, -1.0f);
            row.variables.put(rightVariable, percent);
            system.addConstraint(row);
        }
    }
}
