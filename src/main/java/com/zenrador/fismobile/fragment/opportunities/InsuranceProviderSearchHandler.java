/*
 * Search callback for the insurance provider screen. It filters the view model's carrier data by
 * the query text according to the current search mode, records an analytics event, and passes the
 * result to the adapter. Carrier-name mode filters the carrier map by key; insurance mode keys the
 * selected carrier's plans by display name and filters those. Matching is a case-insensitive
 * substring test on the key. When the adapter is null, only the event is tracked.
 */
package com.zenrador.fismobile.fragment.opportunities;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;

import app.core.UiUtils;

import kotlin.collections.MapsKt;

import com.zenrador.fismobile.api.ApiInsuranceCarrier;
import com.wage_parity.fismobile.R;

import kotlin.jvm.functions.Function1;

import insurance.InsuranceProviderAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import viewmodel.insurance.InsuranceViewModel;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

public final class InsuranceProviderSearchHandler extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Receives the filtered results; may be null, in which case filtering and tracking still run
     * but nothing is handed on.
     */
    public final InsuranceProviderAdapter callback;
    public final InsuranceProviderFragment fragment;

    public InsuranceProviderSearchHandler(InsuranceProviderFragment insuranceProviderFragment, InsuranceProviderAdapter insuranceProviderAdapter) {
        super(1);
        this.fragment = insuranceProviderFragment;
        this.callback = insuranceProviderAdapter;
    }

    @Override
    public Unit invoke(String obj) {
        Map map;
        String str = (String) obj;
        InsuranceProviderFragment insuranceProviderFragment = this.fragment;
        int i = InsuranceProviderFragment.INITIAL_STATE;
        InsuranceViewModel carrierViewModel = insuranceProviderFragment.getCarrierViewModel();
        Objects.requireNonNull(carrierViewModel);
        InsuranceViewModel.SearchMode searchMode = carrierViewModel.searchMode;
        switch (searchMode) {
            case SEARCH_CARRIER_NAME:
                map = carrierViewModel.carrierMap.get();
                // A missing carrier map is treated as empty, so the search yields no groups
                // instead of failing.
                if (map == null) {
                    map = MapsKt.emptyMap();
                }
                // An empty query skips filtering and passes the whole map on; "" keeps every
                // carrier group, while "mut" keeps a key such as "Mutual" regardless of case.
                if (str.length() > 0) {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    // LinkedHashMap keeps matches in the source map's iteration order.
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        if (StringsKt.contains((String) entry2.getKey(), str, true)) {
                            linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    map = linkedHashMap2;
                }
                break;
            case SEARCH_INSURANCE: {
                String str2 = carrierViewModel.carrierSelection.get();
                Iterable iterable;
                // Without a selected carrier, or when the selection has no entry in the map, the
                // plan list falls back to empty.
                if (str2 != null) {
                    Map<String, List<ApiInsuranceCarrier>> carrierMap = carrierViewModel.carrierMap.get();
                    iterable = (List) (carrierMap == null ? MapsKt.emptyMap() : carrierMap).get(str2);
                } else {
                    iterable = null;
                }
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                // Presized to the list size when the iterable is a collection, otherwise to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ApiInsuranceCarrier apiInsuranceCarrier = (ApiInsuranceCarrier) it.next();
                    String displayName = apiInsuranceCarrier.getDisplayName();
                    arrayList.add(new Pair(displayName, apiInsuranceCarrier));
                }
                // toMap keys plans by display name; when two plans share a name the later one
                // wins, so one plan survives per name.
                Map groups = MapsKt.toMap(arrayList);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    // There is no empty-query shortcut here, but contains with an empty string
                    // matches every key, so an empty query still keeps every plan.
                    if (StringsKt.contains((String) entry.getKey(), str, true)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                map = linkedHashMap;
                break;
            }
            default:
                // Thrown for any search mode not handled above, before any event or adapter
                // update.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        InsuranceViewModel.SearchMode searchMode2 = this.fragment.getCarrierViewModel().searchMode;
        switch (searchMode2) {
            case SEARCH_CARRIER_NAME: {
                // The raw query string is placed in the AnalyticsEvent sent with the
                // carrier-searched event.
                AnalyticsTracker s2 = UiUtils.requireBaseActivity(this.fragment).getNavigationState();
                s2.trackEvent(AnalyticsEvents.insuranceCarrierSearched, new AnalyticsEvent(str, null, 2));
                InsuranceProviderAdapter insuranceProviderAdapter2 = this.callback;
                if (insuranceProviderAdapter2 != null) {
                    // Carrier mode passes the filtered map to setProviderGroups unchanged.
                    insuranceProviderAdapter2.setProviderGroups(map);
                }
                break;
            }
            case SEARCH_INSURANCE: {
                AnalyticsTracker s = UiUtils.requireBaseActivity(this.fragment).getNavigationState();
                s.trackEvent(AnalyticsEvents.insurancePlanSearched, new AnalyticsEvent(str, null, 2));
                InsuranceProviderAdapter insuranceProviderAdapter = this.callback;
                if (insuranceProviderAdapter != null) {
                    Fragment fragment = this.fragment;
                    // The copy is presized with mapCapacity for the filtered size, and keys are
                    // relabelled as entries are copied.
                    Map linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                    for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                        CharSequence charSequence = (CharSequence) entry3.getKey();
                        // Entries without a plan name are shown under a placeholder label
                        if (charSequence.length() == 0) {
                            // Because toMap already kept one entry per name, at most one plan with
                            // an empty name lands under this label.
                            charSequence = fragment.getString(R.string.insurance_provider_no_plan);
                        }
                        linkedHashMap3.put((String) charSequence, entry3.getValue());
                    }
                    insuranceProviderAdapter.setProviders(linkedHashMap3);
                }
                break;
            }
            default:
                // Any other mode records no event and leaves the adapter untouched.
                break;
        }
        return Unit.INSTANCE;
    }
}
