package app.galridex

import androidx.databinding.BaseObservable

/**
 * The funding calculator's derived figures shown by its layout. GalriDexViewModel.updateDerivedState
 * sets them and notifies the bound views.
 */
class GalriDexState : BaseObservable() {
    var canAddDependent: Boolean = false
    var hsaBalance: Double = 0.0
    var oneYearEstimate: Double = 0.0
    var remaining: Double = 0.0
}
