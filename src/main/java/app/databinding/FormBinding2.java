/*
 * Abstract binding for a sign-up form layout: three text fields, a submit button, a container
 * layout and a recycler list, plus the CredentialsViewModel the layout binds to. The constructor
 * stores only the views. The model is passed through the abstract setFormModel, implemented by the
 * concrete class that inflate obtains from DataBindingUtil for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;
import androidx.recyclerview.widget.RecyclerView;

import app.signup.CredentialsViewModel;

public abstract class FormBinding2 extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final Button submitButton;
  public final EditText firstField;
  public final EditText secondField;
  public final LinearLayout container;
  public final EditText thirdField;
  public final RecyclerView itemList;
  /**
   * Not final and not set by the constructor, so it is null until a concrete class assigns it.
   */
  public CredentialsViewModel formModel;

  /**
   * Views are stored in the order received, so a subclass must pass them in this positional order.
   */
  public FormBinding2(Object bindingComponent, View root, int localFieldCount, Button submitButton, EditText firstField, EditText secondField, LinearLayout container, EditText thirdField, RecyclerView itemList) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.firstField = firstField;
    this.secondField = secondField;
    this.container = container;
    this.thirdField = thirdField;
    this.itemList = itemList;
  }

  public abstract void setFormModel(CredentialsViewModel formModel);

  /**
   * Pass attachToRoot false when a parent such as a fragment container adds the view itself.
   */
  public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_employee, root, attachToRoot);
  }
}
