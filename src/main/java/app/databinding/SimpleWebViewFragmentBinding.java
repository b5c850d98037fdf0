/*
 * Abstract binding exposing one web view, with a static inflate that creates the
 * simple_web_view_fragment layout's binding without a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.wage_parity.fismobile.R;

public abstract class SimpleWebViewFragmentBinding extends ViewDataBinding {
   public final LollipopFixedWebView webView;

   public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater) {
      // Static read kept from the binding library; the value itself is not used.
      androidx.databinding.DataBindingComponent defaultValue = androidx.databinding.DataBindingUtil.getDefaultComponent();
      // With a null parent and attachToRoot false, the caller must add the root view to a
      // container itself. No binding component is supplied.
      return (SimpleWebViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_web_view_fragment, null, false, null);
   }

   protected SimpleWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LollipopFixedWebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.webView = webView;
   }
}
