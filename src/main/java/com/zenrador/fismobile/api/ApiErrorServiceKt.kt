/*
 * Shared HTTP status codes and backend error codes, exposed to Java as ApiErrorServiceKt.
 */
@file:JvmName("ApiErrorServiceKt")

package com.zenrador.fismobile.api

/** 401 Unauthorized */
const val HTTP_STATUS_UNAUTHORIZED = 401

/** 403 Forbidden */
const val HTTP_STATUS_FORBIDDEN = 403

/** 500 Internal Server Error */
const val HTTP_STATUS_INTERNAL_SERVER_ERROR = 500
const val PASSWORD_MUST_BE_CHANGED = 12049
const val USER_EXISTS_CODE = 12046
