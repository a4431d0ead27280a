package theme;

import com.zendeno.coreapp.R;

/** Colour ids of the question report sheet under the names its adapter uses. */
public final class ColorResources {
    private ColorResources() {
    }

    public static final class Color {
        public static final int defaultColor = R.color.defaultColor;
        public static final int selectedColor = R.color.selectedColor;

        private Color() {
        }
    }
}
