/*
 * Binds a QuanoTixViewModel to a details screen made of a title layout, a main tile, provider
 * details, insurances and locations panels, and several wrapper frames. Setting the view model, or
 * a change to its observable title, its selected item or the item's type, ORs a bit into
 * mDirtyFlags under a lock and requests a rebind. executeBindings swaps the flags to zero and
 * re-registers observers on the fields it reads. It then refreshes only the groups of views whose
 * bits are set. init fills the view fields from the binding array and ends with invalidateAll, so
 * the first pass refreshes everything.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.clicks.ClickListener
import app.clicks.DispatchingClickListener
import app.quanotix.QuanoTixItem
import app.quanotix.QuanoTixViewModel
import ui.click.DispatchingClickListener as HeaderOnClickListener
import app.viewutil.roundToInt
import com.zenrador.fismobile.view.TitledLinearLayout
import app.quanotix.ui.CapitalizeFirst
import com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView
import app.quanotix.ui.CategoryAdapter
import app.quanotix.ui.PhoneAdapter
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderDetailsView
import com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView
import app.quanotix.ui.LocationClickForwarder
import app.quanotix.ui.LocationsAdapter
import app.quanotix.ui.ProviderPhoneForwarder
import com.google.android.gms.maps.MapView
import com.wage_parity.fismobile.BR
import com.wage_parity.fismobile.R

/**
 * The private constructor receives the mapped view array, and each index decides which view lands
 * in which field; the 3 passed to the base is the number of observable slots used by onFieldChange
 * and updateRegistration.
 */
class QuanoTixDetailsBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : QuanoTixDetailsBindingBase(bindingComponent, view, 3, bindings[10] as Button?, bindings[7] as QuanoTixInsurancesView?, bindings[5] as QuanoTixProviderLocationsView?, bindings[1] as QuanoTixMainTileView?, bindings[9] as MapView?, bindings[2] as FrameLayout?, bindings[8] as NestedScrollView?) {
    // Dirty bits: 1 title, 2 item type, 4 selected item, 8 view model, 16 everything
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val titleLayout: TitledLinearLayout
    @JvmField
    val providerDetailsView: QuanoTixProviderDetailsView
    @JvmField
    val seeOtherWrapper: FrameLayout
    @JvmField
    val detailsWrapper: FrameLayout

    /**
     * Public entry point: mapBindings walks the layout into an 11-slot array and places the views
     * listed in sViewsWithIds at their mapped indices.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds))

    /**
     * Maps observable slots 0, 1 and 2 to dirty bits 1, 2 and 4 and rejects any other slot. Only
     * fieldId 0, a change to the whole observable, marks the bit and returns true; any other
     * property id leaves the flags alone.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 1L
            1 -> 2L
            2 -> 4L
            else -> return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * Stores the model first so the rebind requested below reads the new value; bit 8 makes every
     * view group that depends on the model refresh.
     */
    public override fun setViewModel(viewModel: QuanoTixViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }

