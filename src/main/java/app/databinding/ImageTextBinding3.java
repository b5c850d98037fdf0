/*
 * Abstract binding for a layout with an image and a title text that keeps only the text view; the
 * image view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView titleText;

    public ImageTextBinding3(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }

    public static ImageTextBinding3 inflate(LayoutInflater inflater) {
        // Inflates the login problems layout without a parent and without attaching it, returning
        // the binding the library creates for it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login_problems, null, false);
    }

}
