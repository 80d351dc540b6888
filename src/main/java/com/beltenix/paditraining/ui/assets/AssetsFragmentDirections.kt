/*
 * Builds the navigation actions that leave the assets screen. One goes to a SCORM destination and
 * carries an asset plus course ID, culture and platform; two go to link destinations and carry
 * only the asset. Callers get each action from a companion factory typed as NavDirections, and
 * navigation reads its actionId and arguments. The argument Bundle is built anew on every read of
 * arguments.
 */
package com.beltenix.paditraining.ui.assets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.beltenix.paditraining.R
import com.beltenix.paditraining.vo.Asset
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point to these actions.
 */
class AssetsFragmentDirections private constructor() {
  private data class ActionAssetsFragmentToSCORMFragment(
    val asset: Asset,
    val courseID: String,
    val culture: String,
    val platform: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_AssetsFragment_to_SCORMFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Asset is checked for Parcelable before Serializable, so a type implementing both is
        // stored as a Parcelable. If it implements neither, the exception is thrown when arguments
        // is read, not when the action is built. The cast sits behind this check, which is why its
        // warning is suppressed.
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
          result.putParcelable("asset", this.asset as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          result.putSerializable("asset", this.asset as Serializable)
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys match the ones AssetsFragmentArgs reads, so the three strings travel under
        // the same names.
        result.putString("courseID", this.courseID)
        result.putString("culture", this.culture)
        result.putString("platform", this.platform)
        return result
      }
  }

  private data class ActionAssetsFragmentToLinkFragment(
    val asset: Asset
  ) : NavDirections {
    override val actionId: Int = R.id.action_AssetsFragment_to_LinkFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same asset encoding as the SCORM action, with asset as the only argument.
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
          result.putParcelable("asset", this.asset as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          result.putSerializable("asset", this.asset as Serializable)
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAssetsFragmentToWebViewLinkFragment(
    val asset: Asset
  ) : NavDirections {
    override val actionId: Int = R.id.action_AssetsFragment_to_WebViewLinkFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Asset::class.java)) {
          result.putParcelable("asset", this.asset as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Asset::class.java)) {
          result.putSerializable("asset", this.asset as Serializable)
        } else {
          throw UnsupportedOperationException(Asset::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAssetsFragmentToSCORMFragment(
      asset: Asset,
      courseID: String,
      culture: String,
      platform: String
    ): NavDirections = ActionAssetsFragmentToSCORMFragment(asset, courseID, culture, platform)

    fun actionAssetsFragmentToLinkFragment(asset: Asset): NavDirections =
        ActionAssetsFragmentToLinkFragment(asset)

    fun actionAssetsFragmentToWebViewLinkFragment(asset: Asset): NavDirections =
        ActionAssetsFragmentToWebViewLinkFragment(asset)
  }
}
