/*
 * Before each draw of the title, decides whether the expand checkbox is needed. It does this by
 * checking whether the label text is cut off with an ellipsis and whether the label's max line
 * count equals the title view's line count. The checkbox is hidden when the counts match and
 * nothing is ellipsized. Otherwise it is shown, and its checked state is set without notifying its
 * listener.
 */
package app.account.view2;

import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.core.UiUtils;

import com.zenrador.fismobile.view.account.AccountTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsizeExpandListener implements ViewTreeObserver.OnPreDrawListener {
    public final AccountTitleView titleView;

    public EllipsizeExpandListener(AccountTitleView accountTitleView) {
        this.titleView = accountTitleView;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        AccountTitleView accountTitleView = this.titleView;
        int defaultIndex = AccountTitleView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(accountTitleView, "this$0");
        TextView textView = accountTitleView.getBinding().label;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        Handler mainHandler = UiUtils.MAIN_HANDLER;
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        boolean ellipsized = false;
        // Marquee scrolls text rather than cutting it, and a null ellipsize mode cuts nothing, so
        // both count as not ellipsized. A label that has not been laid out yet has no Layout and
        // is treated the same way.
        if (ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize) {
            Layout textLayout = textView.getLayout();
            if (textLayout != null) {
                int lineCount = textLayout.getLineCount();
                for (int line = 0; line < lineCount; line++) {
                    int ellipsisCount = textLayout.getEllipsisCount(line);
                    // One line with hidden characters is enough, so the loop stops at the first
                    // one.
                    if (ellipsisCount > 0) {
                        ellipsized = true;
                        break;
                    }
                }
            }
        }
        // Example: maxLines 3 and line count 3 with no ellipsis hides the box. With an ellipsis,
        // the box is shown unchecked. With no ellipsis but different counts, it is shown checked.
        if (accountTitleView.getBinding().label.getMaxLines() == accountTitleView.getLineCount() && !ellipsized) {
            View expandCheckbox = accountTitleView.getBinding().checkBox;
            Intrinsics.checkNotNullExpressionValue(expandCheckbox, "binding.expandCheckbox");
            expandCheckbox.setVisibility(8);
        } else {
            View expandCheckbox = accountTitleView.getBinding().checkBox;
            Intrinsics.checkNotNullExpressionValue(expandCheckbox, "binding.expandCheckbox");
            expandCheckbox.setVisibility(0);
            // The listener is detached while the state is set, so this change made in code does
            // not fire it, and is then put back.
            accountTitleView.getBinding().checkBox.setOnCheckedChangeListener(null);
            accountTitleView.getBinding().checkBox.setChecked(!ellipsized);
            accountTitleView.getBinding().checkBox.setOnCheckedChangeListener(accountTitleView.checkedChangeListener);
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
