package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Base for the reissue layout; every view field is final and set once here.
 */
public abstract class CardReissueBaseBinding extends ViewDataBinding {

    public final TitledLinearLayout container;
    public final GridSelectableView gridView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public static final int bindingId = 0;

    public CardReissueBaseBinding(Object bindingComponent, View root, int id, LinearLayout container,
                                 GridSelectableView gridView, TextView titleText, TextView subtitleText,
                                 Button primaryButton, Button secondaryButton, TitledLinearLayout titledContainer) {
        super(bindingComponent, root, id);
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // The container field comes from the last argument, titledContainer, which is why it can
        // be typed TitledLinearLayout.
        this.container = titledContainer;
    }
}
