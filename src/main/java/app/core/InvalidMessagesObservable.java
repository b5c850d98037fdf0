package app.core;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Map;

import zb.CollectionsKt;

public final class InvalidMessagesObservable
extends ObservableField {
    public final ValidatedField<Object> viewModel;

    public InvalidMessagesObservable(ValidatedField<Object> validatedField, Object[] arrobject) {
        super((Observable[])arrobject);
        this.viewModel = validatedField;
    }

    @Override
    public Object get() {
        Iterable iterable = this.viewModel.fieldStates.entrySet();
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (((ObservableBoolean)((Map.Entry)item).getValue()).get()) continue;
            arrayList.add(item);
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.N(arrayList, 10));
        for (Object item : arrayList) {
            FieldRule fieldRule = (FieldRule)((Map.Entry)item).getKey();
            arrayList2.add(fieldRule.getTag());
        }
        return arrayList2;
    }
}
