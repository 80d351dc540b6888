/*
 * Carries one required `Asset` navigation argument and converts it to and from a `Bundle` or a
 * `SavedStateHandle` under the key "asset". Writers and readers pair up, so the output of
 * `toBundle` feeds `fromBundle` and the output of `toSavedStateHandle` feeds
 * `fromSavedStateHandle`. Each method chooses the storage form at runtime from the interfaces
 * `Asset`'s class implements, and throws if it implements neither `Parcelable` nor `Serializable`.
 */
package com.beltenix.paditraining.ui.link

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.beltenix.paditraining.vo.Asset

import java.io.Serializable

data class LinkFragmentArgs(
  val asset: Asset
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // `Parcelable` is checked first, so an `Asset` implementing both interfaces is stored as a
    // `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
      result.putParcelable("asset", this.asset as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
      result.putSerializable("asset", this.asset as Serializable)
    } else {
      // The test is on the class, not the value, so this throws on every call whenever `Asset`
      // implements neither interface.
      throw UnsupportedOperationException(Asset::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LinkFragmentArgs {
      // Setting the class loader lets the `Bundle` rebuild a `Parcelable` `Asset` whose class
      // comes from the app's loader.
      bundle.setClassLoader(LinkFragmentArgs::class.java.classLoader)
      val __asset : Asset?
      if (bundle.containsKey("asset")) {
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java) ||
            Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          // The stored value is cast back to `Asset`, so a value of another type under this key
          // fails with `ClassCastException`.
          __asset = bundle.get("asset") as Asset?
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because `asset` is non-null in the
        // constructor.
        if (__asset == null) {
          throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is an error, since no default exists to fall back on.
        throw IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue")
      }
      return LinkFragmentArgs(__asset)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LinkFragmentArgs {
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
      return LinkFragmentArgs(__asset)
    }
  }
}
