/*
 * Abstract binding that holds an HsaContributionAccount in mAccount for a subclass to set through
 * setAccount; it exposes no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.model.profile.HsaContributionAccount;

public abstract class HsaContributionAccountBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public HsaContributionAccount mAccount;

   protected HsaContributionAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setAccount(HsaContributionAccount account);
}
