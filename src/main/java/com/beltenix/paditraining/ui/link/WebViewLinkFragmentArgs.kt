/*
 * Holds the single required `Asset` argument for a navigation destination and moves it in and out
 * of a `Bundle` or a `SavedStateHandle`, always under the key "asset". The pair
 * `toBundle`/`fromBundle` and the pair `toSavedStateHandle`/`fromSavedStateHandle` are meant to
 * round-trip. Which storage form is used is decided at runtime by asking whether `Asset`'s class
 * implements `Parcelable` or `Serializable`.
 */
package com.beltenix.paditraining.ui.link

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.beltenix.paditraining.vo.Asset

import java.io.Serializable

data class WebViewLinkFragmentArgs(
  val asset: Asset
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // When `Asset` implements both interfaces, this branch wins and the value is written as a
    // `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
      result.putParcelable("asset", this.asset as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
      result.putSerializable("asset", this.asset as Serializable)
    } else {
      // Because the condition depends only on the `Asset` class, this exception is thrown for
      // every instance or for none.
      throw UnsupportedOperationException(Asset::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This follows the same `Parcelable`-then-`Serializable` order as `toBundle`, so both targets
    // store the value in the same form.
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
    fun fromBundle(bundle: Bundle): WebViewLinkFragmentArgs {
      // The class loader must be set before reading, so that a `Parcelable` `Asset` can be
      // unmarshalled with the app's classes.
      bundle.setClassLoader(WebViewLinkFragmentArgs::class.java.classLoader)
      val __asset : Asset?
      if (bundle.containsKey("asset")) {
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java) ||
            Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          // Reading does not need to know which form was written, because either one comes back as
          // the same object that is cast to `Asset`.
          __asset = bundle.get("asset") as Asset?
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is refused rather than passed to the non-null constructor
        // parameter.
        if (__asset == null) {
          throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default, so a missing key fails with `IllegalArgumentException` instead of
        // producing an empty argument.
        throw IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue")
      }
      return WebViewLinkFragmentArgs(__asset)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewLinkFragmentArgs {
      val __asset : Asset?
      if (savedStateHandle.contains("asset")) {
        // Unlike `fromBundle`, no class loader is set before reading from the handle.
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java) ||
            Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          __asset = savedStateHandle.get<Asset?>("asset")
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // `contains` is true even for a stored null, so this check is what rejects a null `asset`.
        if (__asset == null) {
          throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue")
      }
      return WebViewLinkFragmentArgs(__asset)
    }
  }
}
