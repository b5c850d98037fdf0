/*
 * Abstract binding that holds one Button and a ParticipantViewModel. Subclasses implement
 * setModel, and the static inflate builds the binding from the bill pay withdrawal account layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import app.ui.profile.ParticipantViewModel;

public abstract class ModelButtonBinding extends ViewDataBinding {

    public final android.widget.Button button;

    /**
     * getModel returns whatever this holds; nothing in this class writes it, so it stays null
     * until a subclass assigns it.
     */
    public ParticipantViewModel mModel;

    public static final int NONE_ID = 0;

    public ModelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setModel(ParticipantViewModel model);

    public ParticipantViewModel getModel() {
        return mModel;
    }

    public static ModelButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding comes from the class registered for this layout; a different class
        // throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bill_pay_withdrawal_account, root, attachToRoot);
    }
}
