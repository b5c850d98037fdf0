/*
 * Scans items with the back camera and shows whether each one is eligible. Whenever the view model
 * emits a camera provider, the fragment clears its use cases and binds a preview plus an image
 * analyzer that runs EligibilityAnalyzer on one background thread. Results come back through
 * eligibilityResult, whose code picks the text colour, the icon and the eligibility flag sent to
 * analytics. Camera permission is rechecked in onCreate, onResume and startCamera, and all use
 * cases are unbound in onPause.
 */
package com.zenrador.fismobile.fragment.eligibility

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvents
import app.analytics.ToggleEvent2
import app.core.UiUtils
import app.databinding.CameraPreviewBinding
import ui.click.ClickDispatcher
import logging.Logger2
import com.zenrador.fismobile.model.eligibility.ProductCode
import com.wage_parity.fismobile.R
import eligibility.CheckEligibilityViewModel
import java.util.concurrent.Executors
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckEligibilityFragment : Fragment() {

    companion object { const val DEFAULT_ARG = 0 }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: CameraPreviewBinding? = null

    /**
     * One thread per fragment instance, reused by every analyzer across view recreations and shut
     * down only in onDestroy; frames are analysed one at a time off the main thread.
     */
    private val analyzerExecutor = Executors.newSingleThreadExecutor()

    private val viewModel: CheckEligibilityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val hasPermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            viewModel.initialize(UiUtils.requireMainActivity(this))
        } else {
            // Without permission the view model is not initialized, and the activity's
            // navigation-icon action runs instead.
            UiUtils.requireMainActivity(this).onNavigationIconClick()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CameraPreviewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()

        val hasPermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            // Runs on every resume while permission is held, after onPause has unbound the camera.
            // On a first start, onCreate has already called initialize, so it runs twice.
            viewModel.initialize(UiUtils.requireMainActivity(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the fragment leaves the foreground, and does nothing while
        // the provider has no value.
        viewModel.cameraProvider.value?.unbindAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionButton?.setOnClickListener(ClickDispatcher(this, 6))

        val owner = viewLifecycleOwner

        viewModel.cameraProvider.observe(owner, { provider ->
            provider?.apply {
                // Clearing first keeps repeated emissions from stacking extra preview or analysis
                // use cases on the lifecycle.
                unbindAll()
                var preview = Preview.Builder().build()
                binding?.previewView?.surfaceProvider?.let(preview::setSurfaceProvider)

                // Preview and analysis are bound in separate try blocks, so a failure binding one
                // is only logged and the other is still attempted.
                try {
                    bindToLifecycle(this@CheckEligibilityFragment, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                } catch (e: Throwable) {
                    Logger2.error(this@CheckEligibilityFragment, e.localizedMessage ?: "")
                }
                var imageAnalysis = ImageAnalysis.Builder().build()
                // Each binding reuses the fragment's single-thread executor for the analyzer.
                imageAnalysis.setAnalyzer(analyzerExecutor, EligibilityAnalyzer(this@CheckEligibilityFragment))

                try {
                    bindToLifecycle(this@CheckEligibilityFragment, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis)
                } catch (e: Throwable) {
                    Logger2.error(this@CheckEligibilityFragment, e.localizedMessage ?: "")
                }
            }

            // Outside the apply block, so the scan-initiated event is tracked even when the
            // emitted provider is null.
            UiUtils.requireBaseActivity(this).navigationState.trackEvent(AnalyticsEvents.eligibilityScanInitiated)
        })

        // Captured once so the loading callbacks show and hide the dialog on the same activity.
        val activity = UiUtils.requireBaseActivity(this)
        viewModel.eligibilityResult.observe(owner, { result ->
            result?.let {
                // Only these three codes count as not eligible for analytics; DUAL_ELIGIBLE and
                // PRIVATE_LABEL_ITEM are reported as eligible.
                val eligible = when (it.code) {
                    ProductCode.UNKNOWN,
                    ProductCode.FOUND_NOT_ELIGIBLE,
                    ProductCode.NOT_FOUND_NOT_ELIGIBLE -> false
                    else -> true
                }

                val category = it.description
                UiUtils.requireBaseActivity(this).navigationState.trackEvent(AnalyticsEvents.itemEligibility,
                    ToggleEvent2(eligible, category),
                    "Item eligible" to eligible.toString(),
                    "Item category" to category)

                // The colour does not follow the flag. PRIVATE_LABEL_ITEM counts as eligible for
                // analytics but is shown in white, and UNKNOWN falls to the not-eligible colour.
                val eligColor = when (it.code) {
                    ProductCode.ELIGIBLE,
                    ProductCode.DUAL_ELIGIBLE,
                    ProductCode.ELIGIBLE_OCT_DRUG -> R.color.scanner_font_eligible
                    ProductCode.PRIVATE_LABEL_ITEM -> R.color.white
                    else -> R.color.scanner_font_not_eligible
                }.let { colorRes -> UiUtils.resolveColor(this, colorRes) }

                binding?.subtitleText?.text = it.title
                binding?.captionText?.text = it.description
                binding?.subtitleText?.setTextColor(eligColor)
                binding?.captionText?.setTextColor(eligColor)

                // The icon grouping differs again: DUAL_ELIGIBLE shares the eligible colour but
                // gets the possible icon, the same icon as PRIVATE_LABEL_ITEM.
                val eligPic = when (it.code) {
                    ProductCode.ELIGIBLE,
                    ProductCode.ELIGIBLE_OCT_DRUG -> ContextCompat.getDrawable(requireContext(),
                        R.drawable.icon_barcode_eligible)
                    ProductCode.DUAL_ELIGIBLE,
                    ProductCode.PRIVATE_LABEL_ITEM -> ContextCompat.getDrawable(requireContext(),
                        R.drawable.icon_barcode_possible)
                    else -> ContextCompat.getDrawable(requireContext(), R.drawable.icon_barcode_not_eligible)
                }
                binding?.imageView?.setImageDrawable(eligPic)
                // The result panel becomes visible only once a result arrives.
                binding?.contentLayout?.let { layout -> UiUtils.setVisible(layout) }
            }
        }, onLoading = {
            activity.showLoadingDialog()
        }, onLoaded = {
            activity.hideLoadingDialog()
        }, onError = {
            UiUtils.requireBaseActivity(this).handleApiError(it)
            Logger2.error(this, "Error looking up product: $it")
        })
    }

    /**
     * Repeats the observer's binding against the provider's current value, so the camera is
     * untouched if permission is missing or no provider is available yet; the event is still
     * tracked whenever permission is held.
     */
    fun startCamera() {
        val hasPermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            viewModel.cameraProvider.value?.apply {
                unbindAll()

                var preview = Preview.Builder().build()
                binding?.previewView?.surfaceProvider?.let(preview::setSurfaceProvider)

                try {
                    bindToLifecycle(this@CheckEligibilityFragment, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                } catch (e: Throwable) {
                    Logger2.error(this@CheckEligibilityFragment, e.localizedMessage ?: "")
                }
                var imageAnalysis = ImageAnalysis.Builder().build()
                imageAnalysis.setAnalyzer(analyzerExecutor,
                    EligibilityAnalyzer(this@CheckEligibilityFragment)
                )
                try {
                    bindToLifecycle(this@CheckEligibilityFragment, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis)
                } catch (e: Throwable) {
                    Logger2.error(this@CheckEligibilityFragment, e.localizedMessage ?: "")
                }
            }

            UiUtils.requireBaseActivity(this).navigationState.trackEvent(AnalyticsEvents.eligibilityScanInitiated)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Shutdown lets tasks already submitted finish but rejects new ones, so it sits here
        // rather than in onDestroyView, where a recreated view would reuse the executor.
        analyzerExecutor.shutdown()
        super.onDestroy()
    }
}
