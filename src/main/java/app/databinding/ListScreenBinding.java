/*
 * Abstract binding for a list screen with a title, subtitle, action button, content container,
 * divider, recycler list, empty-state text and a titled section, plus a BankAccountViewModel slot.
 * Subclasses set the model through setListModel, and getListModel reads the stored field. inflate
 * creates the layout's concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.wage_parity.fismobile.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.norvelio.coroutines.BankAccountViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public BankAccountViewModel mListModel;
   public final TextView titleText;
   public final Button actionButton;
   public final TextView subtitleText;
   public final LinearLayout contentContainer;
   public final View divider;
   public final RecyclerView recyclerView;
   public final TextView emptyText;
   public final TitledLinearLayout sectionContainer;

   protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Button actionButton, TextView subtitleText, LinearLayout contentContainer, View divider, RecyclerView recyclerView, TextView emptyText, TitledLinearLayout sectionContainer, ImageView icon) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.subtitleText = subtitleText;
      this.contentContainer = contentContainer;
      this.divider = divider;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.sectionContainer = sectionContainer;
   }

   public abstract void setListModel(BankAccountViewModel listModel);

    public BankAccountViewModel getListModel() {
        // Null until a subclass assigns mListModel.
        return mListModel;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding is cast to ListScreenBinding on return, so the layout's binding must be a
        // subclass of it. With attachToRoot true, the view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment, root, attachToRoot);
    }
}
