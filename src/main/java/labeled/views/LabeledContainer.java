/*
 * Abstract vertical LinearLayout that wraps a single child with a label row (text plus an optional
 * icon) and an error line, all from a layout whose id the subclass supplies. The constructor reads
 * styled attributes and inflates that layout into itself. Children declared inside this view in
 * XML arrive afterwards, and addView diverts them into the content slot. onFinishInflate then
 * styles the label, renders the label and error text, and moves this view's own padding onto the
 * inner container. Each setter changes one state field and re-renders through updateLabel or
 * updateError.
 */
package labeled.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.core.UiUtils;

public abstract class LabeledContainer extends LinearLayout {
    /**
     * Plain label text; never null, since the constructor and setLabel substitute an empty string.
     */
    public String label;
    public boolean required;
    public boolean addColon;
    public final Drawable drawable;
    public final int labelAppearance;
    /**
     * The error text and errorVisible are independent: text may be set while hidden, and it shows
     * only once errorVisible is true.
     */
    public String error;
    public boolean errorVisible;
    public boolean inline;
    /**
     * Null means no colour attribute was given, so the colour from the text appearance stays in
     * effect.
     */
    private Integer labelColor;
    /**
     * Null until the constructor looks it up, and it stays null if the inflated layout lacks that
     * id; while it is null, addView adds children directly to this view.
     */
    public LinearLayout labeledContainerContent;
    public final TextView labeledContainerError;
    public final TextView labeledContainerLabel;
    public final ImageView labeledContainerDrawable;
    public final LinearLayout labeledContainer;

    // Once the content slot exists, the single child goes into it
    @Override
    public void addView(View child, int i, ViewGroup.LayoutParams layoutParams) {
        if (this.labeledContainerContent != null) {
            LinearLayout linearLayout = this.labeledContainerContent;
            Intrinsics.checkNotNull(linearLayout);
            // A second child fails here, for example when two views are nested inside this element
            // in XML.
            if (linearLayout.getChildCount() > 0) {
                throw new IllegalStateException("Labeled Container View must only have one child!");
            }
            LinearLayout linearLayout2 = this.labeledContainerContent;
            Intrinsics.checkNotNull(linearLayout2);
            // Index 0 is used whatever i is, because the slot can hold only one child.
            linearLayout2.addView(child, 0, layoutParams);
            return;
        }
        // Reached while View.inflate in the constructor attaches the layout's own rows, before the
        // content slot has been looked up.
        super.addView(child, i, layoutParams);
    }

    /**
     * Style resource for the label when the attributes give none. It is called from the
     * constructor, so an override must not depend on subclass fields, which are not yet
     * initialised then.
     */
    public abstract int defaultLabelAppearance();

    public final void updateError() {
        UiUtils.setVisibleOrGone(this.labeledContainerError, this.errorVisible);
        this.labeledContainerError.setText(this.error);
    }

    public final void updateLabel() {
        // Four cases. Required plus colon uses labeled_required_with_colon_template, colon alone
        // uses labeled_with_colon_template, required alone uses labeled_required_template, and
        // neither leaves the bare label. For example, label "Name" with only addColon set formats
        // "Name" into the colon template.
        String string = this.addColon ? this.required ? getContext().getString(R.string.labeled_required_with_colon_template, this.label) : getContext().getString(R.string.labeled_with_colon_template, this.label) : this.required ? getContext().getString(R.string.labeled_required_template, this.label) : this.label;
        Intrinsics.checkNotNullExpressionValue(string, "when {\n            requi\u2026  else -> label\n        }");
        // Required labels go through UiUtils.requiredFieldLabel and are set as spannable text; all
        // others are set as the plain string.
        if (this.required) {
            TextView textView = this.labeledContainerLabel;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setText(UiUtils.requiredFieldLabel(context, string), TextView.BufferType.SPANNABLE);
            return;
        }
        this.labeledContainerLabel.setText(string);
    }

    public final void setRequired(boolean required) {
        this.required = required;
        updateLabel();
    }

