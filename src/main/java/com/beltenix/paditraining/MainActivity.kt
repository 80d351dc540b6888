/*
 * Hosts the navigation-graph screens under a custom toolbar with a drawer on the end edge, and
 * returns to the splash screen with an empty token on sign-out or when a restart broadcast
 * arrives. onCreate connects the toolbar to the NavController, sends each drawer item to the
 * download manager, an email composer or sign-out, and fills in the drawer titles. setToolbarText,
 * hideToolbar, showToolbar and optionsMenuVisible are public so other code can adjust the toolbar.
 * The restart receiver listens only between onStart and onStop, and the toolbar text survives
 * recreation under the "title" key.
 */
package com.beltenix.paditraining

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.beltenix.paditraining.databinding.ActivityMainBinding
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.ui.gone
import com.beltenix.paditraining.ui.visible
import com.beltenix.paditraining.vo.Token

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    override fun getRootIdLayout(): Int {
        return R.layout.activity_main
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var fileHelper: FileHelper

    @Inject
    lateinit var storage: Storage

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Read only in onCreateOptionsMenu, so a change shows up only when the options menu is next
     * built.
     */
    var optionsMenuVisible = true
    /**
     * Replaces the stored token with a fresh Token, closes this activity and opens the splash
     * screen, the same steps as the sign-out drawer item.
     */
    private val restartReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            storage.token = Token()
            finish()
            startActivity(SplashActivity.getIntent(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // With no openable layout the navigation icon is always an up arrow, never a drawer
        // toggle, and the fallback returning false lets onSupportNavigateUp fall through to super
        // at a top-level destination.
        appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The default title is hidden because the text is shown in tvToolbarText instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findNavController(R.id.nav_host_fragment_content_main)
            .addOnDestinationChangedListener { _, _, _ ->
            }

        // Every branch ends by closing the drawer and returning true, so any item counts as
        // handled, including one with no action.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item_manager_download -> {
                    findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.ManagerDownloadFragment)
                }
                R.id.item_version_name -> {

                }
                R.id.item_contact_support -> {
                    // ACTION_SENDTO with a bare "mailto:" scheme limits the choice to email apps,
                    // and the recipient goes in EXTRA_EMAIL rather than in the URI.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:") // Chỉ khai báo scheme "mailto"
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example")) // Email gửi
                    }

                    // Kiểm tra xem có ứng dụng phù hợp để xử lý Intent không
                    if (intent.resolveActivity(packageManager) != null) {
                        // Reached only when resolveActivity found a handler, so startActivity
                        // cannot throw ActivityNotFoundException here.
                        startActivity(intent)
                    } else {
                        // Xử lý tình huống không có ứng dụng
                        Toast.makeText(this, "No email app available", Toast.LENGTH_SHORT).show()
                    }
                }
                R.id.item_sign_out -> {
                    storage.token = Token()
                    finish()
                    startActivity(SplashActivity.getIntent(this))
                }

            }
            // END matches the edge used by the options button and the header close button.
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            true
        }


        // The close button lives in the first header view of the navigation view.
        binding.navView.getHeaderView(0).findViewById<RelativeLayout>(R.id.btnClose)
            .setOnClickListener {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }

        // Drawer titles come from AppTranslation, so they are set once the binding exists.
        updateText()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Only the item at index 0 of menu_main is hidden, and the rest stay visible.
        if (!optionsMenuVisible) {
            menu.getItem(0).isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_more -> {
                binding.drawerLayout.openDrawer(GravityCompat.END)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Restores the views' state, then the toolbar title saved under "title".
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If the bundle has no "title", getString returns null and the toolbar text ends up empty.
        val title = savedInstanceState.getString("title")
        binding.tvToolbarText.text = title
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the text that onRestoreInstanceState reads back under the same key.
        outState.putString("title", _binding!!.tvToolbarText.text.toString())
        super.onSaveInstanceState(outState)
    }

    fun setToolbarText(text: String) {
        // If the binding is null, the text is dropped instead of causing a crash.
        if (_binding != null) {
            _binding!!.tvToolbarText.text = text
        }
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(ACTION_RESTART_ACTIVITY)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app can trigger
        // the restart.
        ContextCompat.registerReceiver(this, restartReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onStart, so a restart broadcast sent while the activity
        // is stopped is never received.
        unregisterReceiver(restartReceiver)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // The nav graph tries first, and at a top-level destination the fallback returns false, so
        // super handles it.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }


    /**
     * Re-reads each drawer title from AppTranslation, so calling it again picks up a changed
     * language.
     */
    fun updateText() {
        binding.navView.menu.findItem(R.id.item_manager_download).title = AppTranslation.getString(R.string.ManageDownloadsRail)
        binding.navView.menu.findItem(R.id.item_contact_support).title = AppTranslation.getString(R.string.ContactSupportRail)
        binding.navView.menu.findItem(R.id.item_sign_out).title = AppTranslation.getString(R.string.SignOutRail)
        binding.navView.menu.findItem(R.id.item_version_name).title = "Version 3.0.82"
    }
    fun hideToolbar() {
        binding.toolbar.gone()
    }

    fun showToolbar() {
        binding.toolbar.visible()
    }

    companion object {
        /**
         * Senders must use this exact action string, because it is the only action in the
         * receiver's filter.
         */
        const val ACTION_RESTART_ACTIVITY = "ACTION_RESTART_ACTIVITY"
        fun getIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
