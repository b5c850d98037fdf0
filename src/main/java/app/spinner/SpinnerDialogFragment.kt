/*
 * Shows a loading dialog whose indicator animation starts once the view exists. The binding is
 * held only from onCreateView to onDestroyView, and the safe calls skip when it is null.
 */
package app.spinner

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AnimatedLoadingBinding
import dialog.BaseDialogFragment

class SpinnerDialogFragment : BaseDialogFragment() {

  init {
    // Back presses and outside taps do not dismiss the dialog, so code must dismiss it.
    isCancelable = false
  }

  var binding: AnimatedLoadingBinding? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return AnimatedLoadingBinding.inflate(inflater, container, false).also {
      binding = it
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.loadingIndicator?.run {
      isAttached = true
      val drawable = drawable
      (drawable as? Animatable)?.start()
    }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }
}
