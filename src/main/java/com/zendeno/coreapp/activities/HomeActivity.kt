/*
 * Hosts the home screen: a bottom navigation bar and a toolbar menu built from the sections and
 * toolbar entries of AppConfigManager's app config, plus a themed category bar that opens course
 * selection. Picking a tab runs openTab, which has selectTab save the outgoing fragment's state
 * and then has showFragment put in the new section's fragment, seeded from that saved state.
 * savedStates and currentTab carry this state and go into the instance-state bundle, so tabs keep
 * their state across recreation. Menu icons load through Glide into MenuBitmapTarget and
 * MenuIconTarget.
 */
package com.zendeno.coreapp.activities

import analytics.GenericUtils
import analytics.ThemeColors
import analytics.TinyDB
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.annotation.Keep
import app.binding.ActivityHomeBinding
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.update.ToolbarItem
import config.AppConfigManager

@Keep
class HomeActivity : HomeActivityBase() {
    lateinit var activityHomeBinding: ActivityHomeBinding
    /**
     * Index of the tab whose fragment is in the container; selectTab uses it as the key when it
     * saves that fragment's state.
     */
    private var currentTab = 0
    // Saved fragment states, keyed by bottom navigation tab
    private var savedStates = SparseArray<Fragment.SavedState>()
    var analytics: TinyDB? = null

    private fun applyTheme() {
        activityHomeBinding.toolbar.setBackgroundColor(ThemeColors.getToolbarColor())
        activityHomeBinding.tvCategory.setTextColor(ThemeColors.getTextColor())
        ThemeColors.tintBackground(
            activityHomeBinding.layoutCategory.background,
            ThemeColors.getAccentColor(),
            ThemeColors.TintMode.SRC_ATOP
        )
        ThemeColors.tintImage(
            activityHomeBinding.ivCategory,
            ThemeColors.getAccentColor(),
            ThemeColors.TintMode.SRC_ATOP
        )
        activityHomeBinding.bottomNavigation.setBackgroundColor(ThemeColors.getBottomNavColor())
    }

    /**
     * Builds the fragment for section index item and seeds it with any state saved for that tab;
     * setInitialSavedState only takes effect if it is called before the transaction adds the
     * fragment. openTab later looks up the tag to tell whether this section is already shown.
     */
    fun showFragment(tag: String?, item: Int) {
        val fragment = GenericUtils.sectionFragment(item, AppConfigManager.getAppConfig()?.appSections)
        fragment.setInitialSavedState(savedStates[item])
        supportFragmentManager.beginTransaction()
            .replace(
                AppResources.Id.fragment_container, fragment, tag
            )
            .commit()
    }

    /**
     * Must run before showFragment replaces the container, because it snapshots the fragment still
     * shown there under the old index: leaving tab 0 for tab 2 stores tab 0's state, then sets
     * currentTab to 2. With an empty container nothing is saved.
     */
    fun selectTab(item: Int) {
        val currentContainerId: Int = AppResources.Id.fragment_container
        val currentFragment = supportFragmentManager.findFragmentById(currentContainerId)
        if (currentFragment != null) {
            savedStates.put(
                currentTab,
                supportFragmentManager.saveFragmentInstanceState(currentFragment)
            )
        }
        currentTab = item
    }

