/*
 * Stand-in for the Easebuzz payment kit's resource ids (in.easebuzz:android-v2, which no registry
 * serves): the ids and the string the app names, held by the app's own resources of the same names
 * (res/values/ids_payment_kit.xml) and its rupee sign.
 */
package com.easebuzz.payment.kit;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int pwe_button_background = com.zendeno.coreapp.R.id.pwe_button_background;
        public static final int pwe_button_text = com.zendeno.coreapp.R.id.pwe_button_text;
        public static final int pwe_header_background = com.zendeno.coreapp.R.id.pwe_header_background;
        public static final int pwe_header_text = com.zendeno.coreapp.R.id.pwe_header_text;
        public static final int pwe_logo = com.zendeno.coreapp.R.id.pwe_logo;
        public static final int pwe_icon = com.zendeno.coreapp.R.id.pwe_icon;
        public static final int pwe_close_icon = com.zendeno.coreapp.R.id.pwe_close_icon;
        public static final int pwe_back_icon = com.zendeno.coreapp.R.id.pwe_back_icon;
        public static final int pwe_header_icon = com.zendeno.coreapp.R.id.pwe_header_icon;
        public static final int pwe_font_family = com.zendeno.coreapp.R.id.pwe_font_family;
        public static final int pwe_font_bold = com.zendeno.coreapp.R.id.pwe_font_bold;
        public static final int pwe_font_regular = com.zendeno.coreapp.R.id.pwe_font_regular;
        public static final int pwe_primary_color = com.zendeno.coreapp.R.id.pwe_primary_color;
        public static final int pwe_accent_color = com.zendeno.coreapp.R.id.pwe_accent_color;
        public static final int pwe_text_color = com.zendeno.coreapp.R.id.pwe_text_color;
        public static final int pwe_divider_color = com.zendeno.coreapp.R.id.pwe_divider_color;
        public static final int pwe_error_color = com.zendeno.coreapp.R.id.pwe_error_color;
        public static final int pwe_success_color = com.zendeno.coreapp.R.id.pwe_success_color;
        public static final int pwe_warning_color = com.zendeno.coreapp.R.id.pwe_warning_color;
    }

    public static final class string {
        public static final int rupee_symbol = com.zendeno.coreapp.R.string.rupees;
    }
}
