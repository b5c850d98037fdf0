/*
 * An abstract vertical layout with a title and an optional help area. Subclasses build their views
 * in setupViews, which the constructor calls, and expose the title, help icon and help container
 * through the abstract getters. The base class reads the title, help text, a help layout resource
 * and a background from XML. After inflation it applies them and attaches one click listener to
 * both the icon and the title. The help container holds an inflated layout resource, or a
 * generated TextView for the help text, or is hidden along with the icon when neither is present.
 */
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

import app.core.UiUtils;

import androidx.core.content.ContextCompat;

import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * setupViews runs inside the base constructor, before any subclass field initializer or
 * constructor body, so implementations cannot rely on their own fields being set.
 */
@SuppressLint({"CustomViewStyleable"})
public abstract class TitledLayout extends LinearLayout {
    public static final int NO_ICON_STATE = 0;
    public Drawable background;
    public final View.OnClickListener clickListener;
    // Layout resource id from styleable index 2, inflated into the help container. It equals
    // NO_RESOURCE (-1) when the attribute is missing.
    public int iconResId;
    public Function0<Unit> onHelpCollapsed;
    public Function0<Unit> onHelpExpanded;
    // Text shown in the help container when there is no layout resource. If it is null or blank,
    // the container and icon are hidden.
    public String help;
    public String title;
    // The -1 value that marks a missing resource id. It is assigned in the constructor before it
    // is used as the default for getResourceId.
    public final int NO_RESOURCE;

    private static void getTitledLayoutTitleContainer$annotations() {
    }

    // Delegates with a default style attribute and style resource of 0. The context check runs
    // only after the full constructor has finished.
    public TitledLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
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
            // The white background from the constructor is replaced only when the XML attribute is
            // present.
            this.setBackground(background);
        }
        ImageView titledLayoutIcon = this.getTitledLayoutIcon();
        if (titledLayoutIcon != null) {
            // The same listener instance handles taps on both the icon and the title.
            titledLayoutIcon.setOnClickListener(this.clickListener);
        }
        TextView titledLayoutTitle2 = this.getTitledLayoutTitle();
        if (titledLayoutTitle2 != null) {
            titledLayoutTitle2.setOnClickListener(this.clickListener);
        }
    }

    // Leaves the group holding only the given view, and does nothing for a null group. The view
    // must not already have a parent, or addView throws IllegalStateException.
    public final void replaceChild(ViewGroup viewGroup, View view) {
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    public abstract void setupViews();
    // These getters may return null when a subclass has no such view. Every caller here checks for
    // that.
    public abstract TextView getTitledLayoutTitle();
    public abstract ImageView getTitledLayoutIcon();
    public abstract ViewGroup getTitledLayoutHelpContainer();

    // Stores the title so that a later onFinishInflate applies it as well, and updates the title
    // view now if it exists.
    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        TextView textView = this.getTitledLayoutTitle();
        if (textView != null) {
            textView.setText(this.title);
        }
    }

    // Takes visible effect only when there is no help layout resource, because updateHelp prefers
    // the resource over the text.
    public final void setHelp(String s) {
        this.help = s;
        this.updateHelp();
    }

    public final void updateHelp() {
        // A help layout resource takes priority over the help text.
        if (this.iconResId != this.NO_RESOURCE) {
            // The container is passed as parent only for layout params; attachToRoot is false, so
            // replaceChild does the single add.
            View inflate = LayoutInflater.from(this.getContext()).inflate(this.iconResId, this.getTitledLayoutHelpContainer(), false);
            ViewGroup container = this.getTitledLayoutHelpContainer();
            Intrinsics.checkNotNullExpressionValue(inflate, "v");
            this.replaceChild(container, inflate);
            ImageView imageView = this.getTitledLayoutIcon();
            // A missing icon returns early, but by then the container has already been filled.
            if (imageView == null) {
                return;
            }
            UiUtils.setVisible(imageView);
        } else {
            String string = this.help;
            // Blank means empty or whitespace only, so "  " hides both the container and the icon
            // just as null does.
            if (string == null || StringsKt.isBlank(string)) {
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
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the text fills the container's width
            // and wraps its height.
            textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            textView.setText(this.help);
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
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

    // Like replaceChild, but it also makes the group visible, which undoes a setGone from
    // updateHelp.
    public final void showChild(ViewGroup viewGroup, View view) {
        if (viewGroup == null) {
            return;
        }
        UiUtils.setVisible(viewGroup);
        this.replaceChild(viewGroup, view);
    }

    public final Function0<Unit> getOnHelpCollapsed() {
        return this.onHelpCollapsed;
    }

    public final void setOnHelpCollapsed(Function0<Unit> function0) {
        this.onHelpCollapsed = function0;
    }

    public final Function0<Unit> getOnHelpExpanded() {
        return this.onHelpExpanded;
    }

    public final void setOnHelpExpanded(Function0<Unit> function0) {
        this.onHelpExpanded = function0;
    }

    // Default for subclasses that have no count view; a subclass can override it to supply one.
    public TextView getNotificationCountView() {
        return null;
    }

    public TitledLayout(Context context, AttributeSet attributeSet, int a, int b) {
        super(context, attributeSet, a, b);
        Intrinsics.checkNotNullParameter(context, "context");
        // Assigned before setupViews and the attribute reads, because getResourceId uses it as the
        // default.
        NO_RESOURCE = -1;
        setupViews();
        // A white default that onFinishInflate replaces when the background attribute is set.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setOrientation(LinearLayout.VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TitledLayout);
        // Styleable indices: 5 is the title, 1 the help text, 2 the help layout and 0 the
        // background.
        String s = typedArray.getString(5);
        if (s == null) {
            s = "";
        }

        this.title = s;
        this.help = typedArray.getString(1);
        this.iconResId = typedArray.getResourceId(2, this.NO_RESOURCE);
        this.background = typedArray.getDrawable(0);
        typedArray.recycle();
        // The result is not kept. This throws NullPointerException if setupViews did not provide a
        // view with the title container id.
        Intrinsics.checkNotNullExpressionValue(findViewById(R.id.titled_layout_title_container), "findViewById(R.id.titled_layout_title_container)");
        // Created last, after the attributes are read; onFinishInflate attaches it to the icon and
        // title.
        this.clickListener = new HelpToggleClickListener(this);
    }
}
