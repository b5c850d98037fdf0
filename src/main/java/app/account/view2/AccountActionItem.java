/*
 * Inflates one action row, keeps its label text and shows that text in the bound label view. The
 * label is read from a styled attribute at construction and displayed once inflation from XML
 * finishes. setLabel can later replace it from a string resource.
 */
package app.account.view2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountItemActionBinding;

import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionItem extends FrameLayout {
    public final AccountItemActionBinding binding;
    public java.lang.String label;

    public AccountActionItem(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask) {
        // Mask bits 4 and 8 replace the style arguments with 0. The usual call passes 14 (2|4|8),
        // so both become 0. The attribute set is forwarded.
        super(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
        // Passing true attaches the inflated layout as this view's child, so binding.labelView
        // exists before any label is set.
        this.binding = (AccountItemActionBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_item_action, this, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.AccountActionItem);
        java.lang.String string = obtainStyledAttributes.getString(1);
        // A missing styled value gives an empty label rather than null, so setText never receives
        // null.
        this.label = string == null ? "" : string;
        // Recycled at once because only the label string is kept.
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        this.binding.labelView.setText(this.label);
    }

    /**
     * Resolves the resource, stores the result in label and updates the view at once, so the field
     * and the shown text stay the same.
     */
    public final void setLabel(int valueRes) {
        java.lang.String string = getResources().getString(valueRes);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(valueRes)");
        this.label = string;
        this.binding.labelView.setText(string);
    }
}
