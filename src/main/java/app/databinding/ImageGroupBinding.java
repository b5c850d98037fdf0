/*
 * Abstract binding base that holds five child views, with two constructors for two layouts: one
 * made of five ImageViews, and one mixing a holder layout, an image, a RecyclerView, a parent
 * layout and a text view. Four fields are typed Object so either constructor can fill them, and a
 * subclass casts them back to the view types its own layout supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageGroupBinding extends ViewDataBinding {

    public ImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView image1, ImageView image2, ImageView image3, ImageView image4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = image;
        this.secondaryImage = image1;
        this.thirdView = image2;
        this.fourthView = image3;
        this.fifthView = image4;
    }

    /**
     * Assignment order differs from the parameter order: image to primaryImage, imageholder to
     * secondaryImage, parent to thirdView, recyclerview to fourthView and viewAllPhotos to
     * fifthView.
     */
    public ImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imageholder, ImageView image, RecyclerView recyclerview, LinearLayout parent, TextView viewAllPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryImage = imageholder;
        this.primaryImage = image;
        this.fourthView = recyclerview;
        this.thirdView = parent;
        this.fifthView = viewAllPhotos;
    }
    public final ImageView primaryImage;
    public final Object fourthView;
    public final Object fifthView;
    public final Object secondaryImage;

    public final Object thirdView;

}
