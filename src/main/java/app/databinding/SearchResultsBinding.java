/*
 * Two-way binds a search screen to a DrugViewModel. setState stores the model and sets bit 0x8.
 * executeBindings reads three ObservableFields, registers for their changes under local IDs 0 to
 * 2, and pushes the values into the title layout and the search field. onFieldChange turns a
 * change in one observable into its own dirty bit, so only the matching view is updated. Text
 * typed by the user flows back through searchTextCallback into state.searchText. The text watcher
 * is attached only on a pass that carries the invalidateAll bit, 0x10.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewBindingAdapters;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;
import drugs.DrugViewModel;

public class SearchResultsBinding extends SearchListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the result list needs an ID entry (slot 2). The root (slot 0) and the search field
        // (slot 1) come from the layout's own binding tags.
        sViewsWithIds.put(com.wage_parity.fismobile.R.id.result_list, 2);
    }

    /**
     * Holds bindings[0], the root, which receives the title and subtitle.
     */
    public final com.zenrador.fismobile.view.TitledLinearLayout titleLayout;
    /**
     * Created once in the constructor and attached to the search field in executeBindings when bit
     * 0x10 is set.
     */
    public InverseBindingListener searchTextCallback;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves the three observable slots that updateRegistration later uses
        // with IDs 0, 1 and 2.
        super(bindingComponent, root, 3,
                (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.zenrador.fismobile.view.SearchEditText) bindings[1]);
        this.searchTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the text typed into the search field back to state.searchText
                String targetValue = TextViewBindingAdapters.getTextValue(searchEditText);
                // state is read each time the listener fires, so a model set later through
                // setState receives the text.
                DrugViewModel state = SearchResultsBinding.this.state;

                boolean stateJavaLangObjectnull = false;
                stateJavaLangObjectnull = (state) != (null);

                // With no state, or with a null searchText field, the typed text is not stored
                // anywhere.
                if (stateJavaLangObjectnull) {

                    androidx.databinding.ObservableField<java.lang.String> searchText = state.searchText;

                    if (searchText != null) {
                        searchText.set(targetValue);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.titleLayout = (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.searchEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 is title, 0x2 is search text, 0x4 is subtitle, 0x8 is the state object
            // and 0x10 is invalidateAll. Each mask below includes 0x10, so a value of 0x10 rebinds
            // all three texts and is the only case that also attaches the watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any fieldId other than 0 is ignored and returns false, which leaves the flags unchanged.
     */
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSubtitle(androidx.databinding.ObservableField<String> StateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSearchText(androidx.databinding.ObservableField<String> StateSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 is title (bit 0x1), 1 is search text
        // (0x2) and 2 is subtitle (0x4). Unknown IDs return false.
        switch (localFieldId) {
            case 0:
                return onChangeStateTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeStateSearchText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStateSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setState(DrugViewModel State) {
        this.state = State;
        synchronized (this) {
            // 0x8 is part of all three masks, so a new state re-reads every field and moves each
            // registration to the new model's observables.
            dirtyFlags |= 0x8L;
        }
        // Notifies property listeners with ID 50 before scheduling the rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangObjectStateSubtitle = null;
        java.lang.String javaLangObjectStateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateSearchText = null;
        java.lang.String javaLangObjectStateSearchText = null;
        DrugViewModel javaLangObjectState = state;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1: the title is re-read on invalidateAll, on a new state, or
            // on a title change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (javaLangObjectState != null) {
                    // read state.title
                    stateTitle = javaLangObjectState.drugTypeTitle;
                }
                // Registering with a null observable removes the listener from whatever observable
                // slot 0 held before, so an old model stops triggering rebinds.
                updateRegistration(0, stateTitle);

                if (stateTitle != null) {
                    // read state.title.get()
                    javaLangObjectStateTitle = stateTitle.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2. For example, if only the search text changed, the flags
            // are 0x2: 0x2 & 0x19 = 0, 0x2 & 0x1a = 0x2 and 0x2 & 0x1c = 0, so only the search
            // field is refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (javaLangObjectState != null) {
                    // read state.searchText
                    stateSearchText = javaLangObjectState.searchText;
                }
                updateRegistration(1, stateSearchText);

                if (stateSearchText != null) {
                    // read state.searchText.get()
                    javaLangObjectStateSearchText = stateSearchText.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4: the subtitle comes from drugTypePrompt.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (javaLangObjectState != null) {
                    // read state.subtitle
                    stateSubtitle = javaLangObjectState.drugTypePrompt;
                }
                updateRegistration(2, stateSubtitle);

                if (stateSubtitle != null) {
                    // read state.subtitle.get()
                    javaLangObjectStateSubtitle = stateSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.titleLayout.setSubtitle(javaLangObjectStateSubtitle);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.titleLayout.setTitle(javaLangObjectStateTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapters.setTextValue(this.searchEditText, javaLangObjectStateSearchText);
        }
        // Only an invalidateAll pass attaches the watcher; setState or an observable change alone
        // does not attach it again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapters.setTextWatcher(this.searchEditText, searchTextCallback);
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.state is accepted, and any other ID returns false. A value that is not a
        // DrugViewModel makes the cast throw ClassCastException.
        if (BR.state == variableId) {
            setState((DrugViewModel) variable);
            return true;
        }
        return false;
    }
}
