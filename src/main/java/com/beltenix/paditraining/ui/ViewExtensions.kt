package com.beltenix.paditraining.ui

import android.text.Html
import android.view.View
import android.widget.TextView
import java.util.Locale

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Upper-cases the first letter of each word. */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }

fun TextView.setHtmlText(html: String) {
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

private val SIZE_UNITS = listOf("B", "KB", "MB", "GB", "TB")

/** The bytes of a size text such as "12.5 MB" (units B to TB, 1024 apart); 0 for a text that isn't one. */
fun String.getBytes(): Double {
    // Only the first number that is followed by a unit counts.
    val match = Regex("""([\d.]+)\s*([KMGT]?B)""", RegexOption.IGNORE_CASE).find(trim()) ?: return 0.0
    val unit = SIZE_UNITS.indexOf(match.groupValues[2].uppercase())
    // For example, "12.5 MB" gives 12.5 × 1024² = 13107200. A number that doesn't parse, such as
    // "1.2.3", gives 0.
    return (match.groupValues[1].toDoubleOrNull() ?: 0.0) * Math.pow(1024.0, unit.toDouble())
}

/** A byte count as a size text in the largest unit that keeps it at 1 or more, such as "1.50 MB". */
fun Double.getFileSizeText(decimals: Int): String {
    var size = this
    var unit = 0
    // Stops at TB, so larger sizes show as thousands of TB. For example, 1572864 gives 1536 KB,
    // then 1.50 MB.
    while (size >= 1024 && unit < SIZE_UNITS.lastIndex) {
        size /= 1024
        unit++
    }
    // Locale.US keeps the decimal point a dot.
    return String.format(Locale.US, "%.${decimals}f %s", size, SIZE_UNITS[unit])
}
