/*
 * Carries the four required arguments of the SCORM screen: an Asset plus course ID, culture and
 * platform strings. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "asset", "courseID", "culture" and "platform". The write methods store the asset as Parcelable
 * or Serializable, depending on which interface the Asset class implements. The read methods
 * require every key to be present and non-null, and they throw IllegalArgumentException for the
 * first argument that fails, checked in that key order. Both write and read must use the same key
 * strings, or a round trip fails at the missing-key check.
 */
package com.beltenix.paditraining.ui.scorm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.beltenix.paditraining.vo.Asset
import java.io.Serializable

data class SCORMFragmentArgs(
  val asset: Asset,
  val courseID: String,
  val culture: String,
  val platform: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so an Asset class implementing both interfaces is stored as
    // Parcelable. The test runs on the class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
      result.putParcelable("asset", this.asset as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
      result.putSerializable("asset", this.asset as Serializable)
    } else {
      // Reached only when Asset implements neither interface, since a Bundle has no other way to
      // hold it.
      throw UnsupportedOperationException(Asset::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The strings are non-null by their property types, so the null checks in fromBundle pass on a
    // round trip of these values.
    result.putString("courseID", this.courseID)
    result.putString("culture", this.culture)
    result.putString("platform", this.platform)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
   * fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
      result.set("asset", this.asset as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
      result.set("asset", this.asset as Serializable)
    } else {
      throw UnsupportedOperationException(Asset::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("courseID", this.courseID)
    result.set("culture", this.culture)
    result.set("platform", this.platform)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SCORMFragmentArgs {
      // Gives the Bundle this class's loader, so it can find the app's Asset class when it
      // unparcels the value.
      bundle.classLoader = SCORMFragmentArgs::class.java.classLoader
      val __asset : Asset?
      if (bundle.containsKey("asset")) {
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java) ||
            Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          // bundle.get returns an untyped value, so the cast throws ClassCastException if the key
          // holds some other type. A stored null passes the cast and is caught by the check below.
          __asset = bundle.get("asset") as Asset?
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even for a key set to null, so presence and non-null are checked
        // separately, each with its own message.
        if (__asset == null) {
          throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue")
      }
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
      // Reached only when all four arguments were found and are non-null.
      return SCORMFragmentArgs(__asset, __courseID, __culture, __platform)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SCORMFragmentArgs {
      // Applies the same presence and non-null rules as fromBundle. No class loader is set,
      // because the values are read from the handle directly rather than unparcelled.
      val __asset : Asset?
      if (savedStateHandle.contains("asset")) {
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java) ||
            Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          __asset = savedStateHandle.get<Asset?>("asset")
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__asset == null) {
          throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue")
      }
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
      // Same result as fromBundle; the handle's keys must match those written by
      // toSavedStateHandle.
      return SCORMFragmentArgs(__asset, __courseID, __culture, __platform)
    }
  }
}
