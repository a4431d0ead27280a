package uikit;

import com.zendeno.coreapp.R;

/** Colour ids of the option rows under the names their view holder uses. */
public final class UiKitResources {
    private UiKitResources() {
    }

    public static final class Color {
        public static final int option_text = R.color.option_text;

        private Color() {
        }
    }
}
