package com.zenrador.fismobile.fragment.eligibility

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import eligibility.CheckEligibilityViewModel
import eligibility.lookupProduct
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Reads barcodes from the camera frames of the eligibility scanner and looks each new product code
 * up; the result arrives in the fragment's [CheckEligibilityViewModel.eligibilityResult].
 */
class EligibilityAnalyzer(private val fragment: CheckEligibilityFragment) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient()

    // The fragment's own view model instance (same ViewModelStore).
    private val viewModel: CheckEligibilityViewModel by lazy { fragment.getViewModel<CheckEligibilityViewModel>() }

    /** The code last looked up, so a barcode held in front of the camera is looked up once. */
    @Volatile
    private var lastCode: String? = null

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                barcodes.firstOrNull { !it.rawValue.isNullOrEmpty() }?.rawValue?.let { onCode(it) }
            }
            .addOnFailureListener { Logger2.error(fragment, it.localizedMessage ?: "") }
            .addOnCompleteListener { imageProxy.close() }
    }

    /** A code decoded from a frame: looked up unless it is the one last looked up. */
    fun onCode(code: String) {
        if (code != lastCode && fragment.isAdded) {
            lastCode = code
            viewModel.eligibilityResult.loadInScopeWithUser(viewModel.viewModelScope) { user, _ ->
                viewModel.lookupProduct(code, user)
            }
        }
    }
}
