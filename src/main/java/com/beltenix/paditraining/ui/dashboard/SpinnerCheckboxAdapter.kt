/*
 * Spinner adapter whose drop-down rows show each string with a checkbox icon and a color marking
 * one selected position, while the collapsed view shows only the text. Both views go through
 * getRowView, which inflates or recycles a row and caches its children in a ViewHolder tag.
 * getView then strips that row down. updateSelected sets the marked row.
 */
package com.beltenix.paditraining.ui.dashboard

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beltenix.paditraining.R
import com.beltenix.paditraining.ui.gone

class SpinnerCheckboxAdapter(
  context: Context,
  resourceId: Int,
  private val items: List<String>
) : ArrayAdapter<String>(context, resourceId, items) {

  /**
   * Starts at 0, so the first row is marked until updateSelected is called.
   */
  private var selectedPosition = 0

  private inner class ViewHolder {
    var textView: TextView? = null
    var checkbox: ImageView? = null
    var divider: View? = null
  }

  private fun getRowView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view: View
    val holder: ViewHolder

    // Recycled rows carry their ViewHolder as the tag, so findViewById runs only when a row is
    // first inflated.
    if (convertView == null) {
      view = LayoutInflater.from(parent.context).inflate(R.layout.row_dashboard_spinner, parent, false)
      holder = ViewHolder()
      holder.textView = view.findViewById(R.id.text)
      holder.checkbox = view.findViewById(R.id.checkbox)
      holder.divider = view.findViewById(R.id.row_line)
      view.tag = holder
    } else {
      view = convertView
      holder = convertView.tag as ViewHolder
    }

    holder.textView?.maxLines = 2
    holder.textView?.ellipsize = TextUtils.TruncateAt.END

    // Text, color and icon are set in both branches because a recycled row may still show another
    // row's state.
    if (position != selectedPosition) {
      holder.textView?.text = items[position]
      holder.textView?.setTextColor(ContextCompat.getColor(context, R.color.black))
      holder.checkbox?.setImageResource(R.drawable.ic_unselected_checkbox)
    } else {
      holder.textView?.text = items[position]
      holder.textView?.setTextColor(ContextCompat.getColor(context, R.color.blue_text))
      holder.checkbox?.setImageResource(R.drawable.ic_selected_checkbox)
    }
    return view
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return getRowView(position, convertView, parent)
  }

  /**
   * getView restyles the row that getRowView built for the drop-down: black text, padding, a
   * single line, and no divider or checkbox.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = getRowView(position, convertView, parent)
    val holder = view.tag as ViewHolder
    holder.textView?.setTextColor(ContextCompat.getColor(context, R.color.black))
    val topPadding = context.resources.getDimensionPixelSize(R.dimen.vertical_drop_down_padding)
    holder.textView?.setPadding(0, topPadding, 0, topPadding)
    holder.textView?.maxLines = 1
    holder.textView?.ellipsize = TextUtils.TruncateAt.END
    holder.divider?.gone()
    holder.checkbox?.gone()
    return view
  }

  override fun getItem(position: Int): String {
    // Returns an empty string for positions past the end of the list instead of throwing.
    return if (position < items.size) items[position] else ""
  }

  /**
   * Takes a list position, and only rows drawn after this call show the new mark, since this
   * method triggers no redraw.
   */
  fun updateSelected(id: Int) {
    selectedPosition = id
  }
}
