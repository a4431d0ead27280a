/*
 * Declares one top-level compile-time string constant that names the key for a settings activity
 * title.
 */
package com.zendeno.coreapp.activities

const val settingsTitleKey = "settingsActivityTitle"
