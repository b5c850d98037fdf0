/*
 * A horizontal row that fills itself, after inflation, with repeated copies of an icon or a text
 * label, one for each value in Objects2.range(0, count). The icon, label and count come from XML
 * attributes, and the icon wins when both are present. Each copy gets right padding equal to the
 * margin dimension so the copies sit apart. Labels use the bold default text style in the primary
 * color. setValue only stores the count; children are rebuilt only by onFinishInflate or by a
 * direct call to addIcons or addLabels.
 */
package app.receipt2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.UiUtils;

import app.data.Objects2;

import com.wage_parity.fismobile.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple layout that will repeat an item (or set of items) the specified number of times.
 */
public final class RepeatingRowLayout extends LinearLayout {
    /**
     * The drawable from styleable index 1, or null when that attribute is missing. When it is
     * non-null it takes priority over the label text.
     */
    public Drawable iconResId;
    public int count;
    /**
     * Label text from styleable index 2. The constructor stores "" when the attribute is missing,
     * never null.
     */
    public String stringResId;

    /**
     * The third argument is not passed to super, so no default style attribute is applied.
     */
    public RepeatingRowLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet);
        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RepeatingRowLayout);
        String resId = typedArray.getString(2);
        stringResId = resId != null ? resId : "";
        this.iconResId = typedArray.getDrawable(1);
        // Without the attribute the count is 1.
        this.count = typedArray.getInt(0, 1);
        // Recycling hands the TypedArray back to the system's pool, so every read has to come
        // before this call.
        typedArray.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Drawable iconResId = this.iconResId;
        if (iconResId != null) {
            Intrinsics.checkNotNull(iconResId);
            addIcons(iconResId, count);
        } else {
            String text = this.stringResId;
            // The constructor turns a missing label into "", so this branch runs whenever there is
            // no icon. In that case it adds empty TextViews.
            if (text != null) {
                Intrinsics.checkNotNull(text);
                addLabels(text, count);
            }
        }
    }

    public final void addIcons(Drawable drawable, int a) {
        // Existing children are cleared first, so calling this again replaces the row instead of
        // adding to it.
        removeAllViews();
        Iterator it = Objects2.range(0, a).iterator();
        while (it.hasNext()) {
            ((kotlin.collections.IntIterator) it).nextInt();
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(drawable);
            // Only right padding is set, which puts a margin between neighboring copies and after
            // the last one.
            imageView.setPadding(0, 0, imageView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(imageView);
        }
    }

    public final void addLabels(String text, int a) {
        removeAllViews();
        Iterator it = Objects2.range(0, a).iterator();
        while (it.hasNext()) {
            ((kotlin.collections.IntIterator) it).nextInt();
            TextView textView = new TextView(getContext());
            textView.setText(text);
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            UiUtils.setTextAppearanceCompat(textView, context, R.style.TextDefault_Bold);
            // The color is set after the text appearance, so the primary color overrides whatever
            // color the style carries.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), R.color.primary));
            textView.setPadding(0, 0, textView.getResources().getDimensionPixelSize(R.dimen.margin), 0);
            addView(textView);
        }
    }

    /**
     * Only the stored count is read or written here; the children already built are not touched.
     */
    public final int getValue() {
        return this.count;
    }

    public final void setValue(int a) {
        this.count = a;
    }
}
