package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

/**
 * Abstract binding of fragment_home_account, one account page of the home pager: y the balance,
 * z its progress bar, A the breakdown label, B/C/E the end, extra and start info rows, D the
 * account name.
 */
public abstract class FragmentHomeAccountBinding extends ViewDataBinding {
    public final TextView y;
    public final OutlineProgressBar z;
    public final TextView A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;

    protected FragmentHomeAccountBinding(Object bindingComponent, View root, int localFieldCount,
            TextView y, OutlineProgressBar z, TextView A, TextView B, TextView C, TextView D, TextView E) {
        super(bindingComponent, root, localFieldCount);
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }

    public static FragmentHomeAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_account, root, attachToRoot);
    }
}
