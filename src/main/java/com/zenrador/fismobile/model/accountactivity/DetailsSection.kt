package com.zenrador.fismobile.model.accountactivity

import androidx.annotation.StringRes

/**
 * A titled section of an activity item's details screen. Rows map a label's string resource to its
 * value; a null value leaves the row out.
 */
sealed class DetailsSection(@StringRes val title: Int)

/**
 * A section with one set of rows.
 */
class SingleDetails(@StringRes title: Int, val rows: Map<Int, String?>) : DetailsSection(title)

/**
 * A section with one set of rows per entry, e.g. per reimbursement.
 */
class ListDetails(@StringRes title: Int, val rows: List<Map<Int, String?>>) : DetailsSection(title)
