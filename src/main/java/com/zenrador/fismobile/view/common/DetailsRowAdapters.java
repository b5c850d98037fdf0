package com.zenrador.fismobile.view.common;

import com.zenrador.fismobile.model.profile.CardholderStatusEnum;
import com.zenrador.fismobile.model.profile.DependentStatusesKt;
import com.zenrador.fismobile.model.profile.GenderEnum;

/**
 * Binding adapters that show a dependent's enums in a DetailsRow as their display strings. A null
 * value leaves the row without a value, as the relationship row does.
 */
public final class DetailsRowAdapters {

    private DetailsRowAdapters() {
    }

    public static void setStatus(DetailsRow row, CardholderStatusEnum status) {
        row.setValue(status != null ? row.getResources().getString(DependentStatusesKt.stringValue(status)) : null);
    }

    public static void setGender(DetailsRow row, GenderEnum gender) {
        row.setValue(gender != null ? row.getResources().getString(DependentStatusesKt.stringValue(gender)) : null);
    }
}
