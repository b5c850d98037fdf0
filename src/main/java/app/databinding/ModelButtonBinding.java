package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.profile.ParticipantViewModel;

/**
 * Holds one button and a participant model. Subclasses store the model through setModel.
 */
public abstract class ModelButtonBinding extends ViewDataBinding {

    public final android.widget.Button button;

    public ParticipantViewModel mModel;

    public static final int NONE_ID = 0;

    public ModelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setModel(ParticipantViewModel model);
}
