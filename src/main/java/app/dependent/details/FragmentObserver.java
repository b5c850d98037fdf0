/*
 * Sends each value seen by an androidx Observer to one of several screens. One class holds a
 * fragment and an integer mode, and onChanged switches on that mode. It casts the fragment and the
 * value to the types that branch needs. Branches update view models and adapters, toggle view
 * visibility, start loads in a view model's scope, scroll an edit form to its first invalid field,
 * or navigate. Only the two final fields persist between calls, because every working local is set
 * again at the top of onChanged. The mode must match the fragment given, or the first cast in the
 * branch throws ClassCastException.
 */
package app.dependent.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.ConditionListParams;
import app.analytics.ControlEvent;
import app.communications.CommunicationAdapter;
import app.core.UiUtils;
import app.databinding.EditProfileBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OnboardingBinding10;
import app.databinding.TitledRecyclerBinding;
import app.galridex.GalriDexInfo;
import app.galridex.ConditionsViewModel;
import app.galridex.SubmitConditionsCoroutineKt;
import app.ui.clicks.BaseBindingActivity;
import app.viewutil.AppViewUtilsKt;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.zenrador.fismobile.api.ApiParticipant;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.galriDex.GalriDexEditConditionFragment;
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.zenrador.fismobile.fragment.taxFormDelivery.TaxFormDeliveryConfirmation;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.condition.Condition;
import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.zenrador.fismobile.model.profile.Dependent;
import com.wage_parity.fismobile.R;

import conditionlist.ConditionAdapter;

import insurance.OpportunityAdapter;

import notificationcenter.NotificationCenterViewModel;

import profile.DependentEditorViewModel;
import profile.DependentFormError;
import profile.ProfileValidationError;

import viewmodel.zenvilio.CabinetViewModel;
import viewmodel.zenvilio.UpdateParticipantRadiusCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Mode values 0 through 10 each have their own branch. Any other value, negative ones included,
 * falls to the default branch, which treats the target as the tax form delivery confirmation
 * screen.
 */
public final class FragmentObserver implements Observer {
    /**
     * Set once in the constructor and never changed, so one instance always runs the same branch
     * for every value it observes.
     */
    public final int mode;
    /**
     * Stored as a plain Object even though the constructor takes a Fragment. Each branch casts it
     * to the concrete fragment class it expects, so the pairing of mode and fragment is checked
     * only at run time.
     */
    public final Object target;

    /**
     * The caller picks the branch. For example, passing a PharmacySearchFragment with mode 7 makes
     * every observed Pair set that screen's search text.
     */
    public FragmentObserver(Fragment holder, int mode) {
        this.mode = mode;
        this.target = holder;
    }

