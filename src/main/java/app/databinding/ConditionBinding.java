/*
 * Abstract binding for a row with a check box, holding a condition and a ConditionsViewModel that
 * a concrete subclass applies through its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.galridex.ConditionsViewModel;

import com.zenrador.fismobile.model.condition.Condition;

public abstract class ConditionBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   /**
    * Backing fields for the abstract setters; this class only stores them and never reads them.
    */
   public Condition mCondition;
   public ConditionsViewModel mConditionState;
   public final CheckBox checkBox;

   protected ConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
      super(_bindingComponent, _root, _localFieldCount);
      this.checkBox = checkBox;
   }

   public abstract void setCondition(Condition condition);

   public abstract void setConditionState(ConditionsViewModel conditionState);
}
