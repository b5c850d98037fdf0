/*
 * Turns a receipt image behind a Uri into a base64 upload request and sends it through the
 * gateway, and fetches stored receipt images back as ReceiptImage. Both submit methods read the
 * current user's identifiers from parametersProvider and build the request before the gateway
 * call, so a failure to load or encode the image throws ApiException and nothing is sent.
 */
package app.service

import android.net.Uri
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.api.ApiReceiptService
import com.zenrador.fismobile.api.ReceiptServiceGateway
import com.zenrador.fismobile.api.receipt.ApiReceiptsResponse
import com.zenrador.fismobile.model.claim.ReceiptImage
import util.loadBitmap
import util.toBase64
import kotlin.math.abs

class ReceiptService(
  val parametersProvider: ParametersProvider,
  private val apiService: ApiReceiptService,
  val gatewayService: ReceiptServiceGateway,
) {

  suspend fun fetchReceiptImage(
    employerId: String,
    employeeId: String,
    fileId: String,
    date: Long
  ): ReceiptImage {
    val response = apiService.receipts(
      employerId,
      employeeId,
      fileId,
      date,
    )

    // Absent response fields become 0 or empty strings, so callers never receive nulls here.
    return ReceiptImage(
      fileFormat = response.fileFormat ?: 0,
      fileName = response.fileName.orEmpty(),
      base64 = response.base64.orEmpty(),
    )
  }

  suspend fun submitPosReceipt(uri: Uri, merchantName: String, serviceDate: String, amount: Long) {
    val userInfo = parametersProvider.userInfo
    // The amount is passed as its decimal string, so 1250 becomes "1250".
    gatewayService.pos(
      userInfo.pan,
      userInfo.tpaId,
      userInfo.employerId,
      userInfo.employeeId,
      buildReceiptRequest(uri),
      merchantName,
      serviceDate,
      amount.toString()
    )
  }

  suspend fun submitReceipt(claimId: String, uri: Uri) {
    val userInfo = parametersProvider.userInfo
    gatewayService.submitted(
      buildReceiptRequest(uri),
      userInfo.pan,
      userInfo.tpaId,
      userInfo.employerId,
      userInfo.employeeId,
      claimId
    )
  }

  fun buildReceiptRequest(uri: Uri): ApiReceiptsResponse {
    val context = SmartHsaApplication.getInstance()
    // Loading uses the application-wide context, and either null result aborts with ApiException.
    val bitmap = uri.loadBitmap(context) ?: throw ApiException("Unable to load bitmap")
    val base64 = bitmap.toBase64() ?: throw ApiException("Unable to read bitmap")
    // Counts characters of the encoded text, not bytes of the source image.
    val requestImg = base64.length.toLong()
    // File name derived from the literal "base64" plus the current time
    val fileName =
      "image_${abs(("base64" + System.currentTimeMillis()).hashCode())}.jpg"
    return ApiReceiptsResponse(
      base64 = base64,
      fileName = fileName,
      fileFormat = 4096,
      requestImg = requestImg,
    )
  }
}
