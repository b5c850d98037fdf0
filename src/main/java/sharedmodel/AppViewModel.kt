package sharedmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * State the medicine cabinet screens share across their graph: what the prescription search shows
 * (title, prompt, query) and the actions the screen on show has registered for its add button
 * ([navigation]) and for a prescription being added ([onAddListener]).
 */
class AppViewModel : ViewModel() {

    val title = ObservableField<String>()
    val prompt = ObservableField<String>()
    val searchText = ObservableField<String>()

    var onAddListener: (() -> Unit)? = null
    var navigation: (() -> Unit)? = null

    /** Runs the action the current destination registered; nothing when none is registered. */
    fun onClickCurrentDestination() {
        navigation?.invoke()
    }
}
