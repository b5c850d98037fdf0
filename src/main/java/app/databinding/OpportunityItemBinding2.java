package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.opportunity.Opportunity;

public abstract class OpportunityItemBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public Opportunity item;

    /**
     * The arrow and nextButton arguments are not stored. Only cardView is kept.
     */
    public OpportunityItemBinding2(Object bindingComponent,
            View root, int localFieldCount, ImageView arrow, CardView cardView,
            ImageView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setItem(Opportunity item);

    public static final int variableId = 0;

}
