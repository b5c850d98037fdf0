/*
 * Abstract binding for a preview screen with a check box, three details rows and an action button,
 * plus a ContributionsViewModel slot that subclasses fill through setDetailsModel. inflate hands
 * layout inflation to DataBindingUtil, which creates the layout's concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

import app.contribution.coroutines.ContributionsViewModel;

import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class DetailsBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   /**
    * Written by the subclass's setter; this class never reads it.
    */
   public ContributionsViewModel mDetailsModel;
   public final CheckBox checkBox;
   public final DetailsRow detailsRow;
   public final DetailsRow firstDetailsRow;
   public final DetailsRow secondDetailsRow;
   public final Button actionButton;

   protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, DetailsRow detailsRow, DetailsRow firstDetailsRow, DetailsRow secondDetailsRow, Button actionButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.checkBox = checkBox;
      this.detailsRow = detailsRow;
      this.firstDetailsRow = firstDetailsRow;
      this.secondDetailsRow = secondDetailsRow;
      this.actionButton = actionButton;
   }

   public abstract void setDetailsModel(ContributionsViewModel detailsModel);

   public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // attachToRoot follows LayoutInflater rules: with true the new view is added to root at
      // once, and with false root only supplies layout parameters. The result is cast to
      // DetailsBinding on return.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_preview, root, attachToRoot);
   }
}
