package app.drugsearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;
import ui.click.DispatchingClickListener;

import com.zenrador.fismobile.api.ApiDrug;

import ic.l_2;

import java.util.ArrayList;
import java.util.List;

import x.k_2;

import yb.i_2;
import yb.q_2;

public final class DrugAdapter extends RecyclerView.Adapter<DrugItemViewHolder> {
    /**
     * Each entry pairs a display label with its drug. The list is replaced by assigning this
     * field.
     */
    public List<i_2<String, ApiDrug>> drugs = new ArrayList();
    public final l_2<ApiDrug, q_2> onDrugClick;

    public DrugAdapter(l_2<? super ApiDrug, q_2> onDrugClick) {
        this.onDrugClick = (l_2<ApiDrug, q_2>) onDrugClick;
    }

    @Override
    public int h() {
        return this.drugs.size();
    }

    @Override
    public void q(DrugItemViewHolder drugItemViewHolder, int position) {
        k_2.e(drugItemViewHolder, "holder");
        i_2<String, ApiDrug> pair = this.drugs.get(position);
        // Only the label is displayed. The drug object stays in the pair for the click.
        drugItemViewHolder.binding.textView.setText(pair.f);
        // A listener is set on every bind, so a recycled row dispatches its current pair.
        drugItemViewHolder.binding.i_4.setOnClickListener(new DispatchingClickListener(this, pair, 7));
    }

    @Override
    public DrugItemViewHolder r(ViewGroup viewGroup, int viewType) {
        k_2.e(viewGroup, "parent");
        SingleTextBaseBinding binding = SingleTextBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        k_2.d(binding, "inflate(\n               …      false\n            )");
        return new DrugItemViewHolder(binding);
    }
}
