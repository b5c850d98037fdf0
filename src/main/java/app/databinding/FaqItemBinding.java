/*
 * Binds one collapsible FAQ row. The handler, passed in through setVariable or setHandler,
 * supplies the item whose info name fills the title, and its collapsed flag decides whether the
 * web view is shown. setHandler sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * reads and clears both under the same lock before it touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.model.faq.FaqItem;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;
import com.wage_parity.fismobile.R;

public class FaqItemBinding extends FaqItemBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 come from view ids; slots 0 and 1 are the root layout and the title, which
    // mapBindings finds by their binding tags.
    sViewsWithIds.put(R.id.faq_message_arrow, 2);
    sViewsWithIds.put(R.id.faq_message_body, 3);
  }

  public long mDirtyFlags = -1L;

  public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2],
            (LollipopFixedWebView) bindings[3], (TextView) bindings[1]);
    // Clears the binding tags on the root and the title now that both views are held in fields.
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setHandler(FaqFragment.CollapsibleFaqItem Handler) {
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a handler set during this pass sets a
    // fresh bit and triggers another rebind instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FaqFragment.CollapsibleFaqItem handler = this.handler;
    FaqItem handlerFaqItem = null;
    String handlerFaqItemInfoName = null;

    // The mask 0x3 covers both a new handler and a full invalidation, so either one re-reads the
    // item.
    if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler.faqItem
                handlerFaqItem = handler.getFaqItem();
            }

            if (handlerFaqItem != null) {
                // read handler.faqItem.infoName
                handlerFaqItemInfoName = handlerFaqItem.getInfoName();
            }
    }
    // A null handler, or a handler with no item, leaves the title text null and sets the web view
    // to GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.title, handlerFaqItemInfoName);
        // The answer shows while the row is expanded (the title's click flips collapsed).
        this.webView.setVisibility(handler != null && !handler.collapsed ? View.VISIBLE : View.GONE);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches by type alone and ignores variableId; a null variable fails instanceof and is
        // reported as not handled.
        if (variable instanceof FaqFragment.CollapsibleFaqItem) {
            setHandler((FaqFragment.CollapsibleFaqItem) variable);
            return true;
        }
        return false;
    }
}
