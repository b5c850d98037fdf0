@file:JvmName("QuanoTixServiceKt")

package com.zenrador.fismobile.api

/**
 * Default Distance query for provider and location searches.
 */
const val DEFAULT_DISTANCE = 10

/**
 * Default PageSize for all four QuanoTixService list calls.
 */
const val PAGE_SIZE = 100