        notifyPropertyChanged(50)
        super.requestRebind()
    }

    /**
     * Reads state, computes visibilities, then writes the views. Locally it adds bits above 16
     * that exist only for this pass: 0x20/0x40 for the item type, 0x80/0x100 for insurances, and
     * 0x200/0x400 and 0x800/0x1000 for details and other locations.
     */
    protected override fun executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets a fresh bit that stays set for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var viewModelTitle: String? = null
        var item: QuanoTixItem? = null
        var specialtiesVisibility = 0
        var seeOtherVisibility = 0
        var isProvider = false
        // 0x1f covers bits 1 through 16, so this block runs whenever anything is dirty.
        if ((dirtyFlags and 0x1fL) != 0L) {
            // 0x19 means title, view model or everything. A change to the selected item alone
            // skips re-reading the title, and the title view is then left untouched at the end.
            if ((dirtyFlags and 0x19L) != 0L) {
                val titleField = viewModel?.title
                this.updateRegistration(0, titleField)
                viewModelTitle = titleField?.get()
            }
            // 0x1e means item type, selected item, view model or everything. The selected item is
            // re-read and re-registered in slot 2, so replacing the view model moves the observer
            // onto the new model's field.
            if ((dirtyFlags and 0x1eL) != 0L) {
                val selectedItemField = viewModel?.selectedItem
                this.updateRegistration(2, selectedItemField)
                item = selectedItemField?.get()
                // 0x1c leaves out the item-type bit, so a type change on its own neither
                // recomputes these two visibilities nor refreshes the large view block below.
                if ((dirtyFlags and 0x1cL) != 0L) {
                    var hasDetails = false
                    var hasOtherLocations = false
                    if (item != null) {
                        // Details count only when the item has ratings plus at least one of these:
                        // non-empty educations, non-empty languages, an age that is neither null
                        // nor zero, or a location with a non-blank name. A null item leaves both
                        // values false.
                        hasDetails = item.hasRatings.get() && (
                            !item.educations.get().isNullOrEmpty() ||
                                !item.languageList.get().isNullOrEmpty() ||
                                (item.age.get() != null && item.age.get() != 0) ||
                                item.locations.map { location -> location.name }.filter { locationName -> !locationName.isBlank() }.isNotEmpty()
                            )
                        hasOtherLocations = item.hasSharedPhoneNumber()
                    }
                    dirtyFlags = dirtyFlags or (if (hasDetails) 0x400L else 0x200L)
                    dirtyFlags = dirtyFlags or (if (hasOtherLocations) 0x1000L else 0x800L)
                    specialtiesVisibility = if (hasDetails) View.VISIBLE else View.GONE
                    // The wrapper is hidden exactly when the item has a shared phone number, and
                    // it is shown for a null item.
                    seeOtherVisibility = if (hasOtherLocations) View.GONE else View.VISIBLE
                }
                // The type field is registered in slot 1 on the current item, so a later type
                // change sets dirty bit 2 through onFieldChange.
                val itemTypeField = item?.itemType
                this.updateRegistration(1, itemTypeField)
                isProvider = itemTypeField?.get() == QuanoTixItem.ItemType.PROVIDER
                dirtyFlags = dirtyFlags or (if (isProvider) 0x40L else 0x20L)
            }
        }
        var hasInsurances = false
        // Insurances are read in this pass only for providers, because 0x40 was set just above
        // only when isProvider is true.
        if ((dirtyFlags and 0x40L) != 0L && item != null) {
            hasInsurances = !item.insurances.get().isNullOrEmpty()
        }
        var detailsVisibility = 0
        // Example: a non-provider item that has insurances still ends up false here, so
        // detailsWrapper becomes GONE at the end of the pass.
        if ((dirtyFlags and 0x1eL) != 0L) {
            if (!isProvider) {
                hasInsurances = false
            }
            dirtyFlags = dirtyFlags or (if (hasInsurances) 0x100L else 0x80L)
            detailsVisibility = if (hasInsurances) View.VISIBLE else View.GONE
        }
        // Everything in this block reads the selected item directly, so it runs on a
        // selected-item, view-model or full refresh.
        if ((dirtyFlags and 0x1cL) != 0L) {
            val insurances = this.insurancesView
            // Re-reads the type rather than using isProvider, because this block is not entered
            // when only the type changes.
            if (item != null && item.itemType.get() == QuanoTixItem.ItemType.PROVIDER) {
                insurances.visibility = View.VISIBLE
                val insuranceMatched = item.insuranceMatched.get()
                val nameWrapper = insurances.binding.acceptedInsuranceNameWrapper
                if (insuranceMatched) {
                    nameWrapper.visibility = View.VISIBLE
                    insurances.binding.addInsurance.visibility = View.GONE
                    val insurance = item.matchedInsurance.get()
                    insurances.binding.acceptedInsuranceName.text = insurance?.displayName
                } else {
                    nameWrapper.visibility = View.GONE
                    // When no insurance matched, the add button appears only for out-of-network
                    // items; a matched insurance hides the button and shows the matched name
                    // instead.
                    if (item.outOfNetwork.get()) {
                        insurances.binding.addInsurance.visibility = View.VISIBLE
                        insurances.binding.addInsurance.setOnClickListener(ClickListener(insurances, 8))
                    } else {
                        insurances.binding.addInsurance.visibility = View.GONE
                    }
                }
                insurances.binding.seeInsurances.setOnClickListener(DispatchingClickListener(insurances, 8))
            } else {
                insurances.visibility = View.GONE
            }

            val locations = this.providerLocationsView
            // With zero or one location the panel is hidden; otherwise a new adapter is built on
            // each pass, with forwarders that wrap the locations view.
            if (item != null && item.locations.size > 1) {
                locations.visibility = View.VISIBLE
                val locationsAdapter = LocationsAdapter(LocationClickForwarder(locations), ProviderPhoneForwarder(locations))
                locationsAdapter.items = item.locations
                locationsAdapter.notifyDataSetChanged()
                locations.binding.recyclerView.adapter = locationsAdapter
            } else {
                locations.visibility = View.GONE
            }

            val mainTile = this.mainTileView
            if (item != null) {
                mainTile.visibility = View.VISIBLE
                mainTile.binding.name.text = item.name.get()
                val location = item.location.get()
                // Blank phone strings are dropped, and a null location gives an empty list.
                val phoneNumbers = location?.phoneNumbers
                    ?.map { number -> number.phone }
                    ?.filter { phone -> !phone.isBlank() }
                val nonBlankPhones = (phoneNumbers ?: emptyList()).mapNotNull { phone -> if (phone.isBlank()) null else phone }
                val firstPhone = nonBlankPhones.firstOrNull()
                // At most one number is shown: for the phones "", "12" and "34", only "12" reaches
                // the adapter.
                val phoneList: List<String> = if (firstPhone != null) listOf(firstPhone) else emptyList()
                val phoneAdapter = mainTile.binding.phonesList.adapter as PhoneAdapter
                phoneAdapter.items = phoneList
                phoneAdapter.notifyDataSetChanged()
                mainTile.binding.phonesWrapper.visibility = if (phoneList.isNotEmpty()) View.VISIBLE else View.GONE
                // Uses the singular label when the list holds exactly one number and the plural
                // label otherwise, including when the list is empty.
                mainTile.binding.phoneNumberLabel.setText(if (phoneList.size == 1) R.string.phone_number else R.string.phone_numbers)
                val address = item.address.get()
                if (address == null || address.isBlank()) {
                    mainTile.binding.directionsWrapper.visibility = View.GONE
                } else {
                    mainTile.binding.directionsWrapper.visibility = View.VISIBLE
                    mainTile.binding.directionsText.text = address
                }
                mainTile.binding.rating.visibility = if (item.itemType.get() != QuanoTixItem.ItemType.PHARMACY) View.VISIBLE else View.GONE
                // The rating view is hidden for pharmacies but still receives the rating, rounded
                // through roundToInt.
                mainTile.binding.rating.setRating(item.rating.get().roundToInt())
                mainTile.binding.distanceText.text = mainTile.context.getString(R.string.find_care_search_distance_result, item.distance.get())
                mainTile.binding.getDirections.setOnClickListener(HeaderOnClickListener(item, mainTile, 18))
                mainTile.binding.locationsWrapper.visibility = if (item.location.get() != null) View.VISIBLE else View.GONE
                mainTile.binding.seeOtherLocations.visibility = if (item.hasSharedPhoneNumber()) View.VISIBLE else View.GONE
                mainTile.binding.seeOtherLocations.setOnClickListener(ClickListener(mainTile, 9))
                mainTile.binding.getDirections.visibility = if (!item.locations.isNullOrEmpty()) View.VISIBLE else View.GONE
                val specialities = item.specialities.get() ?: emptyList()
                val categoryAdapter = mainTile.binding.categoriesList.adapter as CategoryAdapter
                categoryAdapter.items = specialities
                mainTile.binding.categoriesList.visibility = if (specialities.isNotEmpty()) View.VISIBLE else View.GONE
                mainTile.binding.categoriesMore.also {
                    // The more button shows only when there are more specialities than the
                    // adapter's collapsedCount; with 5 specialities and a collapsed count of 3 it
                    // is visible.
                    it.visibility = if (specialities.size > categoryAdapter.collapsedCount) View.VISIBLE else View.GONE
                    it.setOnClickListener(DispatchingClickListener(categoryAdapter, 9))
                }
                // The in-network badge needs both ratings and a matched insurance.
                mainTile.binding.inNetworkWrapper.visibility = if (item.hasRatings.get() && item.insuranceMatched.get()) View.VISIBLE else View.GONE
                // The cost text comes from notes and is shown only for procedure items whose notes
                // are not blank.
                if (item.itemType.get() == QuanoTixItem.ItemType.PROCEDURE) {
                    val cost = item.notes.get()
                    if (!(cost == null || cost.isBlank())) {
                        mainTile.binding.cost.text = item.notes.get()
                        mainTile.binding.cost.visibility = View.VISIBLE
                    } else {
                        mainTile.binding.cost.visibility = View.GONE
                    }
                } else {
                    mainTile.binding.cost.visibility = View.GONE
                }
            } else {
                mainTile.visibility = View.GONE
            }

            val details = this.providerDetailsView
            if (item == null) {
                details.visibility = View.GONE
            } else {
                details.visibility = View.VISIBLE
                val educations = item.educations.get()
                details.binding.educationWrapper.visibility = if (!educations.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Each education becomes name, " – type" and "(year)", with the type part dropped
                // when blank and the year part dropped when it is 0. Runs of whitespace then
                // collapse to one space, so name "X" with neither part gives "X " with one
                // trailing space. The lines are sorted before they are joined.
                val educationLines = (educations ?: emptyList()).map { education ->
                    val name = education.education?.name ?: ""
                    val type = if (education.type.isBlank()) "" else " \u2013 ${education.type}"
                    val year = if (education.year != 0) "(${education.year})" else ""
                    // collapse the gaps left by empty parts
                    Regex("\\s+").replace("$name $type $year", " ")
                }
                details.binding.educationText.text = educationLines.sorted().joinToString("\n")
                val languages = item.languageList.get()
                details.binding.languagesWrapper.visibility = if (!languages.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Languages are joined with commas after CapitalizeFirst transforms each one; a
                // null list leaves the text null.
                details.binding.languagesText.text = languages?.joinToString(", ", transform = CapitalizeFirst.INSTANCE)
                val age = item.age.get()
                details.binding.ageWrapper.visibility = if (age != null && age != 0) View.VISIBLE else View.GONE
                var ageLabel: String? = null
                // Ages fall into decade buckets: 45 gives the between string with 40 and 50, 29
                // gives the under-30 string, and 70 or more gives the over-70 string. An age of 0
                // still gets a label, but its wrapper stays hidden.
                if (age != null) {
                    val context = details.context
                    ageLabel = when {
                        age < 30 -> context.getString(R.string.provider_age_under_x, 30)
                        age < 40 -> context.getString(R.string.provider_between_under_x_y, 30, 40)
                        age < 50 -> context.getString(R.string.provider_between_under_x_y, 40, 50)
                        age < 60 -> context.getString(R.string.provider_between_under_x_y, 50, 60)
                        age < 70 -> context.getString(R.string.provider_between_under_x_y, 60, 70)
                        else -> context.getString(R.string.provider_over_x, 70)
                    }
                }
                details.binding.ageText.text = ageLabel
                // Uses the same non-blank location names that hasDetails checks, sorted and placed
                // one per line.
                val hospitals = item.locations.map { location -> location.name }.filter { locationName -> !locationName.isBlank() }
                details.binding.hospitalAffiliationsWrapper.visibility = if (hospitals.isNotEmpty()) View.VISIBLE else View.GONE
                details.binding.hospitalAffiliationsText.text = hospitals.sorted().joinToString("\n")
            }
            // Both values were computed earlier in this pass under the same 0x1c condition, so
            // they are current whenever they are applied here.
            this.seeOtherWrapper.visibility = seeOtherVisibility
            this.specialtiesWrapper.visibility = specialtiesVisibility
        }
        // Uses the same mask as the read above, so viewModelTitle is always fresh when it is
        // written here; a null model gives a null title.
        if ((dirtyFlags and 0x19L) != 0L) {
            this.titleLayout.setTitle(viewModelTitle)
        }
        // Uses the same mask as the computation above, so detailsVisibility is always fresh when
        // it is applied.
        if ((dirtyFlags and 0x1eL) != 0L) {
            this.detailsWrapper.visibility = detailsVisibility
        }
    }

    /**
     * The indices must match the layout map: 0, 3, 4 and 6 are used here and the rest in the
     * primary constructor. Clearing each view's tag removes the tag the layout gave it.
     */
    init {
        this.titleLayout = bindings[0] as TitledLinearLayout
        this.titleLayout.setTag(null)
        this.providerDetailsView = bindings[3] as QuanoTixProviderDetailsView
        this.providerDetailsView.setTag(null)
        this.insurancesView.setTag(null)
        this.providerLocationsView.setTag(null)
        this.mainTileView.setTag(null)
        this.seeOtherWrapper = bindings[4] as FrameLayout
        this.seeOtherWrapper.setTag(null)
        this.detailsWrapper = bindings[6] as FrameLayout
        this.detailsWrapper.setTag(null)
        this.specialtiesWrapper.setTag(null)
        // Tagging the root with this binding lets the library find the binding from the view
        // later.
        view.setTag(R.id.dataBinding, this)
        // Sets only bit 16 and schedules a rebind, so the first pass refreshes every group.
        invalidateAll()
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false without changing state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as QuanoTixViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Any bit still set, including 16 from invalidateAll, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These views carry no binding tag, so the map tells mapBindings to put the scroll view,
         * map and home button at indices 8, 9 and 10, which match the casts in the primary
         * constructor.
         */
        init {
            sViewsWithIds.put(R.id.scroll_view, 8)
            sViewsWithIds.put(R.id.mapView, 9)
            sViewsWithIds.put(R.id.home_button, 10)
        }
    }
}
