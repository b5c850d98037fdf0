/*
 * Handles a click on a TitledLayout's title or icon. The layout's expand or collapse callback runs
 * first, and then its help container switches between visible and gone.
 */
package app.receipt2;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click on a TitledLayout's title or icon: expands or collapses its help container (kind 3 of
 * app.clicks.ClickListener, split out so the layout does not depend on the other screens).
 */
public final class HelpToggleClickListener implements View.OnClickListener {
    public final TitledLayout target;

    public HelpToggleClickListener(TitledLayout target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i3 = 0;
        TitledLayout titledLayout = this.target;
        Intrinsics.checkNotNullParameter(titledLayout, "this$0");
        // A layout with no icon and blank or missing help text ignores the click, so no callback
        // runs and nothing is toggled.
        if (titledLayout.iconResId == titledLayout.NO_RESOURCE) {
            String str = titledLayout.help;
            if (str == null || StringsKt.isBlank(str)) {
                return;
            }
        }
        ViewGroup viewGroup = titledLayout.getTitledLayoutHelpContainer();
        // 0 is View.VISIBLE. A missing container counts as collapsed, so the click still fires
        // onHelpExpanded.
        boolean z2 = viewGroup != null && viewGroup.getVisibility() == 0;
        if (!z2) {
            Function0<Unit> function0 = titledLayout.onHelpExpanded;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            Function0<Unit> function02 = titledLayout.onHelpCollapsed;
            if (function02 != null) {
                function02.invoke();
            }
        }
        // A visible container becomes 8 (View.GONE). Any other state becomes 0 (View.VISIBLE), so
        // an invisible container opens too.
        ViewGroup viewGroup2 = titledLayout.getTitledLayoutHelpContainer();
        if (viewGroup2 != null) {
            if (z2) {
                i3 = 8;
            }
            viewGroup2.setVisibility(i3);
        }
    }
}
