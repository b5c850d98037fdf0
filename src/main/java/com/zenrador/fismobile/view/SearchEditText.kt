package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import account.view.DispatchClickListener
import app.databinding.SearchFieldBinding
import com.wage_parity.fismobile.R

/**
 * A search field with a search icon (view_search_edit_text). Tapping the icon hands the typed
 * text to the search listener, then drops the focus and hides the keyboard.
 */
class SearchEditText(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField
    val binding: SearchFieldBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_edit_text, this, true)

    fun setOnSearchListener(listener: (String) -> Unit) {
        binding.searchIcon.setOnClickListener(DispatchClickListener(listener, this, 11))
    }
}
