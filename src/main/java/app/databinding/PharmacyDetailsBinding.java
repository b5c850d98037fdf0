/*
 * Fills a pharmacy row from one PharmacyClaimResult: the name, a formatted address, two values
 * formatted by DistanceUtils, a distance string and a phone number. setPharmacy (also reached
 * through setVariable) stores the result and sets one dirty bit, and invalidateAll sets another.
 * executeBindings takes a snapshot of those bits, derives every string once and writes them to the
 * six text views. All views are resolved by mapBindings in the constructor before the first
 * invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.api.ApiPharmacy;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.drugsearch.DistanceUtils;
import drugs.PharmacyClaimResult;
import kotlin.text.StringsKt;
import app.common.AddressFormatter;

public class PharmacyDetailsBinding extends PharmacyBaseBinding {

  /**
   * Only divider2 is looked up by id, into slot 7; slots 0 to 6 are read below as the container
   * and the text views.
   */
  public static final SparseIntArray indexByViewId;
  static {
    indexByViewId = new SparseIntArray();
    indexByViewId.put(R.id.divider2, 7);
  }
  // views
  public final TextView addressView;
  public final TextView distanceView;
  public final TextView nameView;
  public final TextView primaryValueView;
  public final TextView secondaryValueView;

  /**
   * Bit 0x1 is set by setPharmacy and bit 0x2 by invalidateAll; the initial -1 marks everything as
   * pending.
   */
  public long dirtyFlags = -1L;

  public PharmacyDetailsBinding(DataBindingComponent ctx, View root) {
    this(ctx, root, mapBindings(ctx, root, 8, null, indexByViewId));
  }

  private PharmacyDetailsBinding(DataBindingComponent ctx, View root, Object[] ids) {
    super(ctx, root, 0,
        (View) ids[7], (LinearLayout) ids[0], (TextView) ids[2]);

    containerView.setTag(null);

    nameView = (TextView) ids[1];
    nameView.setTag(null);

    addressView = (TextView) ids[3];
    addressView.setTag(null);

    secondaryValueView = (TextView) ids[4];
    secondaryValueView.setTag(null);

    primaryValueView = (TextView) ids[5];
    primaryValueView.setTag(null);

    distanceView = (TextView) ids[6];
    distanceView.setTag(null);

    phoneView.setTag(null);

    // Stores this binding on the root under the dataBinding key so it can be found from the view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a setPharmacy that arrives during the pass
    // sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    PharmacyClaimResult pharmacy = this.pharmacy;
    String pharmacyDistance = null;
    String pharmacyAddress = null;
    String pharmacyPhone = null;
    String pharmacyName = null;
    String distanceString = null;
    Double secondaryValue = null;
    String formattedSecondaryValue = null;
    // 0x3 covers both bits: after setPharmacy the flags are 0x1, and 0x1 & 0x3 is non-zero, so
    // every derived string is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
      secondaryValue = null;
      formattedSecondaryValue = null;
      Double pharmacyDistanceDistance = null;
      ApiPharmacy pharmacyNodeNode = null;
      // With a null pharmacy every source stays null: the name, address and distance text end up
      // null, and the phone becomes an empty string.
      if (pharmacy != null) {
        pharmacyDistanceDistance = pharmacy.primaryValue;
        pharmacyNodeNode = pharmacy.pharmacy;
        secondaryValue = pharmacy.secondaryValue;
      }
      // primaryValue reaches primaryValueView through this string; the node's own distance is put
      // into a string resource format further down and goes to distanceView.
      distanceString = DistanceUtils.format(getRoot().getContext(), pharmacyDistanceDistance);
      Context context = getRoot().getContext();
      Resources resources = context.getResources();
      String phone = null;
      if (pharmacyNodeNode != null) {
        pharmacyAddress = AddressFormatter.formatAddress(resources, pharmacyNodeNode.getAddress1(),
            pharmacyNodeNode.getAddress2(), pharmacyNodeNode.getCity(), pharmacyNodeNode.getState(),
            pharmacyNodeNode.getZipCode());
      }
      formattedSecondaryValue = DistanceUtils.format(getRoot().getContext(), secondaryValue);
      if (pharmacyNodeNode != null) {
        pharmacyName = pharmacyNodeNode.getName();
        Double nodeDistance = pharmacyNodeNode.getDistance();
        phone = pharmacyNodeNode.getPhone();
        pharmacyDistance = this.distanceView.getResources().getString(R.string.drug_search_results_distance_format, nodeDistance);
      }
      // A null or blank phone shows as empty text. A non-blank value of any length other than ten
      // characters is shown unchanged, so an eleven-digit number keeps its raw form.
      if (phone == null || StringsKt.isBlank(phone)) {
        phone = "";
      } else if (phone.length() == 10) {
          // Ten digit numbers are shown as (123) 456-7890
          String areaCode = phone.substring(0, 3);
          String exchange = phone.substring(3, 6);
          String line = phone.substring(6);
          phone = "(" + areaCode + ") " + exchange + "-" + line;
      }
      pharmacyPhone = phone;
    }
    // Uses the values computed above under the same mask, so the views are written only when a
    // pharmacy bit or an invalidation bit was set.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, pharmacyName);
      TextViewBindingAdapter.setText(this.addressView, pharmacyAddress);
      TextViewBindingAdapter.setText(this.secondaryValueView, formattedSecondaryValue);
      TextViewBindingAdapter.setText(this.primaryValueView, distanceString);
      TextViewBindingAdapter.setText(this.distanceView, pharmacyDistance);
      TextViewBindingAdapter.setText(this.phoneView, pharmacyPhone);
    }
  }

  @Override
  public boolean onFieldChange(int fieldIndex, Object _sender, int fieldId) {
    // There are no observable values on this object.
    return false;
  }

  /**
   * Stores the result before setting bit 0x1, then notifies listeners and asks for a rebind, so
   * the next executeBindings reads the new value.
   */
  @Override
  public void setPharmacy(PharmacyClaimResult pharmacy) {
    this.pharmacy = pharmacy;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which replaces any pending bits with 0x2; that value still falls
      // inside the 0x3 mask, so all views are rewritten.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.pharmacy is handled and any other id returns false; a value that is not a
    // PharmacyClaimResult fails the cast.
    if (BR.pharmacy == variableId) {
      setPharmacy((PharmacyClaimResult) variable);
    } else {
      return false;
    }
    return true;
  }
}
