/*
 * Binds a ProfileUser into a header: its initials go into an EqualWidthHeightTextView and its full
 * name into a TextView, while a RecyclerView is passed to the superclass unbound. setProfileUser
 * records the user, marks bit 0 and asks for a rebind; executeBindings reads both strings and sets
 * them together. Nothing is observed, so onFieldChange has no cases.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class ProfileHeaderBinding extends ProfileUserBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The RecyclerView is found by its id and placed at slot 3; slots 0 to 2 are filled from
        // the tagged views.
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    // bit 0: profileUser changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView fullNameView;

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the header text, 2 the full name and 3 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // the views are mapped once and handed on to the superclass
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((EqualWidthHeightTextView) bindings[1])
                , ((RecyclerView) bindings[3])
        );
        this.headerText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The full-name view is kept in this class, while headerText and the RecyclerView are
        // stored by the superclass constructor.
        this.fullNameView = ((TextView) bindings[2]);
        this.fullNameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit; together with bit 0 it makes up mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setProfileUser(ProfileUser profileUser) {
        this.mProfileUser = profileUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileUser profileUser = mProfileUser;
        java.lang.String profileUserFullName = null;
        java.lang.String profileUserInitials = null;

        // Example: setProfileUser leaves the flags at 0x1, and 0x1 & 0x3 is 1, so the initials and
        // full name are read and both texts are set; with a null user, both are set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (profileUser != null) {
                    // read profileUser.initials
                    profileUserInitials = profileUser.getInitials();
                    // read profileUser.fullName
                    profileUserFullName = profileUser.getFullName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass from the same local profileUser, so the
            // header and the name match.
            TextViewBindingAdapter.setText(this.headerText, profileUserInitials);
            TextViewBindingAdapter.setText(this.fullNameView, profileUserFullName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.profileUser is accepted; other ids return false.
        if (BR.profileUser == variableId) {
            setProfileUser((ProfileUser) variable);
        } else {
            return false;
        }
        return true;
    }
}
