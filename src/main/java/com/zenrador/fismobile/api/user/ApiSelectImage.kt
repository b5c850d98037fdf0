/*
 * Holds two nullable strings describing an image and its stream data.
 */
package com.zenrador.fismobile.api.user

data class ApiSelectImage(
    val ImageInfo: String?,
    val ImageStream: String?
)
