/*
 * Builds a two-text row from a DisplayableField, with the label in the title view and the value in
 * the subtitle view. When the field supplies a thumb drawable, it is drawn at the start of the
 * title. If the label is also empty, the value is reflowed to fit its content and sit next to that
 * thumb.
 */
package app.account.view2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TextPairBinding;

import com.zenrador.fismobile.model.account.DisplayableField;
import com.wage_parity.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoRow extends LinearLayout {
    public final TextPairBinding binding;

    public AccountInfoRow(Context context, DisplayableField displayableField) {
        super(context, null, 0, 0);
        this.binding = (TextPairBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_info_row, this, true);
        setFieldInfo(displayableField);
        Drawable thumb = displayableField.getThumb(context);
        if (thumb != null) {
            // Only the left slot gets the drawable; the three nulls clear the other compound
            // drawable positions.
            this.binding.titleView.setCompoundDrawablesWithIntrinsicBounds(thumb, (Drawable) null, (Drawable) null, (Drawable) null);
            if (displayableField.getLabel().length() == 0) {
                TextView textView = this.binding.subtitleView;
                // -2 is WRAP_CONTENT. With the weight sum cleared, the value stops stretching
                // across the row and starts right after the icon, offset by half_margin.
                textView.getLayoutParams().width = -2;
                setWeightSum(0.0f);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                Resources resources = textView.getResources();
                textView.setPadding(resources.getDimensionPixelSize(R.dimen.half_margin), 0, 0, 0);
            }
        }
    }

    /**
     * Rebuilds a field from whatever the two views show at call time, so later text changes are
     * included.
     */
    private final DisplayableField getFieldInfo() {
        CharSequence text = this.binding.titleView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.infoField.text");
        CharSequence text2 = this.binding.subtitleView.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "binding.infoValue.text");
        return new DisplayableField(text, text2);
    }

    private final void setFieldInfo(DisplayableField displayableField) {
        TextPairBinding textPairBinding = this.binding;
        textPairBinding.titleView.setText(displayableField.getLabel());
        textPairBinding.subtitleView.setText(displayableField.getValue());
    }
}
