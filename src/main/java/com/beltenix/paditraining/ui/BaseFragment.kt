/*
 * Base for fragments that inflate through the given binding function. It offers the translated
 * strings, dialogs and toasts, and reports network changes to subclasses. A callback registered
 * while started posts each network event to the main thread. There onNetworkChanged compares the
 * live state with the last reported one and calls a hook only on a real change.
 */
package com.beltenix.paditraining.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.beltenix.paditraining.BaseActivity
import com.beltenix.paditraining.R
import com.beltenix.paditraining.platform.NetworkHandler
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.ui.dialog.NormalDialog
import javax.inject.Inject

/**
 * A fragment with its data binding, the translated texts, the host activity's loading dialog, and the network state:
 * onNetworkAvailable runs on the main thread when the fragment starts online and whenever the device comes back
 * online while it is started, onNetworkNotAvailable whenever the device goes offline.
 */
abstract class BaseFragment<VB : ViewDataBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * Set by Hilt before isOnline can be used.
     */
    @Inject
    lateinit var networkHandler: NetworkHandler

    /**
     * Exists only between onCreateView and onDestroyView. Reading binding outside that span
     * throws.
     */
    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!

    /**
     * Network callbacks arrive off the main thread. Posting here keeps online and the hooks on the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var online = false
    /**
     * Each event only triggers a recheck, so repeated or overlapping events do not repeat a hook.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mainHandler.post { onNetworkChanged() }
        }

        override fun onLost(network: Network) {
            mainHandler.post { onNetworkChanged() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view; dropping the binding releases the old views.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Starting online counts as the network becoming available.
        online = false
        // Paired with the unregister in onStop, so events come only while the fragment is started.
        connectivityManager().registerDefaultNetworkCallback(networkCallback)
        // Checks the state right away. If the callback then reports a network, its posted recheck
        // finds online already true and returns.
        onNetworkChanged()
    }

    override fun onStop() {
        super.onStop()
        connectivityManager().unregisterNetworkCallback(networkCallback)
    }

    private fun connectivityManager() =
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun onNetworkChanged() {
        // Example: online is false and isOnline() is true, so online flips to true and
        // onNetworkAvailable runs. A later onLost while another network remains finds both true
        // and does nothing.
        if (!isAdded || online == isOnline()) return
        online = !online
        if (online) onNetworkAvailable() else onNetworkNotAvailable()
    }

    open fun onNetworkAvailable() {}

    open fun onNetworkNotAvailable() {}

    /**
     * Reads the live state rather than the online field.
     */
    fun isOnline(): Boolean = networkHandler.isNetworkAvailable()

    fun isOffline(): Boolean = !isOnline()

    fun getAppString(@StringRes id: Int): String = AppTranslation.getString(id)

    /**
     * Shown through childFragmentManager, so the dialog belongs to this fragment.
     */
    fun showOfflineDialog() {
        NormalDialog.newInstance(message = getAppString(R.string.GeneralErrorNoInternet), positiveText = "OK")
            .show(childFragmentManager, NormalDialog.TAG)
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    fun showLoadingDialog() {
        (activity as? BaseActivity<*>)?.showLoadingDialog()
    }

    fun hideLoadingDialog() {
        (activity as? BaseActivity<*>)?.hideLoadingDialog()
    }

    fun showToast(message: String) {
        // Throws if the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
