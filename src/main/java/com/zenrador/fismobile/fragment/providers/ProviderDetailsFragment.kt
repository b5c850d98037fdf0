/*
 * Shows the details of the item selected in a shared view model, together with a map of that
 * item's locations, and connects the clickable parts of the bound views to handler objects that
 * each receive this fragment. onCreateView creates the binding. onViewCreated attaches the
 * handlers and starts the map, and onDestroyView clears the binding again. While the binding
 * exists, the lifecycle callbacks are passed on to the map view. Once the map is ready, it gets
 * one marker per location and is centred on the item's own coordinates. Companion functions open a
 * route dialog for a location and, after recording an analytics event, open the dialer.
 */
package com.zenrador.fismobile.fragment.providers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.ApiPharmacy
import com.zenrador.fismobile.model.quanotix.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.wage_parity.fismobile.R
import app.analytics.AnalyticsEvents
import app.analytics.PaymentEvent
import app.core.UiUtils.dpToPx
import app.core.requireBaseActivity
import app.core.setGone
import app.core.setVisible
import app.databinding.QuanoTixDetailsBindingBase
import app.quanotix.QuanoTixViewModel
import app.ui.clicks.ClickDispatcher
import app.viewmodelstore.AllInsurancesNavigation
import app.viewmodelstore.InsuranceCarrierGraphNavigation
import app.viewmodelstore.LocationSelectHandler
import app.viewmodelstore.ProviderDetailsActionHandler
import app.viewmodelstore.ProviderLocationHandler
import app.viewmodelstore.ProviderSearchStringHandler
import app.viewmodelstore.ProviderStringHandler
import app.viewmodelstore.ScrollToBottomAction
import dialog.ListBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProviderDetailsFragment : Fragment(), OnMapReadyCallback {

    /**
     * The view model comes from Koin's sharedViewModel, so it is scoped to the activity and
     * selectedItem is shared with other screens.
     */
    val viewModel: QuanoTixViewModel by sharedViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so calls
     * outside that window do nothing.
     */
    @JvmField var binding: QuanoTixDetailsBindingBase? = null

    /**
     * Does nothing when no item is selected. A minimum zoom of 15 stops the user from zooming out
     * past street level.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        viewModel.selectedItem.get()?.run {
            googleMap.setMinZoomPreference(15F)
            locations.map { LatLng(it.latitude, it.longitude) }.forEach {
                googleMap.addMarker(MarkerOptions().position(it).apply {
                    // The drawable is looked up again for each marker. If it is missing, the
                    // marker keeps the map's default icon.
                    val marker = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_location)
                    marker?.run {
                        // The marker icon must be a bitmap, so the drawable is drawn into a bitmap
                        // of this size: 23.3 dp wide and 26.7 + 6.3 = 33 dp high, converted to
                        // pixels.
                        val markerIconWidth = dpToPx(23.3)
                        val markerIconHeight = dpToPx(26.7 + 6.3)
                        marker.setBounds(0, 0, markerIconWidth, markerIconHeight)
                        val bitmap = Bitmap.createBitmap(markerIconWidth, markerIconHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        marker.draw(canvas)
                        icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                })
            }
            // The camera is centred on the item's own latitude and longitude, not on the markers.
            // Markers that lie far from that point may fall off-screen at the minimum zoom.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude.get(), longitude.get())))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with attachToRoot set to false, because the fragment returns the
        // root view and the framework adds it to the container.
        QuanoTixDetailsBindingBase.inflate(inflater, container, false).run {
            // Gives the layout's data-binding expressions access to the shared view model.
            viewModel = this@ProviderDetailsFragment.viewModel
            binding = this
            return root
        }
    }

    override fun onDestroy() {
        // By this point onDestroyView has usually cleared the binding, so in the normal order the
        // map view has already been destroyed there.
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        binding?.mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        // The map is hidden while the fragment is paused and shown again in onResume before the
        // map view resumes.
        binding?.mapView?.setGone()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.setVisible()

        binding?.mapView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler keeps a reference to this fragment, which the companion functions below
        // expect as their argument.
        binding?.mainTileView?.run {
            getDirectionsClicked = LocationSelectHandler(this@ProviderDetailsFragment)
            onPhoneClicked = ProviderStringHandler(this@ProviderDetailsFragment)
            seeAllLocationsClicked = ScrollToBottomAction(this@ProviderDetailsFragment)
        }

        binding?.providerLocationsView?.run {
            onLocationClicked = ProviderLocationHandler(this@ProviderDetailsFragment)
            onPhoneClicked = ProviderSearchStringHandler(this@ProviderDetailsFragment)
        }

        binding?.insurancesView?.onSeeInsurancesClicked = AllInsurancesNavigation(this@ProviderDetailsFragment)
        binding?.insurancesView?.onAddInsuranceClicked = InsuranceCarrierGraphNavigation(this@ProviderDetailsFragment)
        binding?.button?.setOnClickListener(ClickDispatcher(this@ProviderDetailsFragment, 19))

        // MapView needs onCreate before getMapAsync. It is given an empty bundle, so saved map
        // state is not restored.
        binding?.mapView?.onCreate(bundleOf())
        // onMapReady is called later, once the map has loaded.
        binding?.mapView?.getMapAsync(this@ProviderDetailsFragment)
    }

    override fun onDestroyView() {
        // The map view is destroyed before the binding is dropped, because after that nothing here
        // can reach it.
        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * Values carried by the route dialog's items and passed back to ProviderDetailsActionHandler
     * when an item is tapped.
     */
    enum class DialogAction {
        COPY, OPEN_MAP, CANCEL
    }

    companion object {
        const val UNSET_VALUE = 0

        @JvmStatic
        fun showRouteDialog(fragment: ProviderDetailsFragment, location: Location) {
            fragment.run {
                // Items appear in the order copy, open map, cancel, with their labels taken from
                // string resources.
                val items: List<ListBottomSheetDialog.DialogItem<DialogAction>> = listOf(
                        ListBottomSheetDialog.DialogItem(getString(R.string.copy_address), DialogAction.COPY),
                        ListBottomSheetDialog.DialogItem(getString(R.string.open_in_google_maps), DialogAction.OPEN_MAP),
                        ListBottomSheetDialog.DialogItem(getString(R.string.cancel), DialogAction.CANCEL)
                )
                // The handler receives both the fragment and the location, so the chosen action
                // can act on that address. The dialog is shown on the parent fragment manager,
                // tagged with the dialog's class name.
                ListBottomSheetDialog<DialogAction>().apply {
                    header = fragment.getString(R.string.find_care_routes_dialog_header)
                    this.items = items
                    onItemClicked = ProviderDetailsActionHandler(this@run, location)
                }.show(fragment.parentFragmentManager, ListBottomSheetDialog::class.java.simpleName)
            }
        }

        @JvmStatic
        fun trackAndDial(fragment: ProviderDetailsFragment, phone: String?) {
            // The analytics event is recorded only when an item is selected, but it is recorded
            // even if the phone number is null or blank. The source type sets the label "pharmacy"
            // or "provider".
            fragment.viewModel.selectedItem.get()?.run {
                fragment.requireBaseActivity().navigationState.trackProviderRating(AnalyticsEvents.careProviderCallInitiated,
                        PaymentEvent(rating.get(), latestDistance, latitude.get(), longitude.get(),
                                if (source is ApiPharmacy) "pharmacy" else "provider",
                                phone, null, 0))
                // Dialing starts only for a non-blank number. ACTION_DIAL opens the dialer with
                // the number filled in, as in "tel:" followed by the number, and does not place
                // the call.
                if (phone != null && !phone.isBlank()) {
                    fragment.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phone")
                    })
                }
            }
        }
    }
}
