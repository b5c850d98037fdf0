package util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/** Size in bytes the content resolver reports for the uri; 0 when it reports none. */
fun fileSize(uri: Uri, contentResolver: ContentResolver): Long =
    contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        val column = cursor.getColumnIndex(OpenableColumns.SIZE)
        if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) cursor.getLong(column) else 0L
    } ?: 0L

/** Display name of the uri's file; its last path segment when the resolver has none. */
fun fileName(uri: Uri, contentResolver: ContentResolver): String =
    contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
    } ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()
