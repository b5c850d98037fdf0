/*
 * Keeps the blurred background image and the list laid over it for a data-binding subclass of
 * fragment_account_details_menu; the constructor stores both views once, and the class declares no
 * variables or inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of fragment_account_details_menu: a list over a blurred background image.
 */
public abstract class BlurredBaseBinding extends ViewDataBinding {
    public final ImageView blurredBg;
    public final RecyclerView recyclerView;

    protected BlurredBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView blurredBg, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.blurredBg = blurredBg;
        this.recyclerView = recyclerView;
    }
}
