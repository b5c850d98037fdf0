/*
 * Adapter for a dropdown of states, built once from the R.array.states resource, where each entry
 * is split into a code and name pair. The closed view and the dropdown rows both display only the
 * name. getItem returns the whole pair, and ids are positions.
 */
package labeled.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wage_parity.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateDropdownAdapter extends BaseAdapter {
    public final Context context;
    public final List<Pair<String, String>> states;

    public StateDropdownAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String[] stringArray = context.getResources().getStringArray(R.array.states);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.states)");
        ArrayList states = new ArrayList(stringArray.length);
        // Each entry is stored as "code|name"
        for (String str : stringArray) {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            // Splits on every "|": "AA|Sample" yields ("AA", "Sample"), "AA|Sample|X" keeps only
            // the first two parts, and an entry without "|" throws IndexOutOfBoundsException at
            // get(1).
            List parts = StringsKt.split(str, new String[]{"|"}, false, 0);
            String first = (String) parts.get(0);
            String second = (String) parts.get(1);
            states.add(new Pair(first, second));
        }
        this.states = states;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // Each dropdown row is inflated fresh instead of reusing the view argument.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_dropdown_item, parent, false);
        ((TextView) inflate.findViewById(R.id.dropdown_item_name)).setText(this.states.get(position).getSecond());
        return inflate;
    }

    @Override
    public Object getItem(int position) {
        return this.states.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The closed view reuses a recycled view when one is given, so it inflates only on the
        // first call.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.view_provider_state_dropdown, parent, false);
        }
        ((TextView) view.findViewById(R.id.provider_state_dropdown_text)).setText(this.states.get(position).getSecond());
        return view;
    }

    @Override
    public int getCount() {
        return this.states.size();
    }
}
