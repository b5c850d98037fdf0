/*
 * Shows one landing background image, picked by imageIndex from the host login activity's
 * landingImages, in an inflated image view.
 */
package app.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.requireLoginActivity
import app.databinding.ImageViewBinding

class LandingBackgroundFragment : Fragment() {

    /**
     * Read in onViewCreated, so set it before then; an out-of-range index gives null and leaves
     * the image empty.
     */
    var imageIndex = 0
    var binding: ImageViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ImageViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imageView?.setImageDrawable(
            requireLoginActivity().landingImages.getOrNull(imageIndex)
        )
    }

    override fun onDestroyView() {
        // Cleared here so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
