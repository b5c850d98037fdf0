/*
 * Bottom sheet listing captioned items with an optional header. The caller sets header, items and
 * onItemClicked before the view is created, and onCreateView passes them to a BottomSheetListView.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListBottomSheetDialog<T> : BottomSheetDialogFragment() {

    data class DialogItem<T>(
        val caption: CharSequence,
        val tag: T
    )

    var header: CharSequence? = null

    var items: List<DialogItem<T>>? = null

    var onItemClicked: ((tag: T) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val view = BottomSheetListView<T>(ctx, null, 0, 0, 0)
        view.setHeader(header)
        // Null items show an empty list.
        view.setItems(items ?: listOf())
        view.setOnItemClicked(onItemClicked)
        view.setDialog(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