    fun setupBottomNav() {
        // Item ids are the section indices set in populateBottomNav, so itemId indexes appSections
        // directly; a missing entry or null title leaves the tag empty. Returning true keeps the
        // item shown as selected.
        activityHomeBinding.bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
            val fragmentId = item.itemId
            var tag = ""
            val entry = AppConfigManager.getAppConfig()?.appSections?.get(item.itemId)
            if (entry != null) {
                tag = entry.title ?: ""
            }
            openTab(fragmentId, tag)
            true
        }
    }

    fun populateBottomNav() {
        activityHomeBinding.bottomNavigation.menu.clear()
        if (!GenericUtils.isNullOrEmpty(AppConfigManager.getAppConfig()?.appSections)) {
            // Sections past the view's maximum are dropped: with 7 sections and a maximum of 5,
            // only indices 0 to 4 become items.
            val maxItems = activityHomeBinding.bottomNavigation.maxItemCount
            AppConfigManager.getAppConfig()?.appSections
                ?.withIndex()
                ?.take(maxItems)
                ?.forEach { (index, value) ->
                    val menuItem = activityHomeBinding.bottomNavigation.menu.add(
                        Menu.NONE,
                        index,
                        Menu.NONE,
                        value.title
                    )

                    // Icons load asynchronously, so items first show only their title and gain an
                    // icon when MenuBitmapTarget gets the bitmap.
                    Glide.with(this)
                        .asBitmap()
                        .load(value.icon)
                        .into(MenuBitmapTarget(menuItem, this))
                }
        }
    }

    fun openTab(item: Int, tag: String) {
        // If a fragment already has this tag, nothing happens, so reselecting the shown section,
        // or one the fragment manager restored, does not rebuild it.
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            selectTab(item)
            showFragment(tag, item)
        }
    }

    override fun onBackPressed() {
        // The first visible fragment whose child manager has back-stack entries has one entry
        // popped, and the press ends there; the default handling runs only when no such fragment
        // exists.
        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            if (f != null && f.isVisible) {
                val cm = f.childFragmentManager
                if (cm.backStackEntryCount > 0) {
                    cm.popBackStack()
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityHomeBinding = DataBindingUtil.setContentView(this, AppResources.Layout.activity_home)
        analytics = TinyDB(this)
        ThemeColors.applyThemeToActivity(this)
        if (ThemeColors.isNotificationEnabled()) {
            activityHomeBinding.topBanner.visibility = View.VISIBLE
        } else {
            activityHomeBinding.topBanner.visibility = View.GONE
        }

        activityHomeBinding.tvCategory.text = analytics?.getString("coursecategory")
        if (ThemeColors.isCategoryEnabled()) {
            activityHomeBinding.layoutCategory.visibility = View.VISIBLE
        } else {
            activityHomeBinding.layoutCategory.visibility = View.GONE
        }

        activityHomeBinding.layoutCategory.setOnClickListener { openCourseSelection() }

        // On recreation the tab states and tab index come back from the bundle, and the empty
        // array made with the field stays if none was stored; a fresh start opens tab 0.
        if (savedInstanceState != null) {
            savedStates = savedInstanceState.getSparseParcelableArray(containerKey) ?: savedStates
            currentTab = savedInstanceState.getInt(currentTabKey)
        } else {
            currentTab = 0
        }

        setSupportActionBar(activityHomeBinding.toolbar)
        populateBottomNav()
        // The listener must be set before the selection below, so that selecting currentTab opens
        // its section.
        setupBottomNav()
        // Setting the selected id fires the listener set just above, which opens the section for
        // currentTab.
        activityHomeBinding.bottomNavigation.selectedItemId = currentTab
        applyTheme()
    }

    private fun openCourseSelection() {
        val intent = Intent(this, CourseSelectionActivity::class.java)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Each toolbar entry becomes an always-shown action item; its icon arrives later through
        // MenuIconTarget and its clicks go to onToolbarItemClick.
        if (!GenericUtils.isNullOrEmpty(AppConfigManager.getAppConfig()?.toolbars)) {
            val entries = AppConfigManager.getAppConfig()?.toolbars ?: ArrayList()
            entries.forEach { entry ->
                val item = menu?.add(entry.title)?.apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }

                Glide.with(this)
                    .load(entry.icon)
                    .into(MenuIconTarget(item, this))

                item?.setOnMenuItemClickListener {
                    onToolbarItemClick(entry, it)
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * menuType chooses settings, notifications, search or live; a live click first stores the
     * entry title in TinyDB under "item Name". Other types open nothing, yet true is still
     * returned, so the click counts as handled.
     */
    private fun onToolbarItemClick(entry: ToolbarItem, menuItem: MenuItem): Boolean {
        when {
            entry.menuType.equals("settings") -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            entry.menuType.equals("notifications") -> {
                val notificationIntent = Intent(this, NotificationActivity::class.java)
                notificationIntent.putExtra("notification", "home")
                startActivity(notificationIntent)
            }
            entry.menuType.equals("search") -> {
                val notificationIntent = Intent(this, SearchActivity::class.java)
                notificationIntent.putExtra("type", "search")
                startActivity(notificationIntent)
            }
            entry.menuType.equals("live") -> {
                val notificationIntent = Intent(this, LiveClassListActivity::class.java)
                notificationIntent.putExtra("type", "live")
                analytics?.putString("item Name", entry.title)
                startActivity(notificationIntent)
            }
        }
        return true
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These literal keys equal containerKey and currentTabKey, which onCreate reads back.
        outState.putSparseParcelableArray("ContainerKey", savedStates)
        outState.putInt("CurrentTabKey", currentTab)
    }

    companion object {
        const val containerKey = "ContainerKey"
        const val currentTabKey = "CurrentTabKey"
    }
}
