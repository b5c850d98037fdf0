/*
 * Restyles the radio buttons of a RadioGroup whenever its checked button changes. The checked
 * button gets the primary colour in bold, and every other RadioButton child gets grey text in
 * normal style. Non-RadioButton children are left alone, and one shared INSTANCE serves any number
 * of groups.
 */
package account.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wage_parity.fismobile.R;

import androidx.core.content.ContextCompat;

public final class CheckedChangeStyler implements RadioGroup.OnCheckedChangeListener {
    public static final CheckedChangeStyler INSTANCE;

    static {
        CheckedChangeStyler checkedChangeStyler;
        INSTANCE = checkedChangeStyler = new CheckedChangeStyler();
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int childCount = group.getChildCount();
        // childCount is never negative, so this guard always passes; with zero children the loop
        // still runs once at index 0.
        if (childCount >= 0) {
            int index = 0;
            // Highlights the checked button and greys out the others.
            while (true) {
                View child = group.getChildAt(index);
                if (child instanceof RadioButton) {
                    RadioButton button = (RadioButton)child;
                    if (button.isChecked()) {
                        button.setTextColor(ContextCompat.getColor(group.getContext(), R.color.primary));
                        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, applied on top of the
                        // button's current typeface.
                        button.setTypeface(button.getTypeface(), 1);
                    } else {
                        button.setTextColor(ContextCompat.getColor(group.getContext(), R.color.text_gray));
                        button.setTypeface(button.getTypeface(), 0);
                    }
                }
                // The loop ends after handling index equal to childCount; getChildAt returns null
                // there, so the instanceof test skips it.
                if (index == childCount) {
                    return;
                }
                ++index;
            }
        }
    }
}
