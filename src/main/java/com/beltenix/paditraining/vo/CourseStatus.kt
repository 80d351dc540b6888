/*
 * Lists three course progress states, each with a display label.
 */
package com.beltenix.paditraining.vo

enum class CourseStatus(val text: String) {
    NOT_STARTED("Not started"),
    IN_PROGRESS("In progress"),
    COMPLETE("Complete")
}
