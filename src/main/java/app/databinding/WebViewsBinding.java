/*
 * Binds a titled container holding two web views to the fields of EditTextBinding2, with no
 * variables or observed fields. The constructor maps the views, passes the container and both web
 * views to the base class, tags the root with this binding and requests one rebind that only
 * clears the dirty flag. Nothing here loads content into the web views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.wage_parity.fismobile.R;

public class WebViewsBinding extends EditTextBinding2 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1;

   public WebViewsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   private WebViewsBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Slot 0, the titled container, is both handed to the base class and untagged; the two web
      // views come from viewIdMap at 1 and 2.
      super(component, root, 0, (LollipopFixedWebView)bindings[1], (LollipopFixedWebView)bindings[2], (TitledLinearLayout)bindings[0]);
      ((TitledLinearLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewIdMap.put(R.id.privacy_security_webView, 1);
      viewIdMap.put(R.id.sigis_appendix_webView, 2);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // All ids are accepted and ignored.
      return true;
   }
}
