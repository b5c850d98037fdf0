/*
 * Abstract binding base for the lost-or-stolen card report layout, exposing its titled layout,
 * replacement option grid, two text views and two buttons. inflate builds it with no parent and
 * without attaching, so the caller must add the returned root to a view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wage_parity.fismobile.R;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class CardReissueBaseBinding extends ViewDataBinding {

    public final TitledLinearLayout titledLayout;
    public final GridSelectableView replacementOptions;
    public final TextView replacementTitle;
    public final TextView reissueTextView;
    public final Button cancelButton;
    public final Button reportButton;
    public static final int bindingId = 0;

    /**
     * Parameters map to fields by position: primaryButton becomes cancelButton, secondaryButton
     * becomes reportButton, and titleText and subtitleText become replacementTitle and
     * reissueTextView.
     */
    public CardReissueBaseBinding(Object bindingComponent, View root, int id, LinearLayout container,
                                 GridSelectableView gridView, TextView titleText, TextView subtitleText,
                                 Button primaryButton, Button secondaryButton, TitledLinearLayout titledContainer) {
        super(bindingComponent, root, id);
        this.replacementOptions = gridView;
        this.replacementTitle = titleText;
        this.reissueTextView = subtitleText;
        this.cancelButton = primaryButton;
        this.reportButton = secondaryButton;
        this.titledLayout = titledContainer;
    }

    /**
     * With a null parent, the layout parameters declared on the layout's root are not applied at
     * inflation.
     */
    public static CardReissueBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_card_report_lost_stolen, null, false);
    }
}
