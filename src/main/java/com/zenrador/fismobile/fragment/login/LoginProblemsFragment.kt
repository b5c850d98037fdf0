/*
 * Shows an image and text screen for sign-in problems, whose title text sends its clicks to a
 * DispatchClickListener built from this fragment and its root view.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import account.view.DispatchClickListener
import app.databinding.ImageTextBinding3

class LoginProblemsFragment : Fragment() {

  /** Current instance of the data binding for the fragment view. */
  @JvmField
  var binding: ImageTextBinding3? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ImageTextBinding3.inflate(inflater).also { binding = it }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.titleText?.setOnClickListener(DispatchClickListener(this, view, 5))
  }

  override fun onDestroyView() {
    // Clears the binding once the view is destroyed, so the fragment holds no stale view.
    binding = null
    super.onDestroyView()
  }

  companion object {
    const val FIRST_PAGE = 0
  }
}