    // Each mode handles the observed value for a different fragment.
    @Override
    public final void onChanged(Object obj) {
        // Copied into a local so the switch reads one value for the whole call.
        int currentMode = this.mode;
        // Starts as 0, which is View.VISIBLE. Only the notification center branch changes it, to 8
        // (View.GONE) when there is nothing to show.
        int visibility = 0;
        // radius used when no radius is selected
        int selectedRadius = 10;
        // Stays null unless a branch finds a binding, a RecyclerView and an adapter. The null
        // checks after each lookup let a branch stop quietly when the view is not built.
        RecyclerView.Adapter adapter = null;
        // Extra y distance added for fields nested one level inside a container. It stays 0 when
        // the inner row cannot be found, so the scroll then lands on the container's top.
        float offset = 0.0f;
        // Holds the result of a view lookup; it is cast to TextView only after a null check.
        Object countView = null;
        RecyclerView recyclerView;
        ViewGroup group;
        ScrollView scrollView;
        LinearLayout linearLayout;
        // Each case ends in a return, so no branch falls through into the next, including the
        // nested error switches in modes 8 and 9.
        switch (currentMode) {
            case 0:
                AddDependentFragment addDependentFragment = (AddDependentFragment) this.target;
                // The value is a pair of strings. This branch uses only the second element.
                Pair<? extends String, ? extends String> pair = (Pair) obj;
                int initialPosition = AddDependentFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(addDependentFragment, "this$0");
                if (pair != null) {
                    DependentEditorViewModel.DependentForm form = addDependentFragment.getFormViewModel().form;
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case.
                    // Null, "yes" or "1" all give false, so a missing second element clears the
                    // flag.
                    form.hasRelationship = Boolean.parseBoolean(pair.getSecond());
                    // Tells data binding observers of the form that the property with this id
                    // changed, so bound views read the new flag. The id must match the generated
                    // binding id for that property.
                    form.notifyPropertyChanged(5);
                    return;
                }
                return;
            case 1:
                DependentDetailsFragment dependentDetailsFragment = (DependentDetailsFragment) this.target;
                // The string is not read here. It is handed unchanged to the action object that
                // runs when the dialog is confirmed.
                String str = (String) obj;
                int initialIndex = DependentDetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dependentDetailsFragment, "this$0");
                // Shows a dialog with the add-dependents confirmation text and two buttons, cancel
                // and yes, in that order. The two boolean flags are passed through to the dialog
                // helper as they are.
                AppViewUtilsKt.showMultiChoiceDialog(dependentDetailsFragment, null, R.string.add_dependents_issue_card_confirmation, new int[]{R.string.cancel, R.string.yes}, false, true, new DependentDeleteAction(dependentDetailsFragment, str));
                return;
            case 2:
                CheckEligibilityFragment checkEligibilityFragment = (CheckEligibilityFragment) this.target;
                // The provider value itself is never used. Any new value, including null, only
                // acts as the signal to start the camera.
                androidx.camera.lifecycle.ProcessCameraProvider provider = (androidx.camera.lifecycle.ProcessCameraProvider) obj;
                int eligibilityDefaultArg = CheckEligibilityFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(checkEligibilityFragment, "this$0");
                checkEligibilityFragment.startCamera();
                return;
            case 3:
                GalriDexEditConditionFragment galriDexEditConditionFragment = (GalriDexEditConditionFragment) this.target;
                int conditionDefaultArg = GalriDexEditConditionFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(galriDexEditConditionFragment, "this$0");
                OnboardingBinding10 onboardingBinding10 = galriDexEditConditionFragment.getBinding();
                // The assignment inside the condition captures the RecyclerView so its adapter can
                // be read. If the binding or the view is missing, the adapter stays null and the
                // branch ends at the next check.
                if (onboardingBinding10 != null && (recyclerView = onboardingBinding10.recyclerView) != null) {
                    adapter = recyclerView.getAdapter();
                }
                ConditionAdapter conditionAdapter = (ConditionAdapter) adapter;
                if (conditionAdapter != null) {
                    // The adapter's view model holds the user's current selection. Without it
                    // there is nothing to track or submit.
                    ObservableField<Set<Condition>> selectedConditions = conditionAdapter.viewModel.selectedConditions;
                    if (selectedConditions != null) {
                        Set<Condition> set = selectedConditions.get();
                        List list;
                        if (set != null) {
                            // Copies the set into a list, giving the after-state in the set's
                            // iteration order. A null set becomes an empty list, which submits an
                            // empty selection.
                            list = CollectionsKt.toList(set);
                        } else {
                            list = EmptyList.INSTANCE;
                        }
                        // Tracking happens before the submission starts, so the edit event is
                        // recorded even if the later save fails.
                        AnalyticsTracker navigationState = UiUtils.requireBaseActivity(galriDexEditConditionFragment).getNavigationState();
                        AnalyticsEvents.Companion analyticsEvents = AnalyticsEvents.Companion;
                        ControlEvent controlEvent = AnalyticsEvents.userConditionsEdited;
                        // collectionSizeOrDefault returns the list's own size for a Collection, so
                        // the name list is sized exactly. The 10 applies only to non-collection
                        // iterables.
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Analytics receives only display names, not the Condition objects.
                            // For example, a selection of two conditions becomes a two-entry list
                            // of their display names.
                            arrayList2.add(((Condition) it.next()).getDisplayName());
                        }
                        // The name list is the only data argument. The two nulls and the trailing
                        // int go to the ConditionListParams constructor unchanged.
                        navigationState.trackConditions(controlEvent, new ConditionListParams(arrayList2, null, null, 6));
                        ConditionsViewModel sharedViewModel = galriDexEditConditionFragment.getSharedViewModel();
                        // The before-state comes from the condition view model's state. A missing
                        // state or missing dependent conditions both count as an empty list.
                        GalriDexInfo value = galriDexEditConditionFragment.getConditionViewModel().getState();
                        List currentConditions;
                        if (value == null || (currentConditions = value.getDependentConditions()) == null) {
                            currentConditions = EmptyList.INSTANCE;
                        }
                        Objects.requireNonNull(sharedViewModel);
                        // The lambda needs a final copy of the before-list.
                        List dependentConditions = currentConditions;
                        // Starts the submission in the shared view model's scope, so it is tied to
                        // that view model's lifetime rather than to this fragment's view. For
                        // example, a state holding [A, B] and a selection of {B, C} calls
                        // submitConditions with before [A, B] and after [B, C].
                        sharedViewModel.getLoadRequest().loadInScopeWithUser(ViewModelKt.getViewModelScope(sharedViewModel), (userInfo, scope, completion) -> SubmitConditionsCoroutineKt.submitConditions(userInfo, dependentConditions, list, sharedViewModel, completion));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) this.target;
                // The pair holds a value first and a display label second. This branch uses the
                // first element, while mode 7 uses the second.
                Pair<? extends String, ? extends String> pair2 = (Pair) obj;
                int pharmacyNameDefaultIndex = PharmacyNameSearchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pharmacyNameSearchFragment, "this$0");
                // The view model's search radius is updated before any check on the participant.
                // The picker therefore reflects the choice even when no participant is loaded yet.
                pharmacyNameSearchFragment.getPharmacyViewModel().getSearchRadius().set(pair2 != null ? pair2.getFirst() : null);
                // With no participant, nothing is saved and the branch ends after updating the
                // observable above.
                ApiParticipant apiParticipant = pharmacyNameSearchFragment.getCabinetViewModel().participant.get();
                if (apiParticipant != null) {
                    if (pair2 != null) {
                        // The pick is (value, label), e.g. ("25", "25 miles"): the value is the radius.
                        String radiusText = pair2.getFirst();
                        if (radiusText != null) {
                            // When the value is null, the default radius of 10 stays.
                            selectedRadius = Integer.parseInt(radiusText);
                        }
                    }
                    Integer radius = apiParticipant.getRadius();
                    // Saves only when the radius changes or was never set. For example, a stored
                    // radius of 10 and a pick of ("25", ...) saves 25, a pick of ("10", ...) saves
                    // nothing, and a null pair with no stored radius saves 10.
                    if (radius == null || selectedRadius != radius.intValue()) {
                        // Changes the shared participant object in place before the request
                        // starts, so the update coroutine, which receives only the view model, can
                        // read the new radius.
                        apiParticipant.setRadius(selectedRadius);
                        CabinetViewModel cabinetViewModel = pharmacyNameSearchFragment.getCabinetViewModel();
                        cabinetViewModel.getParticipantRequest().load(ViewModelKt.getViewModelScope(cabinetViewModel), completion -> UpdateParticipantRadiusCoroutineKt.updateParticipantRadiusCoroutine(cabinetViewModel, completion));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) this.target;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) obj;
                int initialFilter = NotificationCenterFragment.INITIAL_FILTER;
                Intrinsics.checkNotNullParameter(notificationCenterFragment, "this$0");
                // The screen counts as empty only when both lists are empty. The observed data
                // must be non-null, because its lists are read without a check.
                boolean isEmpty = notificationCenterData.messages.isEmpty() && notificationCenterData.opportunities.isEmpty();
                NotificationSettingsBinding notificationSettingsBinding = notificationCenterFragment.getBinding();
                View view = notificationSettingsBinding != null ? notificationSettingsBinding.titleText : null;
                if (view != null) {
                    // The title text shows only in the empty state. For example, no messages and
                    // three opportunities gives isEmpty false, so the title gets 8 (GONE) and the
                    // list keeps 0 (VISIBLE).
                    view.setVisibility(isEmpty ? 0 : 8);
                }
                NotificationSettingsBinding notificationSettingsBinding2 = notificationCenterFragment.getBinding();
                View view2 = notificationSettingsBinding2 != null ? notificationSettingsBinding2.listView : null;
                if (view2 != null) {
                    // The double negation simplifies to isEmpty: the list is hidden exactly when
                    // the title is shown, so only one of the two is ever visible.
                    if (!(!isEmpty)) {
                        visibility = 8;
                    }
                    view2.setVisibility(visibility);
                }
                NotificationSettingsBinding notificationSettingsBinding3 = notificationCenterFragment.getBinding();
                if (notificationSettingsBinding3 != null && (recyclerView = notificationSettingsBinding3.listView) != null) {
                    adapter = recyclerView.getAdapter();
                }
                CommunicationAdapter communicationAdapter = (CommunicationAdapter) adapter;
                if (communicationAdapter != null) {
                    List<Opportunity> opportunities = notificationCenterData.opportunities;
                    Intrinsics.checkNotNullParameter(opportunities, "value");
                    // Each list is assigned and followed by its own applyFilter call. The filter
                    // therefore runs twice, and only the second run sees both new lists.
                    communicationAdapter.opportunities = opportunities;
                    communicationAdapter.applyFilter();
                    List<CommunicationItem> messages = notificationCenterData.messages;
                    Intrinsics.checkNotNullParameter(messages, "value");
                    communicationAdapter.messages = messages;
                    communicationAdapter.applyFilter();
                    return;
                }
                return;
            case 6:
                OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment) this.target;
                NotificationCenterViewModel.NotificationCenterData notificationCenterData2 = (NotificationCenterViewModel.NotificationCenterData) obj;
                int opportunitiesDefaultIndex = OpportunitiesFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(opportunitiesFragment, "this$0");
                // The list is read once and used for the adapter, the empty-state choice and the
                // count, so all three agree.
                List<Opportunity> opportunityList = notificationCenterData2.opportunities;
                TitledRecyclerBinding titledRecyclerBinding = opportunitiesFragment.getBinding();
                if (titledRecyclerBinding != null && (recyclerView = titledRecyclerBinding.recyclerView) != null) {
                    adapter = recyclerView.getAdapter();
                }
                // The instanceof test also rejects null, so a missing view or an adapter of
                // another type skips the update and the visibility steps still run.
                if (adapter instanceof OpportunityAdapter) {
                    OpportunityAdapter opportunityAdapter = (OpportunityAdapter) adapter;
                    Objects.requireNonNull(opportunityAdapter);
                    Intrinsics.checkNotNullParameter(opportunityList, "list");
                    opportunityAdapter.opportunities = opportunityList;
                    // The whole list is replaced, so every row is rebound rather than only the
                    // changed ones.
                    opportunityAdapter.notifyDataSetChanged();
                }
                // Only one of the two views is made visible here. Each branch hides the other
                // one.
                if (opportunityList.isEmpty()) {
                    TitledRecyclerBinding titledRecyclerBinding2 = opportunitiesFragment.getBinding();
                    if (titledRecyclerBinding2 != null && (group = titledRecyclerBinding2.contentLayout) != null) {
                        UiUtils.setVisible(group);
                    }
                    if (titledRecyclerBinding2 != null && titledRecyclerBinding2.recyclerView != null) {
                        titledRecyclerBinding2.recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    TitledRecyclerBinding titledRecyclerBinding3 = opportunitiesFragment.getBinding();
                    if (titledRecyclerBinding3 != null && (group = titledRecyclerBinding3.recyclerView) != null) {
                        UiUtils.setVisible(group);
                    }
                    if (titledRecyclerBinding3 != null && titledRecyclerBinding3.contentLayout != null) {
                        titledRecyclerBinding3.contentLayout.setVisibility(View.GONE);
                    }
                }
                // Reads the count view through the fragment's getter.
                TextView numberView = opportunitiesFragment.getOpportunitiesNumberView();
                if (numberView != null) {
                    // View.findViewById also matches the view itself when its own id is the one
                    // requested. The count text may therefore be this view or a child of it.
                    countView = numberView.findViewById(R.id.opportunities_number);
                }
                // Shows the list size as plain digits. For example, three opportunities gives "3",
                // and an empty list gives "0".
                if (countView != null) {
                    ((TextView) countView).setText(String.valueOf(opportunityList.size()));
                }
                TextView numberView2 = opportunitiesFragment.getOpportunitiesNumberView();
                if (numberView2 != null) {
                    // The count view is made visible on every update, including when the list is
                    // empty.
                    UiUtils.setVisible(numberView2);
                    return;
                }
                return;
            case 7:
                PharmacySearchFragment pharmacySearchFragment = (PharmacySearchFragment) this.target;
                // Same pair shape as mode 4: value first, label second.
                Pair<? extends String, ? extends String> pair3 = (Pair) obj;
                int pharmacySearchDefaultIndex = PharmacySearchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pharmacySearchFragment, "this$0");
                ((ObservableField) pharmacySearchFragment.getPharmacyViewModel().searchText).set(pair3 != null ? pair3.getSecond() : null);
                return;
            case 8:
                EditDependentFragment editDependentFragment = (EditDependentFragment) this.target;
                // A list of form errors. Only its first entry decides where the form scrolls.
                List<DependentFormError> errorList = (List) obj;
                int initialState = EditDependentFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(editDependentFragment, "this$0");
                // Fails with an exception when the observed list is null, before firstOrNull runs.
                Intrinsics.checkNotNullExpressionValue(errorList, "it");
                // An empty list gives null here, which becomes -1 in the switch below and falls to
                // the default, so no scroll happens.
                DependentFormError dependentFormError = (DependentFormError) CollectionsKt.firstOrNull(errorList);
                // The error's ordinal is looked up in the fragment's mapping table, and that
                // table's value picks the case below. Reordering the enum or the table changes
                // which field each error scrolls to.
                switch (dependentFormError == null ? -1 : EditDependentFragment.ErrorTypeMapping.dependentFormErrorMap[dependentFormError.ordinal()]) {
                    case 1:
                        EditProfileBinding editProfileBinding = editDependentFragment.getBinding();
                        if (editProfileBinding != null && (scrollView = editProfileBinding.scrollContainer) != null) {
                            LinearLayout linearLayout2 = editProfileBinding.addressContainer;
                            // getY is the container's top relative to its parent. Scrolling there
                            // brings the field to the top of the scroll view, and a missing
                            // container scrolls to 0.
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(linearLayout2 != null ? linearLayout2.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 2:
                        EditProfileBinding editProfileBinding2 = editDependentFragment.getBinding();
                        if (editProfileBinding2 != null && (scrollView = editProfileBinding2.scrollContainer) != null) {
                            LinearLayout linearLayout3 = editProfileBinding2.phoneRow;
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(linearLayout3 != null ? linearLayout3.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 3:
                        EditProfileBinding editProfileBinding3 = editDependentFragment.getBinding();
                        if (editProfileBinding3 != null && (scrollView = editProfileBinding3.scrollContainer) != null) {
                            LinearLayout linearLayout4 = editProfileBinding3.addressContainer;
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(linearLayout4 != null ? linearLayout4.getY() : 0.0f));
                            return;
                        }
                        return;
                    // Both table values scroll to the same zip container.
                    case 4:
                    case 5:
                        EditProfileBinding editProfileBinding16 = editDependentFragment.getBinding();
                        if (editProfileBinding16 != null && (scrollView = editProfileBinding16.scrollContainer) != null) {
                            LinearLayout linearLayout20 = editProfileBinding16.zipContainer;
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(linearLayout20 != null ? linearLayout20.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 6:
                        EditProfileBinding editProfileBinding4 = editDependentFragment.getBinding();
                        if (editProfileBinding4 != null && (scrollView = editProfileBinding4.scrollContainer) != null) {
                            LinearLayout linearLayout5 = editProfileBinding4.cityContainer;
                            // The city container's y is only the first part of the target. Rows
                            // inside it have y values measured from the container, so the two are
                            // added.
                            float y10 = linearLayout5 != null ? linearLayout5.getY() : 0.0f;
                            EditProfileBinding editProfileBinding5 = editDependentFragment.getBinding();
                            if (editProfileBinding5 != null && (linearLayout = editProfileBinding5.cityRow) != null) {
                                offset = linearLayout.getY();
                            }
                            // For example, a container at y 400 with its row at y 60 inside it
                            // scrolls to 460. If the inner row cannot be found, the scroll goes to
                            // 400.
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y10 + offset));
                            return;
                        }
                        return;
                    case 7:
                        EditProfileBinding editProfileBinding6 = editDependentFragment.getBinding();
                        if (editProfileBinding6 != null && (scrollView = editProfileBinding6.scrollContainer) != null) {
                            LinearLayout linearLayout6 = editProfileBinding6.cityContainer;
                            float y11 = linearLayout6 != null ? linearLayout6.getY() : 0.0f;
                            EditProfileBinding editProfileBinding7 = editDependentFragment.getBinding();
                            if (editProfileBinding7 != null && (linearLayout = editProfileBinding7.cityRow) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y11 + offset));
                            return;
                        }
                        return;
                    case 8:
                        EditProfileBinding editProfileBinding8 = editDependentFragment.getBinding();
                        if (editProfileBinding8 != null && (scrollView = editProfileBinding8.scrollContainer) != null) {
                            LinearLayout linearLayout7 = editProfileBinding8.cityContainer;
                            float y12 = linearLayout7 != null ? linearLayout7.getY() : 0.0f;
                            EditProfileBinding editProfileBinding9 = editDependentFragment.getBinding();
                            // Same addition as above, but the inner view is the state container
                            // rather than the city row.
                            if (editProfileBinding9 != null && (linearLayout = editProfileBinding9.stateContainer) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y12 + offset));
                            return;
                        }
                        return;
                    case 9:
                        EditProfileBinding editProfileBinding10 = editDependentFragment.getBinding();
                        if (editProfileBinding10 != null && (scrollView = editProfileBinding10.scrollContainer) != null) {
                            LinearLayout linearLayout8 = editProfileBinding10.cityContainer;
                            float y13 = linearLayout8 != null ? linearLayout8.getY() : 0.0f;
                            EditProfileBinding editProfileBinding11 = editDependentFragment.getBinding();
                            // The state row inside the city container is the nested target here.
                            if (editProfileBinding11 != null && (linearLayout = editProfileBinding11.stateRow) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y13 + offset));
                            return;
                        }
                        return;
                    case 10:
                        EditProfileBinding editProfileBinding12 = editDependentFragment.getBinding();
                        if (editProfileBinding12 != null && (scrollView = editProfileBinding12.scrollContainer) != null) {
                            LinearLayout linearLayout9 = editProfileBinding12.cityContainer;
                            float y14 = linearLayout9 != null ? linearLayout9.getY() : 0.0f;
                            EditProfileBinding editProfileBinding13 = editDependentFragment.getBinding();
                            if (editProfileBinding13 != null && (linearLayout = editProfileBinding13.stateRow) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y14 + offset));
                            return;
                        }
                        return;
                    case 11:
                        EditProfileBinding editProfileBinding14 = editDependentFragment.getBinding();
                        if (editProfileBinding14 != null && (scrollView = editProfileBinding14.scrollContainer) != null) {
                            LinearLayout linearLayout10 = editProfileBinding14.cityContainer;
                            float y15 = linearLayout10 != null ? linearLayout10.getY() : 0.0f;
                            EditProfileBinding editProfileBinding15 = editDependentFragment.getBinding();
                            // The email row is read through a fresh getBinding call, as in the
                            // other nested cases. If that call returns null, only the container's
                            // y is used.
                            if (editProfileBinding15 != null && (linearLayout = editProfileBinding15.emailRow) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y15 + offset));
                            return;
                        }
                        return;
                    // Table values not listed here, and -1 for an empty list, leave the scroll
                    // position unchanged.
                    default:
                        return;
                }
            case 9:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                // The profile branch accepts any Collection and uses only its first element.
                Collection collection = (Collection) obj;
                int profileDefaultIndex = EditProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                // Fails with an exception when the observed collection is null.
                Intrinsics.checkNotNullExpressionValue(collection, "it");
                ProfileValidationError profileValidationError = (ProfileValidationError) CollectionsKt.firstOrNull(collection);
                // The same lookup pattern as mode 8, using the profile error enum and the edit
                // profile fragment's own table.
                switch (profileValidationError == null ? -1 : EditProfileFragment.ErrorFieldSwitchMap.profileValidationErrorMap[profileValidationError.ordinal()]) {
                    case 1:
                        EditProfileBinding2 profileBinding = editProfileFragment.getBinding();
                        if (profileBinding != null && (scrollView = profileBinding.scrollView) != null) {
                            LinearLayout genderRow = profileBinding.phoneContainer;
                            // The target is the binding's phone container. A missing container
                            // scrolls to 0.
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(genderRow != null ? genderRow.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 2:
                        EditProfileBinding2 profileBinding2 = editProfileFragment.getBinding();
                        if (profileBinding2 != null && (scrollView = profileBinding2.scrollView) != null) {
                            LinearLayout maritalStatusRow = profileBinding2.emailContainer;
                            // The target is the binding's email container.
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(maritalStatusRow != null ? maritalStatusRow.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 3:
                        EditProfileBinding2 profileBinding3 = editProfileFragment.getBinding();
                        if (profileBinding3 != null && (scrollView = profileBinding3.scrollView) != null) {
                            LinearLayout nameRow = profileBinding3.nameRow;
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(nameRow != null ? nameRow.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 4:
                        EditProfileBinding2 profileBinding4 = editProfileFragment.getBinding();
                        if (profileBinding4 != null && (scrollView = profileBinding4.scrollView) != null) {
                            LinearLayout addressRow = profileBinding4.container;
                            // The target is the binding's container field, measured from its
                            // parent's top.
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(addressRow != null ? addressRow.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 5:
                        EditProfileBinding2 profileBinding5 = editProfileFragment.getBinding();
                        if (profileBinding5 != null && (scrollView = profileBinding5.scrollView) != null) {
                            LinearLayout zipRow = profileBinding5.zipRow;
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(zipRow != null ? zipRow.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 6:
                        EditProfileBinding2 profileBinding6 = editProfileFragment.getBinding();
                        if (profileBinding6 != null && (scrollView = profileBinding6.scrollView) != null) {
                            LinearLayout emailRow = profileBinding6.emailRow;
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(emailRow != null ? emailRow.getY() : 0.0f));
                            return;
                        }
                        return;
                    case 7:
                        EditProfileBinding2 profileBinding7 = editProfileFragment.getBinding();
                        if (profileBinding7 != null && (scrollView = profileBinding7.scrollView) != null) {
                            LinearLayout contentLayout7 = profileBinding7.contentLayout;
                            float y16 = contentLayout7 != null ? contentLayout7.getY() : 0.0f;
                            EditProfileBinding2 profileBinding8 = editProfileFragment.getBinding();
                            if (profileBinding8 != null && (linearLayout = profileBinding8.contentLayout) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y16 + offset));
                            return;
                        }
                        return;
                    case 8:
                        EditProfileBinding2 profileBinding9 = editProfileFragment.getBinding();
                        if (profileBinding9 != null && (scrollView = profileBinding9.scrollView) != null) {
                            LinearLayout contentLayout8 = profileBinding9.contentLayout;
                            float y17 = contentLayout8 != null ? contentLayout8.getY() : 0.0f;
                            EditProfileBinding2 profileBinding10 = editProfileFragment.getBinding();
                            if (profileBinding10 != null && (linearLayout = profileBinding10.contentLayout) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y17 + offset));
                            return;
                        }
                        return;
                    case 9:
                        EditProfileBinding2 profileBinding11 = editProfileFragment.getBinding();
                        if (profileBinding11 != null && (scrollView = profileBinding11.scrollView) != null) {
                            LinearLayout contentLayout9 = profileBinding11.contentLayout;
                            float y18 = contentLayout9 != null ? contentLayout9.getY() : 0.0f;
                            EditProfileBinding2 profileBinding12 = editProfileFragment.getBinding();
                            // Nested target: the race row's y is added to the content layout's y.
                            // For example, 300 plus 120 scrolls to 420.
                            if (profileBinding12 != null && (linearLayout = profileBinding12.raceRow) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y18 + offset));
                            return;
                        }
                        return;
                    case 10:
                        EditProfileBinding2 profileBinding13 = editProfileFragment.getBinding();
                        if (profileBinding13 != null && (scrollView = profileBinding13.scrollView) != null) {
                            LinearLayout contentLayout10 = profileBinding13.contentLayout;
                            float y19 = contentLayout10 != null ? contentLayout10.getY() : 0.0f;
                            EditProfileBinding2 profileBinding14 = editProfileFragment.getBinding();
                            // Nested target: the ethnicity row's y is added to the content
                            // layout's y.
                            if (profileBinding14 != null && (linearLayout = profileBinding14.ethnicityRow) != null) {
                                offset = linearLayout.getY();
                            }
                            scrollView.smoothScrollTo(0, AppViewUtilsKt.roundToInt(y19 + offset));
                            return;
                        }
                        return;
                    // Errors mapped to any other value, and an empty collection, leave the scroll
                    // position unchanged.
                    default:
                        return;
                }
            case 10:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                // The observed value is passed on without any check, so a null dependent still
                // navigates.
                Dependent dependent = (Dependent) obj;
                int personalInfoDefaultValue = PersonalInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                BaseBindingActivity requireBaseActivity = UiUtils.requireBaseActivity(personalInfoFragment);
                // The dependent is placed in the bundle under the key "dependent", which the
                // details destination must read with the same key. The true and null arguments go
                // to navigateTo unchanged.
                requireBaseActivity.navigateTo(R.id.dependent_details, BundleKt.bundleOf(new Pair<>("dependent", dependent)), true, null);
                return;
            default:
                // The observed value is ignored. Any emission, including null, ends this screen.
                TaxFormDeliveryConfirmation taxFormDeliveryConfirmation = (TaxFormDeliveryConfirmation) this.target;
                int taxFormDefaultValue = TaxFormDeliveryConfirmation.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taxFormDeliveryConfirmation, "this$0");
                // With inclusive set to true, the tax form destination and everything above it on
                // the back stack are removed. If that destination is not on the stack,
                // NavController pops nothing.
                NavHostFragment.findNavController(taxFormDeliveryConfirmation).popBackStack(R.id.fragment_tax_form, true);
                return;
        }
    }
}
