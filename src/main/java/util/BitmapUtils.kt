package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Decodes the image behind this content or file uri; null when it can't be opened or decoded. */
fun Uri.loadBitmap(context: Context): Bitmap? = try {
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    null
}

/** The bitmap as JPEG, Base64 without line wraps; null when it can't be compressed. */
fun Bitmap.toBase64(): String? = try {
    ByteArrayOutputStream().use { out ->
        if (compress(Bitmap.CompressFormat.JPEG, 90, out)) Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP) else null
    }
} catch (e: Exception) {
    null
}

/** Bytes this Base64 text decodes to: three for every four characters. */
fun String.estimateSize(): Long = length * 3L / 4
