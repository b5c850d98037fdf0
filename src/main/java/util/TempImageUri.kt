package util

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Creates an empty file with the given extension (".jpg") in the app's cache folder and returns
 * its content uri, for the camera to write the picture into.
 */
fun createTempImageUri(application: Application, extension: String): Uri {
    val file = File.createTempFile("image_${System.currentTimeMillis()}", extension, application.cacheDir)
    return FileProvider.getUriForFile(application, application.packageName, file)
}
