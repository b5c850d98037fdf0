package app.receipt2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ClickListener;
import app.core.UiUtils;

import com.wage_parity.fismobile.R;

import ic.a_2;

import x.k_2;

import yb.q_2;

/**
 * Base for layouts with a title row and a help area. Subclasses supply the views through the
 * abstract getters; a null from any getter is tolerated and skips that view.
 */
@SuppressLint({"CustomViewStyleable"})
public abstract class TitledLayout extends LinearLayout {
    public static final int NO_ICON_STATE = 0;
    public Drawable background;
    public final View.OnClickListener clickListener;
    public int iconResId;
    public a_2<q_2> onHelpCollapsed;
    public a_2<q_2> onHelpExpanded;
    public String help;
    public String title;
    public final int NO_RESOURCE;

    private static void getTitledLayoutTitleContainer$annotations() {
    }

    // Delegates with 0 for both the default style attribute and the default style resource.
    public TitledLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0);
        k_2.e(context, "context");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView titledLayoutTitle = this.getTitledLayoutTitle();
        if (titledLayoutTitle != null) {
            titledLayoutTitle.setText(this.title);
        }
        this.updateHelp();
        Drawable background = this.background;
        if (background != null) {
            this.setBackground(background);
        }
        ImageView titledLayoutIcon = this.getTitledLayoutIcon();
        if (titledLayoutIcon != null) {
            titledLayoutIcon.setOnClickListener(this.clickListener);
        }
        TextView titledLayoutTitle2 = this.getTitledLayoutTitle();
        if (titledLayoutTitle2 != null) {
            titledLayoutTitle2.setOnClickListener(this.clickListener);
        }
    }

    // Leaves exactly one child in the container; a null container is ignored.
    public final void replaceChild(ViewGroup viewGroup, View view) {
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    // Called from the constructor before title, help, iconResId and clickListener are assigned, so
    // implementations must not read them.
    public abstract void setupViews();
    public abstract TextView getTitledLayoutTitle();
    public abstract ImageView getTitledLayoutIcon();
    public abstract ViewGroup getTitledLayoutHelpContainer();

    public final void setTitle(String value) {
        k_2.e(value, "value");
        this.title = value;
        TextView textView = this.getTitledLayoutTitle();
        if (textView != null) {
            textView.setText(this.title);
        }
    }

    public final void setHelp(String s) {
        this.help = s;
        this.updateHelp();
    }

    // A custom icon layout takes precedence over help text. Otherwise, when help is null or the b0
    // check holds, the container and the icon are hidden; any other text replaces the container's
    // child with a new TextView.
    public final void updateHelp() {
        if (this.iconResId != this.NO_RESOURCE) {
            // The container is passed only to build layout params; attachToRoot is false, so
            // replaceChild does the attaching.
            View inflate = LayoutInflater.from(this.getContext()).inflate(this.iconResId, this.getTitledLayoutHelpContainer(), false);
            ViewGroup container = this.getTitledLayoutHelpContainer();
            k_2.d(inflate, "v");
            this.replaceChild(container, inflate);
            ImageView imageView = this.getTitledLayoutIcon();
            if (imageView == null) {
                return;
            }
            UiUtils.setVisible(imageView);
        } else {
            String string = this.help;
            if (string == null || xe.k_2.b0(string)) {
                ViewGroup viewGroup = this.getTitledLayoutHelpContainer();
                if (viewGroup != null) {
                    UiUtils.setGone(viewGroup);
                }

                ImageView imageView = this.getTitledLayoutIcon();
                if (imageView != null) {
                    UiUtils.setGone(imageView);
                }
                return;
            }
            TextView textView = new TextView(this.getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            textView.setText(this.help);
            Context context = this.getContext();
            k_2.d(context, "context");
            UiUtils.setTextAppearanceCompat(textView, context, R.style.TextSmaller);
            ViewGroup viewGroup = this.getTitledLayoutHelpContainer();
            this.replaceChild(viewGroup, textView);
            ImageView imageView = this.getTitledLayoutIcon();
            if (imageView == null) {
                return;
            }
            UiUtils.setVisible(imageView);
        }
    }

    // Unlike replaceChild, also makes the container visible first.
    public final void showChild(ViewGroup viewGroup, View view) {
        if (viewGroup == null) {
            return;
        }
        UiUtils.setVisible(viewGroup);
        this.replaceChild(viewGroup, view);
    }

    public final a_2<q_2> getOnHelpCollapsed() {
        return this.onHelpCollapsed;
    }

    public final void setOnHelpCollapsed(a_2<q_2> function0) {
        this.onHelpCollapsed = function0;
    }

    public final a_2<q_2> getOnHelpExpanded() {
        return this.onHelpExpanded;
    }

    public final void setOnHelpExpanded(a_2<q_2> function0) {
        this.onHelpExpanded = function0;
    }

    // Subclasses without a count view keep this null default.
    public TextView getNotificationCountView() {
        return null;
    }

    // NO_RESOURCE must be set before setupViews and before the icon attribute is read, because -1
    // is that attribute's default. Attribute indices: 5 title, 1 help, 2 icon layout, 0
    // background.
    public TitledLayout(Context context, AttributeSet attributeSet, int a, int b) {
        super(context, attributeSet, a, b);
        k_2.e(context, "context");
        NO_RESOURCE = -1;
        setupViews();
        setBackgroundColor(w0.a_2.b(context, R.color.white));
        setOrientation(LinearLayout.VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.google.gson.internal.d_2.x);
        String s = typedArray.getString(5);
        // A missing title becomes an empty string, while a missing help stays null.
        if (s == null) {
            s = "";
        }

        this.title = s;
        this.help = typedArray.getString(1);
        this.iconResId = typedArray.getResourceId(2, this.NO_RESOURCE);
        this.background = typedArray.getDrawable(0);
        // Recycled only after all four reads; the array must not be used after this call.
        typedArray.recycle();
        k_2.d(findViewById(R.id.titled_layout_title_container), "findViewById(R.id.titled_layout_title_container)");
        this.clickListener = new ClickListener(this, 3);
    }
}
