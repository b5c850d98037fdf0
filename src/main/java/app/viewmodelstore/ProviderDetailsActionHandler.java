/*
 * Acts on the option picked in a location dialog of the provider details screen, for one fragment
 * and one Location fixed at construction. COPY puts the location's address on the clipboard as
 * plain text. It then confirms with a short snackbar on a parent found by climbing up from the
 * fragment's root view. OPEN_MAP hands the address and the fragment's base activity to
 * LinkUtils.showOpenLinkDialog, and any other action only returns Unit.
 */
package app.viewmodelstore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.fragment.providers.ProviderDetailsFragment;
import com.zenrador.fismobile.model.quanotix.Location;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.wage_parity.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.LinkUtils;
import app.core.UiUtils;

public final class ProviderDetailsActionHandler extends Lambda<Unit> implements Function1<ProviderDetailsFragment.DialogAction, Unit> {
    public final ProviderDetailsFragment fragment;
    public final Location location;

    @Override
    public Unit invoke(ProviderDetailsFragment.DialogAction obj) {
        ProviderDetailsFragment.DialogAction dialogAction = (ProviderDetailsFragment.DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogAction, "it");
        if (dialogAction == ProviderDetailsFragment.DialogAction.COPY) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String address = this.location.getAddress();
            // A missing address is copied as an empty string instead of null.
            if (address == null) {
                address = "";
            }
            // Without a clipboard service the copy is skipped, but the confirmation snackbar below
            // is still attempted.
            ClipboardManager clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", address));
            }
            // With no binding or no root view, no confirmation is shown.
            ViewDataBinding binding = this.fragment.binding;
            if (binding != null) {
                View view = binding.getRoot();
                if (view != null) {
                    CharSequence text = view.getResources().getText(R.string.address_copied);
                    // Walk up the hierarchy to find a parent the snackbar can attach to
                    ViewGroup parentGroup = null;
                    // The climb starts at the root view. A CoordinatorLayout stops it at once, and
                    // so does a FrameLayout whose id is android.R.id.content. Any other
                    // FrameLayout is kept as a fallback and replaced by any higher one. For
                    // example, a root FrameLayout under a LinearLayout under the content frame
                    // ends at the content frame.
                    do {
                        if (view instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) view;
                                break;
                            }
                            parentGroup = (ViewGroup) view;
                        }
                        ViewParent viewParent = view.getParent();
                        view = viewParent instanceof View ? (View) viewParent : null;
                    } while (view != null);
                    // Reached only when the climb found neither a CoordinatorLayout nor a
                    // FrameLayout, so such a view tree makes COPY throw after the clipboard has
                    // already been set.
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context parentContext = parentGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(parentContext);
                    Snackbar.make(parentGroup, text, Snackbar.LENGTH_SHORT).show();
                }
            }
        } else if (dialogAction == ProviderDetailsFragment.DialogAction.OPEN_MAP) {
            // Unlike COPY, a null address is passed on unchanged.
            LinkUtils.showOpenLinkDialog(UiUtils.requireBaseActivity(this.fragment), this.location.getAddress());
        }
        return Unit.INSTANCE;
    }

    public ProviderDetailsActionHandler(ProviderDetailsFragment providerDetailsFragment, Location location) {
        super(1);
        this.fragment = providerDetailsFragment;
        this.location = location;
    }
}
