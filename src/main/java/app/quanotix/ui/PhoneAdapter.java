/*
 * RecyclerView adapter that lists phone numbers and formats ten-character entries as (xxx)
 * xxx-xxxx when bound. Each row gets a ValueClickListener that reports the raw entry to the
 * onItemClick function given at construction. A null items list shows zero rows.
 */
package app.quanotix.ui;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ValueClickListener;

import app.databinding.PhoneBaseBinding;

import com.wage_parity.fismobile.R;

import kotlin.jvm.functions.Function1;

import java.util.List;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.PhoneViewHolder> {
    public List<String> items;
    /**
     * Receives the unformatted entry, not the displayed text.
     */
    public final Function1<String, Unit> onItemClick;

    public static final class PhoneViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final PhoneBaseBinding binding;

        static {
            viewType = 0;
        }

        public PhoneViewHolder(PhoneBaseBinding phoneItemBindingBase) {
            super(phoneItemBindingBase.getRoot());
            this.binding = phoneItemBindingBase;
        }
    }

    public PhoneAdapter(Function1<? super String, Unit> function1) {
        // The unchecked cast narrows the ? super String type so the function can be stored and
        // invoked with String values.
        this.onItemClick = (Function1<String, Unit>) function1;
    }

    @Override
    public void onBindViewHolder(PhoneViewHolder holder, int position) {
        String phone;
        String formatted = null;
        List<String> list = this.items;
        if (list != null) {
            phone = CollectionsKt.getOrNull(list, position);
        } else {
            phone = null;
        }
        Function1<String, Unit> function1 = this.onItemClick;
        TextView textView = holder.binding.phoneText;
        // Null or blank entries leave formatted as null, so the row shows no text but still gets a
        // click listener carrying that entry.
        if (phone != null && !StringsKt.isBlank(phone)) {
            // Ten-digit numbers are shown as (xxx) xxx-xxxx
            if (phone.length() == 10) {
                // For example, "5551234567" splits into 555, 123 and 4567, giving "(555)
                // 123-4567". Only the length is checked, not whether the characters are digits;
                // any other length is shown unchanged.
                String substring = phone.substring(0, 3);
                String substring2 = phone.substring(3, 6);
                String substring3 = phone.substring(6);
                formatted = "(" + substring + ") " + substring2 + "-" + substring3;
            } else {
                formatted = phone;
            }
        }
        textView.setText(formatted);
        // The listener is replaced on every bind, so a recycled row reports the entry it now
        // shows, including null for a position past the list.
        holder.binding.phoneText.setOnClickListener(new ValueClickListener(function1, phone, 1));
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        PhoneBaseBinding phoneItemBindingBase = (PhoneBaseBinding) DataBindingUtil.inflate(from, R.layout.view_find_care_phones_adapter_item, viewGroup, false);
        return new PhoneViewHolder(phoneItemBindingBase);
    }

    @Override
    public int getItemCount() {
        List<String> list = this.items;
        return list != null ? list.size() : 0;
    }
}
