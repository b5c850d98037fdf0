/*
 * Binds three ObservableField<String> values of a QuanoTixItem (address, phone and name) to three
 * TextViews of a contact row. setItem, invalidateAll and onFieldChange set dirty bits.
 * executeBindings takes and clears the bits, then re-reads, re-registers and writes only the
 * fields whose masks match. Bits: 0x1 phone, 0x2 name, 0x4 address, 0x8 item replaced, 0x10 full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.quanotix.QuanoTixItem;
import com.wage_parity.fismobile.R;

public class ContactInfoBinding extends SummaryBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Only the two image views are mapped by id. The text views in slots 1 to 3 are found through
    // the binding tags that the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phoneImageView, 4);
    sViewsWithIds.put(R.id.locationImageView, 5);
  }

  public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 gives one listener slot per observed field: 0 for phone, 1 for name and
    // 2 for address. These match the ids used in updateRegistration and onFieldChange.
    super(bindingComponent, root, 3, (TextView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]
      );
    primaryText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    secondaryText.setTag(null);
    tertiaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No field change ever sets 0x10, and every mask in executeBindings includes it, so a full
      // invalidation refreshes all three texts.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id tells which registration fired. The casts hold because each slot is only
    // registered with an ObservableField<String>.
    switch (localFieldId) {
      case 0: {
        return onChangeItemPhone((ObservableField<String>) object, fieldId);
      }
      case 1: {
        return onChangeItemName((ObservableField<String>) object, fieldId);
      }
      case 2: {
        return onChangeItemAddress((ObservableField<String>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeItemPhone(ObservableField<String> ItemPhone, int fieldId) {
    // Field id 0 is the whole-value notification an ObservableField sends on set. Any other id is
    // ignored and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemAddress(ObservableField<String> ItemAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock. A change that arrives while the views are being
    // written therefore sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemPhoneGet = null;
    String itemNameGet = null;
    String itemAddressGet = null;
    ObservableField<String> itemPhone = null;
    QuanoTixItem item = this.mItem;
    ObservableField<String> itemName = null;
    ObservableField<String> itemAddress = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 means full refresh, item replaced or phone changed. For example, setItem sets 0x8
        // and 0x8 & 0x19 is nonzero, so the phone is re-read. A name change alone sets 0x2, and
        // 0x2 & 0x19 is zero, so the phone is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                // read item.phone
                itemPhone = item.phone;
            }
            // Moves slot 0's listener to the current phone field, or drops it when the item or
            // field is null. Set calls on a replaced item then no longer reach this binding.
            updateRegistration(0, itemPhone);


            if (itemPhone != null) {
                // read item.phone.get()
                itemPhoneGet = itemPhone.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
            }
            updateRegistration(1, itemName);


            if (itemName != null) {
                // read item.name.get()
                itemNameGet = itemName.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (item != null) {
                // read item.address
                itemAddress = item.address;
            }
            updateRegistration(2, itemAddress);


            if (itemAddress != null) {
                // read item.address.get()
                itemAddressGet = itemAddress.get();
            }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        TextViewBindingAdapter.setText(this.primaryText, itemAddressGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.secondaryText, itemPhoneGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.tertiaryText, itemNameGet);
    }
  }

  @Override
  public void setItem(QuanoTixItem item) {
    this.mItem = item;
    synchronized(this) {
      // 0x8 makes all three masks match on the next pass, so each field is re-read and
      // re-registered against the new item.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
