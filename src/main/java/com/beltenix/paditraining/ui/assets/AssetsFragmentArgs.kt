/*
 * Carries three string arguments (a course ID, a culture and a platform) and converts them to and
 * from a Bundle or a SavedStateHandle. The writing methods store each property under a fixed key,
 * and the matching companion readers look up the same keys. So a toBundle/fromBundle pair, or a
 * toSavedStateHandle/fromSavedStateHandle pair, gives back an equal instance. Both readers reject
 * a missing or null value rather than supplying a default, so every argument is required.
 */
package com.beltenix.paditraining.ui.assets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AssetsFragmentArgs(
    val courseID: String,
    val culture: String,
    val platform: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must stay identical to the ones fromBundle and fromSavedStateHandle check.
        // Renaming one on only one side makes the reader throw the missing-argument error.
        result.putString("courseID", this.courseID)
        result.putString("culture", this.culture)
        result.putString("platform", this.platform)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseID", this.courseID)
        result.set("culture", this.culture)
        result.set("platform", this.platform)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssetsFragmentArgs {
            // The class loader is set before any read so that values in the bundle are
            // unmarshalled with this class's loader.
            bundle.setClassLoader(AssetsFragmentArgs::class.java.classLoader)
            val __courseID : String?
            if (bundle.containsKey("courseID")) {
                __courseID = bundle.getString("courseID")
                if (__courseID == null) {
                    throw IllegalArgumentException("Argument \"courseID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseID\" is missing and does not have an android:defaultValue")
            }
            val __culture : String?
            if (bundle.containsKey("culture")) {
                __culture = bundle.getString("culture")
                if (__culture == null) {
                    throw IllegalArgumentException("Argument \"culture\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"culture\" is missing and does not have an android:defaultValue")
            }
            val __platform : String?
            if (bundle.containsKey("platform")) {
                __platform = bundle.getString("platform")
                if (__platform == null) {
                    throw IllegalArgumentException("Argument \"platform\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"platform\" is missing and does not have an android:defaultValue")
            }
            return AssetsFragmentArgs(__courseID, __culture, __platform)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssetsFragmentArgs {
            // Mirrors fromBundle against a SavedStateHandle with the same keys and the same order.
            // Because contains is tested first, a null from get here means the key was stored with
            // a null value.
            val __courseID : String?
            if (savedStateHandle.contains("courseID")) {
                __courseID = savedStateHandle.get<String?>("courseID")
                if (__courseID == null) {
                    throw IllegalArgumentException("Argument \"courseID\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseID\" is missing and does not have an android:defaultValue")
            }
            val __culture : String?
            if (savedStateHandle.contains("culture")) {
                __culture = savedStateHandle.get<String?>("culture")
                if (__culture == null) {
                    throw IllegalArgumentException("Argument \"culture\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"culture\" is missing and does not have an android:defaultValue")
            }
            val __platform : String?
            if (savedStateHandle.contains("platform")) {
                __platform = savedStateHandle.get<String?>("platform")
                if (__platform == null) {
                    throw IllegalArgumentException("Argument \"platform\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"platform\" is missing and does not have an android:defaultValue")
            }
            return AssetsFragmentArgs(__courseID, __culture, __platform)
        }
    }
}
