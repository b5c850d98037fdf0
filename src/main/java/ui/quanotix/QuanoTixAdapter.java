package ui.quanotix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.view.ActionClickListener;

import app.databinding.SingleTextBaseBinding;
import app.mivimex.QuanoTixViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import types.Pair2;
import collect.PairMapper;

/**
 * Lists the pairs of a map; each row shows only the pair's second value.
 */
public final class QuanoTixAdapter extends RecyclerView.f_2 {

    public final QuanoTixViewModel viewModel;

    public List<Pair2<String, String>> items;

    public QuanoTixAdapter(@NotNull QuanoTixViewModel quanoTixViewModel) {
        super();
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.viewModel = quanoTixViewModel;
        // The list object is never replaced; updateItems clears and refills it.
        this.items = (List<Pair2<String, String>>) new ArrayList();
    }

    @Override
    public void q(@NotNull RecyclerView.c0_2 viewHolder, int position) {
        final QuanoTixViewHolder holder = (QuanoTixViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Pair2<String, String> entry = this.items.get(position);
        final SingleTextBaseBinding binding = holder.binding;
        binding.textView.setText(entry.second);
        // The click listener receives the whole pair, not just the shown value.
        holder.a.setOnClickListener(
                new ActionClickListener(this,entry,2));
    }

    @NotNull
    @Override
    public RecyclerView.c0_2 r(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final SingleTextBaseBinding binding = SingleTextBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new QuanoTixViewHolder(binding);
    }

    public final void updateItems(@NotNull Map<String, String> map) {
        this.items.clear();
        this.items.addAll(PairMapper.toPairList(map));
        // An empty map sets isLoading to true; any entries set it to false.
        this.viewModel.isLoading.set(this.items.isEmpty());
        f.b();
    }

    @Override
    public final int h() {
        return this.items.size();
    }
}
