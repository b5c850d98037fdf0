package eligibility

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.zenrador.fismobile.api.ProductService
import com.zenrador.fismobile.model.eligibility.CheckEligibilityResult

/**
 * Barcode eligibility check: the camera provider the scanner binds to and the result of the last
 * product lookup.
 */
class CheckEligibilityViewModel(val productService: ProductService) : app.quanotix.BaseViewModel() {

    val cameraProvider = MutableLiveData<ProcessCameraProvider>()
    val eligibilityResult = createLiveState<CheckEligibilityResult>()

    /**
     * Fetches the process camera provider; it arrives in [cameraProvider] on the main thread.
     */
    fun initialize(context: Context) {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({ cameraProvider.value = future.get() }, ContextCompat.getMainExecutor(context))
    }
}
