/*
 * Abstract holder for an opportunity card item. It keeps the CardView and the Opportunity that a
 * subclass assigns through setOpportunity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.opportunity.Opportunity;

public abstract class OpportunityItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final CardView cardView;

    /**
     * Null until setOpportunity is called on a concrete subclass.
     */
    public Opportunity opportunity;

    public OpportunityItemBinding(Object animationComponent, View root, int fieldId, ImageView imageView, CardView cardView, ImageView imageView1) {
        super(animationComponent, root, fieldId);
        this.cardView = cardView;
    }

    public abstract void setOpportunity(Opportunity opportunity);
}