    public LabeledContainer(int layoutId, Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Orientation 1 is LinearLayout.VERTICAL, so the inflated rows stack top to bottom.
        setOrientation(1);
        setLayoutTransition(new LayoutTransition());
        // Attributes are read by their position in the R.styleable.LabeledContainer array. The
        // array is recycled before inflation because nothing reads it later.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.LabeledContainer);
        String string = obtainStyledAttributes.getString(4);
        this.label = string == null ? "" : string;
        this.required = obtainStyledAttributes.getBoolean(8, false);
        this.addColon = obtainStyledAttributes.getBoolean(0, false);
        this.drawable = obtainStyledAttributes.getDrawable(6);
        // Without an explicit appearance resource, the subclass default applies.
        this.labelAppearance = obtainStyledAttributes.getResourceId(7, defaultLabelAppearance());
        this.error = obtainStyledAttributes.getString(1);
        this.errorVisible = obtainStyledAttributes.getBoolean(2, false);
        this.inline = obtainStyledAttributes.getBoolean(3, false);
        // -1 serves as the not-set marker for the label colour.
        int color = obtainStyledAttributes.getColor(5, -1);
        this.labelColor = color != -1 ? Integer.valueOf(color) : null;
        obtainStyledAttributes.recycle();
        // Inflating with this view as root adds the layout's views through addView while
        // labeledContainerContent is still null, so they land directly in this view.
        View.inflate(context, layoutId, this);
        // Looked up only after inflation; from here on, addView routes children into this slot.
        this.labeledContainerContent = (LinearLayout) findViewById(R.id.labeled_container_content);
        View findViewById = findViewById(R.id.labeled_container_error);
        // Each of the four checked lookups throws if the layout lacks its id, so every subclass
        // layout must define them.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.labeled_container_error)");
        this.labeledContainerError = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.labeled_container_label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.labeled_container_label)");
        this.labeledContainerLabel = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.labeled_container_drawable);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.labeled_container_drawable)");
        this.labeledContainerDrawable = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.labeled_container);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.labeled_container)");
        this.labeledContainer = (LinearLayout) findViewById4;
        // The colour is set now and again in onFinishInflate, because setting the text appearance
        // there may replace it.
        if (labelColor != null) {
            ((TextView) findViewById(R.id.labeled_container_label)).setTextColor(labelColor.intValue());
        }
    }

    public final boolean getAddColon() {
        return this.addColon;
    }

    public final boolean getInline() {
        return this.inline;
    }

    public final String getLabel() {
        return this.label;
    }

    public final LinearLayout getLabeledContainer() {
        return this.labeledContainer;
    }

    public final LinearLayout getLabeledContainerContent() {
        return this.labeledContainerContent;
    }

    public final TextView getLabeledContainerError() {
        return this.labeledContainerError;
    }

    public final TextView getLabeledContainerLabel() {
        return this.labeledContainerLabel;
    }

    public final boolean getRequired() {
        return this.required;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // A null drawable hides the icon view; otherwise the icon is shown with that drawable.
        if (this.drawable == null) {
            UiUtils.setGone(this.labeledContainerDrawable);
        } else {
            UiUtils.setVisible(this.labeledContainerDrawable);
            this.labeledContainerDrawable.setImageDrawable(this.drawable);
        }
        TextView textView = this.labeledContainerLabel;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        UiUtils.setTextAppearanceCompat(textView, context, this.labelAppearance);
        if (this.labelColor != null) {
            textView.setTextColor(this.labelColor.intValue());
        }
        updateLabel();
        updateError();
        // Move this view's padding onto the inner container and the error text
        LinearLayout linearLayout = this.labeledContainer;
        linearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.labeled_container_background));
        // Example: padding of 16 on all sides moves to the inner container. The error line takes
        // 16 left and right but keeps its own top and bottom, and this view ends with 0 on every
        // side.
        linearLayout.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        TextView textView2 = this.labeledContainerError;
        textView2.setPadding(getPaddingLeft(), textView2.getPaddingTop(), getPaddingRight(), textView2.getPaddingBottom());
        setPadding(0, 0, 0, 0);
    }

    public final void setAddColon(boolean addColon) {
        this.addColon = addColon;
        updateLabel();
    }

    /**
     * A null resource id clears the error text; visibility stays as it was.
     */
    public final void setError(Integer num) {
        this.error = num != null ? getResources().getString(num.intValue()) : null;
        updateError();
    }

    public final void setError(String str) {
        this.error = str;
        updateError();
    }

    public final void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
        updateError();
    }

    /**
     * A null label becomes an empty string, so updateLabel never formats null.
     */
    public final void setLabel(String str) {
        this.label = str == null ? "" : str;
        updateLabel();
    }

    /**
     * Replacing the slot changes where later addView calls go; null sends them back to this view.
     */
    public final void setLabeledContainerContent(LinearLayout linearLayout) {
        this.labeledContainerContent = linearLayout;
    }

    /**
     * The label field keeps only the plain text, and the spans are shown without required or colon
     * decoration. Any later updateLabel, for example from setRequired or setAddColon, replaces
     * them with text rebuilt from the plain label.
     */
    public final void setSpannableLabel(SpannableString value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String spannableString = value.toString();
        Intrinsics.checkNotNullExpressionValue(spannableString, "value.toString()");
        this.label = spannableString;
        this.labeledContainerLabel.setText(value, TextView.BufferType.SPANNABLE);
    }
}
