/*
 * Abstract binding base that keeps an input view, an optional extra view and a titled layout as
 * plain Object fields for subclasses.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class EditTextBinding2 extends ViewDataBinding {
    /**
     * Holds a ViewGroup or an EditText, depending on which constructor ran.
     */
    public final Object inputField;
    public Object extraView;
    public final Object titledLayout;

    public EditTextBinding2(Object obj, View view, int i, ViewGroup viewGroup, View extraView, View titledView) {
        super(obj, view, i);
        this.inputField = viewGroup;
        this.extraView = extraView;
        this.titledLayout = titledView;
    }

    /**
     * Leaves extraView at null; only the first constructor sets it.
     */
    public EditTextBinding2(Object obj, View view, int i, EditText editText, TitledLinearLayout titledLinearLayout) {
        super(obj, view, i);
        this.inputField = editText;
        this.titledLayout = titledLinearLayout;
    }
}
