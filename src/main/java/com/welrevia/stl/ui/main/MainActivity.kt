/*
 * Hosts the app's navigation: a toolbar that toggles a side drawer, a bottom navigation bar whose
 * menu depends on the user's role, and a loader view. onCreate wires up the toolbar, navigation,
 * drawer and observers in that order, then asks MainViewModel for user details. The resulting
 * userDetails value drives refreshNavigation, which swaps the bottom menu and navigates to a start
 * screen. A logout event from the view model rebuilds the public menu and opens the login screen.
 * navController is assigned in setupUserNavigation, so that must run before anything that
 * navigates.
 */
package com.welrevia.stl.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.NavigationUiSaveStateControl
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.welrevia.stl.BuildConfig
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseActivity
import com.welrevia.stl.common.EventObserver
import com.welrevia.stl.databinding.ActivityMainBinding

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private val viewModel: MainViewModel by viewModels()
    private var loadingIndicatorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces the light theme regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupUserNavigation()
        setupDrawerNavigation()
        setupObservers()

        // The reply arrives through the userDetails observer registered just above.
        viewModel.getUserDetails()
    }

    @SuppressLint("HardwareIds")
    override fun onResume() {
        super.onResume()

        // The header text is refilled on each resume with the device's ANDROID_ID and the build's
        // version name.
        val header = binding.navigationView.getHeaderView(0)
        header?.apply {
            val id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            findViewById<TextView>(R.id.device_id)?.text = getString(R.string.device_id_s, id)
            findViewById<TextView>(R.id.app_version)?.text = getString(R.string.app_version_s, BuildConfig.VERSION_NAME)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            setTitleTextColor(getColor(R.color.white))
            setNavigationOnClickListener {
                binding.drawerLayout.apply {
                    if (isDrawerOpen(GravityCompat.START)) {
                        closeDrawers()
                    } else {
                        openDrawer(GravityCompat.START)
                    }
                }
            }
        }
    }

    @OptIn(NavigationUiSaveStateControl::class)
    private fun setupUserNavigation() {
        navController = findNavController(R.id.nav_host_fragment_activity_main)

        // Passing these as top-level destinations together with the drawer layout makes the
        // toolbar show a drawer icon instead of an up arrow on them.
        val topLevelDestinations = setOf(
            R.id.navigation_dashboard, R.id.navigation_results, R.id.navigation_transaction, R.id.navigation_login, R.id.navigation_account
        )
        val visibleBottomNavigationScreens = setOf(
            R.id.navigation_dashboard, R.id.navigation_results, R.id.navigation_transaction, R.id.navigation_login, R.id.navigation_account
        )

        val appBarConfiguration = AppBarConfiguration(topLevelDestinations, binding.drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // With saveState set to false, switching tabs does not save or restore each tab's back
        // stack.
        NavigationUI.setupWithNavController(binding.navView, navController, false)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Avoid situations where the Bottom Nav appears on any screen other than the Destinations listed above
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.navView.visibility = if (visibleBottomNavigationScreens.contains(destination.id))
                View.VISIBLE else View.GONE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // On a top-level destination this opens the drawer rather than popping the back stack.
        return navController.navigateUp(binding.drawerLayout)
    }

    private fun setupDrawerNavigation() {
        // Returning false leaves the tapped item unselected, so the listener only closes the
        // drawer.
        binding.navigationView.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawers()
            false
        }
    }

    fun showLoader() {
        binding.loader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        binding.loader.visibility = View.GONE
    }

    fun getNavigationController(): NavController {
        return navController
    }

    fun updateIcon(icon: Int) {
        supportActionBar?.setHomeAsUpIndicator(icon)
    }

    // Refresh navigation state
    fun refreshNavigation(userRoles: UserRoles, navigateToLogin: Boolean = false) {
        // The old menu is cleared before inflating, otherwise items from both menus would pile up.
        // NON_USER goes to the login screen only when navigateToLogin is true and to results
        // otherwise, while every signed-in role goes to the dashboard.
        hideLoader()
        binding.navView.menu.clear()

        when (userRoles) {
            UserRoles.NON_USER -> {
                binding.navView.inflateMenu(R.menu.bottom_nav_menu_public)
                if (navigateToLogin) navController.navigate(R.id.navigation_login) else navController.navigate(R.id.navigation_results)
            }
            UserRoles.ADMIN, UserRoles.BETTOR, UserRoles.TELLER, UserRoles.AGENT, UserRoles.USER -> {
                binding.navView.inflateMenu(R.menu.bottom_nav_menu_authenticated)
                navController.navigate(R.id.navigation_dashboard)
            }
        }

        binding.drawerLayout.closeDrawers()
    }

    fun logoutUser() {
        viewModel.executeLogout()
    }

    private fun setupObservers() {
        // The loader is hidden for any logout event, but the menu is reset only when the event
        // carries true.
        viewModel.logoutUser.observe(this, EventObserver {
            hideLoader()
            if (it) refreshNavigation(UserRoles.NON_USER, true)
        })
        // A null value falls back to the public menu and the results screen, while a non-null one
        // is mapped by its type key.
        viewModel.userDetails.observe(this) {
            if (it != null) {
                refreshNavigation(UserRoles.toUserRole(it.type ?: ""))
            } else {
                refreshNavigation(UserRoles.NON_USER)
            }
        }
    }

}
