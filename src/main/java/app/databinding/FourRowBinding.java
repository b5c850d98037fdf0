/*
 * Holds a details tile's four label-and-wrapper pairs: age, education, hospital affiliations and
 * languages, each a TextView inside a LinearLayout. inflate creates the tile from
 * R.layout.view_find_care_details_tile through DataBindingUtil, which builds and returns the
 * binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wage_parity.fismobile.R;

public abstract class FourRowBinding extends ViewDataBinding {

    public final TextView ageText;
    public final LinearLayout ageWrapper;
    public final TextView educationText;
    public final LinearLayout educationWrapper;
    public final TextView hospitalAffiliationsText;
    public final LinearLayout hospitalAffiliationsWrapper;
    public final TextView languagesText;
    public final LinearLayout languagesWrapper;

    public FourRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ageText, LinearLayout ageWrapper, TextView educationText, LinearLayout educationWrapper, TextView hospitalAffiliationsText, LinearLayout hospitalAffiliationsWrapper, TextView languagesText, LinearLayout languagesWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageText = ageText;
        this.ageWrapper = ageWrapper;
        this.educationText = educationText;
        this.educationWrapper = educationWrapper;
        this.hospitalAffiliationsText = hospitalAffiliationsText;
        this.hospitalAffiliationsWrapper = hospitalAffiliationsWrapper;
        this.languagesText = languagesText;
        this.languagesWrapper = languagesWrapper;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters. The result is cast to FourRowBinding, so the layout must produce
     * a binding of that type.
     */
    public static FourRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_find_care_details_tile, root, attachToRoot);
    }
}
