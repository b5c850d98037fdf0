/*
 * Abstract binding for a screen with a title, a GalriDexManual view, two side containers and a
 * footer. It holds a GalriDexViewModel that a subclass sets and getFundingModel returns. inflate
 * builds the binding for the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.galridex.GalriDexViewModel;

import com.zenrador.fismobile.view.chart.GalriDexManual;
import com.wage_parity.fismobile.R;

public abstract class GalriDexBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public GalriDexViewModel mFundingModel;
   public final TextView titleText;
   public final GalriDexManual calculator;
   public final LinearLayout leftContainer;
   public final LinearLayout rightContainer;
   public final TextView footerText;

   protected GalriDexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, GalriDexManual calculator, CardView cardView, LinearLayout leftContainer, LinearLayout rightContainer, TextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.calculator = calculator;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
      this.footerText = footerText;
   }

   public abstract void setFundingModel(GalriDexViewModel fundingModel);

   /**
    * Returns the mFundingModel field, which stays null until a subclass assigns it.
    */
   public GalriDexViewModel getFundingModel() {
      return mFundingModel;
   }

   public static GalriDexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // With a null root and attachToRoot false, the view comes back unattached, and its layout
      // parameters come only from the layout itself. The binding is cast to GalriDexBinding on
      // return.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator, root, attachToRoot);
   }
}
