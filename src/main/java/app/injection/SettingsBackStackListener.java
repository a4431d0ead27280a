/*
 * Forwards fragment back-stack changes to SettingsActivity's static onBackStackChanged, passing
 * the activity captured at construction. The commit and start callbacks only defer to the
 * interface's default methods.
 */
package app.injection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zendeno.coreapp.activities.SettingsActivity;

public final class SettingsBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final SettingsActivity settingsActivity;

    public SettingsBackStackListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onBackStackChanged() {
        // The activity must be passed in because the target method is static.
        SettingsActivity.onBackStackChanged(settingsActivity);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, pop);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, pop);
    }
}
