/*
 * Abstract opportunity-card binding that keeps the card view and the current Opportunity. It
 * forwards the superclass's setOpportunity to the abstract setItem, so both entry points end in
 * the subclass's setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.opportunity.Opportunity;

public abstract class OpportunityItemBinding2 extends OpportunityItemBinding {
    public final CardView cardView;
    public Opportunity item;

    public OpportunityItemBinding2(Object bindingComponent,
            View root, int localFieldCount, ImageView arrow, CardView cardView,
            ImageView nextButton) {
        super(bindingComponent, root, localFieldCount, arrow, cardView, nextButton);
        // cardView is passed to the superclass and also stored in this class's own field of the
        // same name.
        this.cardView = cardView;
    }

    public abstract void setItem(Opportunity item);

    /** The opportunity adapters' name for setItem (this binding is their OpportunityItemBinding). */
    @Override
    public void setOpportunity(Opportunity opportunity) {
        setItem(opportunity);
    }

    public static final int variableId = 0;

}
