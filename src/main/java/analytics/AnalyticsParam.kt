package analytics

import app.analytics.ControlEvent
import app.analytics.ElementType

/**
 * Events the web view screens log when the page asks for a file, the camera or the gallery.
 */
object AnalyticsParam {
    @JvmField
    val WebFileUpload = ControlEvent("Web_File_Upload", ElementType.BUTTON, null, 4)

    @JvmField
    val WebCameraUpload = ControlEvent("Web_Camera_Upload", ElementType.BUTTON, null, 4)

    @JvmField
    val WebGalleryUpload = ControlEvent("Web_Gallery_Upload", ElementType.BUTTON, null, 4)
}
