/*
 * Static layout helpers: a bit-flag test and a direct resolution of match-parent children.
 * resolveMatchParent writes fixed anchor equalities into the solver and also stores the computed
 * position and size on the widget, so both agree.
 */
package constraint;

import solver.LinearSystem;

public class OptimizerHelper {
    public static boolean mOptimizedFlagArray[] = new boolean[3];

    /**
     * True only when every bit of flag is set in flags; flags 6 with flag 2 gives true, with flag
     * 3 false.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static void resolveMatchParent(ConstraintWidgetContainer mainWidgetContainer, LinearSystem rootSystem, ConstraintWidget widget) {
        // -1 marks an axis as unresolved; it stays so unless that axis's branch runs and sets it
        // to 2.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        // Runs only when the parent does not wrap its width and the widget is MATCH_PARENT; parent
        // width 300 with margins 10 and 20 gives left 10, right 280, width 270, raised to
        // mMinWidth if smaller.
        if (!(mainWidgetContainer.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || widget.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.MATCH_PARENT)) {
            int parentWidth = mainWidgetContainer.getWidth();
            int left = widget.mLeft.mMargin;
            int right = parentWidth - widget.mRight.mMargin;
            widget.mLeft.mSolverVariable = rootSystem.createObjectVariable(widget.mLeft);
            widget.mRight.mSolverVariable = rootSystem.createObjectVariable(widget.mRight);
            rootSystem.addEquality(widget.mLeft.mSolverVariable, left);
            rootSystem.addEquality(widget.mRight.mSolverVariable, right);
            widget.horizontalResolution = 2;
            widget.mX = left;
            widget.mWidth = right - left;
            if (widget.mWidth < widget.mMinWidth) {
                widget.mWidth = widget.mMinWidth;
            }
        }
        if (mainWidgetContainer.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int parentHeight = mainWidgetContainer.getHeight();
            int top = widget.mTop.mMargin;
            int bottom = parentHeight - widget.mBottom.mMargin;
            widget.mTop.mSolverVariable = rootSystem.createObjectVariable(widget.mTop);
            widget.mBottom.mSolverVariable = rootSystem.createObjectVariable(widget.mBottom);
            rootSystem.addEquality(widget.mTop.mSolverVariable, top);
            rootSystem.addEquality(widget.mBottom.mSolverVariable, bottom);
            // A baseline variable is fixed at top plus mBaselineDistance when that distance is
            // positive or the visibility is 8.
            if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                widget.mBaseline.mSolverVariable = rootSystem.createObjectVariable(widget.mBaseline);
                rootSystem.addEquality(widget.mBaseline.mSolverVariable, top + widget.mBaselineDistance);
            }
            widget.verticalResolution = 2;
            widget.mY = top;
            widget.mHeight = bottom - top;
            if (widget.mHeight < widget.mMinHeight) {
                widget.mHeight = widget.mMinHeight;
            }
        }
    }
}
