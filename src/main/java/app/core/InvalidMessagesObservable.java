/*
 * Computed list of the tags of failing rules. Each get walks the view model's fieldStates and
 * keeps the tag of every rule whose validity flag is false. The observables given to the
 * constructor are its dependencies, so a change in any of them tells listeners to read the list
 * again.
 */
package app.core;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class InvalidMessagesObservable
extends ObservableField<java.util.List<String>> {
    public final FormBindings<?> viewModel;

    public InvalidMessagesObservable(FormBindings<?> validatedField, Object... arrobject) {
        super((Observable[])arrobject);
        this.viewModel = validatedField;
    }

    @Override
    public java.util.List<String> get() {
        Iterable iterable = this.viewModel.fieldStates.entrySet();
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            if (((ObservableBoolean)((Map.Entry)item).getValue()).get()) continue;
            arrayList.add(item);
        }
        // Sized to the number of failing rules; three rules with one false flag give a one-element
        // list.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object item : arrayList) {
            FieldRule fieldRule = (FieldRule)((Map.Entry)item).getKey();
            arrayList2.add(fieldRule.getTag());
        }
        return arrayList2;
    }
}
