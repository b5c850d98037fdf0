/*
 * Shows a rating as a row of up to five star views, hiding the stars beyond the rating.
 */
package com.zenrador.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.wage_parity.fismobile.R

/**
 * A view to show a star rating between 1 and 5.
 *
 * Usage:
 *   <SmallRatingBar
 *      android:layout_width="wrap_content"
 *      android:layout_height="wrap_content" />
 */
class SmallRatingBar(context: Context, attributeSet: AttributeSet?) :
        LinearLayout(context, attributeSet, 0, 0) {

    val stars: List<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_small_ratingbar, this, true)
        stars = listOf(
                findViewById(R.id.star_0),
                findViewById(R.id.star_1),
                findViewById(R.id.star_2),
                findViewById(R.id.star_3),
                findViewById(R.id.star_4)
        )
    }

    fun setRating(rating: Int) {
        // Ratings out of range are clamped to 1 to 5, so 0 shows one star and 9 shows five.
        val impliedRating = when {
            rating > 5 -> 5
            rating < 1 -> 1
            else -> rating
        }
        stars.forEachIndexed { index, view ->
            view.visibility = if (index < impliedRating) View.VISIBLE else View.GONE
        }
    }
}
