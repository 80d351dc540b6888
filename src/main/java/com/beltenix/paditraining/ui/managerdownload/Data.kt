/*
 * Holds one download-manager row: a course heading or a checkable asset.
 */
package com.beltenix.paditraining.ui.managerdownload

import com.beltenix.paditraining.vo.Asset

data class Data(
    var isCourse: Boolean,
    var courseTitle: String = "",
    var asset: Asset? = null,
    var isChecked: Boolean = false
) {
    fun withSelected(selected: Boolean) = copy(isChecked = selected)
}
