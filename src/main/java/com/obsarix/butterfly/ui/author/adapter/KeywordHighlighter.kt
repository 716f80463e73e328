/*
 * Colours each match of a keyword in a piece of text. The text comes back unchanged when the
 * keyword is null or empty, and null text becomes empty.
 */
package com.obsarix.butterfly.ui.author.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** A search result's text with every occurrence of the keyword in colour. */
object KeywordHighlighter {

    @JvmStatic
    fun highlight(color: Int, text: String?, keyword: String?): CharSequence {
        val source = text ?: ""
        val spannable = SpannableString(source)
        if (keyword.isNullOrEmpty()) return spannable
        var start = source.indexOf(keyword)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so matches never overlap: "aaaa" with "aa" gets
            // spans at 0–2 and 2–4.
            start = source.indexOf(keyword, start + keyword.length)
        }
        return spannable
    }
}
