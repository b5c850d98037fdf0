/*
 * Builds one collapsible row for a funding calculator. The constructor inflates a layout into the
 * view itself and keeps handles to its children. A labelled checkbox selects the item, and a
 * second checkbox acts as an open/closed indicator. Toggling the indicator shows or hides the
 * content container, raises the header's elevation when open, and tells an optional
 * ExpandListener. setExpanded changes the same visuals from code without firing that listener,
 * while the selection checkbox reports to whatever listener callers attach.
 */
package app.funding.calculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ClickListener;

import androidx.transition.Slide;
import androidx.transition.Transition;

import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class DependentItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_FLAG = 0;
    public final TextView editButton;
    /**
     * Optional; when null, expand changes are still applied to the view but nobody is notified.
     */
    public ExpandListener expandListener;
    public final LinearLayout conditionsContainer;
    public final LinearLayout contentContainer;
    public final CheckBox openClosedIndicator;
    public final CheckBox dependentCheckbox;
    public final ViewGroup header;

    public DependentItemView(Context context, AttributeSet attrs, int i, int defStyleAttr) {
        // attrs is passed on. Bit 4 of defStyleAttr means "use the default": create passes
        // 6, and 6 & 4 = 4, so the style argument becomes 0.
        super(context, attrs, (defStyleAttr & 4) != 0 ? 0 : i);
        Transition transition = new Slide(48);
        // Inflates with this view as parent, so the children looked up below live inside it; each
        // lookup throws through checkNotNullExpressionValue if the layout lacks that id.
        LayoutInflater.from(context).inflate(R.layout.view_funding_calculator_dependent_item, this);
        View semiFind = findViewById(R.id.edit_button);
        Intrinsics.checkNotNullExpressionValue(semiFind, "findViewById(R.id.edit_button)");
        this.editButton = (TextView) semiFind;
        View semiFind2 = findViewById(R.id.conditions_container);
        Intrinsics.checkNotNullExpressionValue(semiFind2, "findViewById(R.id.conditions_container)");
        this.conditionsContainer = (LinearLayout) semiFind2;
        View semiFind3 = findViewById(R.id.content_container);
        Intrinsics.checkNotNullExpressionValue(semiFind3, "findViewById(R.id.content_container)");
        LinearLayout contentContainer = (LinearLayout) semiFind3;
        this.contentContainer = contentContainer;
        View semiFind4 = findViewById(R.id.open_closed_indicator);
        Intrinsics.checkNotNullExpressionValue(semiFind4, "findViewById(R.id.open_closed_indicator)");
        this.openClosedIndicator = (CheckBox) semiFind4;
        View semiFind5 = findViewById(R.id.open_closed_indicator_container);
        Intrinsics.checkNotNullExpressionValue(semiFind5, "findViewById(R.id.open_closed_indicator_container)");
        ViewGroup indicatorContainer = (ViewGroup) semiFind5;
        View semiFind6 = findViewById(R.id.dependent_checkbox);
        Intrinsics.checkNotNullExpressionValue(semiFind6, "findViewById(R.id.dependent_checkbox)");
        this.dependentCheckbox = (CheckBox) semiFind6;
        View semiFind7 = findViewById(R.id.header);
        Intrinsics.checkNotNullExpressionValue(semiFind7, "findViewById(R.id.header)");
        this.header = (ViewGroup) semiFind7;
        transition.addTarget(contentContainer);
        // This view handles indicator changes itself, and that is what drives onCheckedChanged.
        this.openClosedIndicator.setOnCheckedChangeListener(this);
        indicatorContainer.setOnClickListener(new ClickListener(this, 10));
    }

    /**
     * Factory for use from code: no attributes, style 0, and the label set on the selection
     * checkbox; a null text throws before the view is built.
     */
    public static final DependentItemView create(Context context, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        DependentItemView view = new DependentItemView(context, null, 0, 6);
        view.setText(text);
        return view;
    }

    public final ExpandListener getOnExpandListener() {
        return this.expandListener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Visibility 0 is VISIBLE and 8 is GONE, so an open item takes layout space and a closed
        // one collapses fully; the listener is told only after the visuals change.
        if (z) {
            this.contentContainer.setVisibility(0);
            this.header.setElevation(getResources().getDimension(R.dimen.funding_calculator_dependent_elevation));
            ExpandListener expandListener = this.expandListener;
            if (expandListener != null) {
                expandListener.onExpandChanged(true);
            }
        } else {
            this.contentContainer.setVisibility(8);
            this.header.setElevation(0.0f);
            ExpandListener expandListener2 = this.expandListener;
            if (expandListener2 != null) {
                expandListener2.onExpandChanged(false);
            }
        }
    }

    public final void setButtonClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        this.editButton.setOnClickListener(onClickListener);
    }

    /**
     * Toggles the selection checkbox; CompoundButton calls its change listener when the state
     * actually changes, so this can reach the listener given to setCheckedChangedListener.
     */
    public final void setChecked(boolean z) {
        this.dependentCheckbox.setChecked(z);
    }

    public final void setCheckedChangedListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "listener");
        this.dependentCheckbox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public final void setExpanded(boolean z) {
        this.contentContainer.setVisibility(z ? 0 : 8);
        this.header.setElevation(z ? getResources().getDimension(R.dimen.funding_calculator_dependent_elevation) : 0.0f);
        // Detaching the listener first stops setChecked from calling onCheckedChanged, so the
        // ExpandListener is not told about a change made from code. It is reattached right after;
        // without that step, later taps on the indicator would no longer show or hide the content.
        this.openClosedIndicator.setOnCheckedChangeListener(null);
        this.openClosedIndicator.setChecked(z);
        this.openClosedIndicator.setOnCheckedChangeListener(this);
    }

    public final void setOnExpandListener(ExpandListener expandListener2) {
        this.expandListener = expandListener2;
    }

    /**
     * The label lives on the selection checkbox, not on a separate TextView.
     */
    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.dependentCheckbox.setText(str);
    }

    public interface ExpandListener {
        void onExpandChanged(boolean z);
    }
}
