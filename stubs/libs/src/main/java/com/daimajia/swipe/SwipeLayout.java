// Stand-in for SwipeLayout (com.daimajia.swipe:library 1.2.0), which no reachable registry serves: only the
// members the app calls. Its last child is the surface; open(smooth, edge) slides the surface away from
// that edge by the width (or height) of the child beneath it, revealing that child.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A FrameLayout whose top child (the surface) can be slid aside to show the child below it. */
public class SwipeLayout extends FrameLayout {

    /** The edge the revealed view sits at. */
    public enum DragEdge {
        Left,
        Top,
        Right,
        Bottom
    }

    private DragEdge currentDragEdge = DragEdge.Right;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DragEdge getDragEdge() {
        return currentDragEdge;
    }

    /** Opens the layout at edge: the surface moves aside, animated when smooth. */
    public void open(boolean smooth, DragEdge edge) {
        currentDragEdge = edge;
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        View surface = getChildAt(count - 1);
        View bottom = getChildAt(count - 2);
        float dx = 0f;
        float dy = 0f;
        switch (edge) {
            case Left:
                dx = bottom.getWidth();
                break;
            case Right:
                dx = -bottom.getWidth();
                break;
            case Top:
                dy = bottom.getHeight();
                break;
            default:
                dy = -bottom.getHeight();
                break;
        }
        if (smooth) {
            surface.animate().translationX(dx).translationY(dy).start();
        } else {
            surface.setTranslationX(dx);
            surface.setTranslationY(dy);
        }
    }
}
