package app.receipts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.service.ReceiptService

/**
 * The receipt service for screens of the application, registered in the app's Koin module
 * (SettingsViewModelProvider builds it with the application and the ReceiptService).
 */
class ReceiptServiceViewModel(
    application: Application,
    val receiptService: ReceiptService
) : AndroidViewModel(application)
