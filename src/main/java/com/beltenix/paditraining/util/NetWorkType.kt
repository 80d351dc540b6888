/*
 * Two network states, each carrying a numeric value.
 */
package com.beltenix.paditraining.util

enum class NetWorkType(val value: Int) {
    AVAILABLE(1), LOST(2)
}
