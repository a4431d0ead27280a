package com.zendeno.coreapp;

/**
 * Temporary stand-in (core branch) for the resource holder that the resources branch writes; it is
 * deleted when that branch is merged.
 */
public final class AppResources {
  public static final class StringRes {
    public static final int key_dark_theme = R.string.key_dark_theme;
    public static final int clipboard_blocked_text = R.string.clipboard_blocked_text;
  }
}
