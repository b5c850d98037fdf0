/*
 * Abstract binding for a list screen holding a FrameLayout, an included SummaryBinding4 bar and a
 * RecyclerView, with an inflate factory for R.layout.fragment_sign_in_users.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final FrameLayout frameLayout;

  public final SummaryBinding4 includedBar;

  public final RecyclerView recyclerView;

  public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SummaryBinding4 summaryBar,
      TextView ListContainerBindingcaptionText, TextView ListContainerBindingcontentText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    // The included layout's own binding is kept as includedBar, so its views are reached through
    // that object rather than directly from this one.
    this.includedBar = summaryBar;
    this.recyclerView = recyclerView;
  }

  public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The layout's generated binding must extend ListContainerBinding, because DataBindingUtil's
    // result is cast to this type.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_users, root, attachToRoot);
  }
}
