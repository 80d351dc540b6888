/*
 * Shows a flat list of Data rows, with courses as title rows and assets as checkable rows.
 * getItemViewType picks the layout from isCourse, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder casts to it. Checkbox changes write isChecked straight into the Data
 * objects passed to the constructor. getCheckedData reads those same objects back.
 */
package com.beltenix.paditraining.ui.managerdownload

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.beltenix.paditraining.R
import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.ui.getFileSizeText
import com.beltenix.paditraining.vo.CourseStatus
import java.io.File

class DataAdapter(val datas: List<Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_COURSE = 1
        const val VIEW_TYPE_ASSET = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_COURSE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_download_manager_course, parent, false)
            holder = CourseViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_download_manager_asset, parent, false)
            holder = AssetViewHolder(view)
        }
        return holder
    }

    /**
     * The filter ignores isCourse, so a course row with isChecked set would be returned as well.
     */
    fun getCheckedData(): List<Data> =
        datas.filter { it.isChecked }

    override fun getItemCount(): Int =
        datas.size

    /**
     * Any viewType other than VIEW_TYPE_COURSE makes onCreateViewHolder build an asset holder.
     */
    override fun getItemViewType(position: Int): Int =
        if (datas[position].isCourse) VIEW_TYPE_COURSE else VIEW_TYPE_ASSET

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts depend on onCreateViewHolder having built the holder for the same view type.
        // A mismatch throws ClassCastException.
        if (getItemViewType(position) == VIEW_TYPE_COURSE) {
            (holder as CourseViewHolder).bind(datas[position])
        } else {
            (holder as AssetViewHolder).bind(datas[position])
        }
    }

    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: AppCompatTextView = itemView.findViewById(R.id.tvCourseTitle)

        fun bind(data: Data) {
            titleView.text = data.courseTitle
        }
    }

    class AssetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.tvCheckBox)
        private val startImage: ImageView = itemView.findViewById(R.id.imStart)

        @SuppressLint("SetTextI18n")
        fun bind(data: Data) {
            data.asset?.let {
                // The shown size is the total from Utils.dirSize for the asset's custom path,
                // placed in parentheses after the title.
                val path = it.getCustomPath(itemView.context).toString()
                val size = "(${getFileSizeText(Utils.dirSize(File(path)), 2)})"
                checkBox.text = "${it.title} $size"
            }
            // The new listener must be attached before isChecked is set. On a recycled holder, the
            // old listener would otherwise write the new state into the previous row's Data.
            checkBox.setOnCheckedChangeListener(CheckedChangeListener(data))
            checkBox.isChecked = data.isChecked

            // The file extension is checked first, so a document shows its icon whatever its
            // status is. A null asset, a null status or an unmatched status text falls back to not
            // started.
            val res = when {
                data.asset?.fileExtension?.isNotEmpty() == true ->
                    R.drawable.ic_document
                data.asset?.status == CourseStatus.NOT_STARTED.text ->
                    R.drawable.ic_not_started
                data.asset?.status == CourseStatus.IN_PROGRESS.text ->
                    R.drawable.ic_inprogress
                data.asset?.status == CourseStatus.COMPLETE.text ->
                    R.drawable.ic_completed
                else -> R.drawable.ic_not_started
            }

            startImage.setImageResource(res)
        }

        /**
         * Changes the shared Data in place, not through a withSelected copy, so getCheckedData
         * sees every toggle.
         */
        private class CheckedChangeListener(private val data: Data) :
            ((CompoundButton, Boolean) -> Unit) {
            override fun invoke(checkBox: CompoundButton, isChecked: Boolean) {
                data.isChecked = isChecked
            }
        }

        companion object {
            private const val DEFAULT_VALUE = 0
        }
    }
}
