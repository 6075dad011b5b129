/*
 * Holds fixed integer resource ids in nested groups: styleable attribute arrays with their index
 * constants, string ids and drawable ids. The ids are passed to Android resource calls such as
 * Context.getString or obtainStyledAttributes. A lookup with an id that names no resource of the
 * expected type fails with Resources.NotFoundException. The index constants give positions within
 * the matching styleable array, not resource ids.
 */
package app.example;

public final class ResourceIds {
    /**
     * Each int[] lists attribute ids, and each Name_attr constant is that attribute's position in
     * the array. Reading from a TypedArray obtained with AdsAttrs at index AdsAttrs_adSize reads
     * the first listed attribute.
     */
    public static final class Styleable {
        /**
         * These AdsAttrs index fields are blank finals set in the static block, so they are not
         * compile-time constants: callers read them at run time, and they cannot appear in switch
         * case labels.
         */
        public static final int[] AdsAttrs;
        public static final int   AdsAttrs_adSize;
        public static final int   AdsAttrs_adSizes;
        public static final int   AdsAttrs_adUnitId;

        /**
         * The index constants are declared in reverse order: circleCrop, at index 2, refers to the
         * third entry.
         */
        public static final int[] LoadingImageView;
        public static final int   LoadingImageView_circleCrop     = 2;
        public static final int   LoadingImageView_imageAspectRatio = 1;
        public static final int   LoadingImageView_imageAspectRatioAdjust = 0;

        /**
         * Here the indexes follow declaration order, from buttonSize at 0 to scopeUris at 2.
         */
        public static final int[] SignInButton;
        public static final int   SignInButton_buttonSize         = 0;
        public static final int   SignInButton_colorScheme        = 1;
        public static final int   SignInButton_scopeUris          = 2;

        static {
            AdsAttrs_adSize = 0;
            AdsAttrs_adSizes = 1;
            AdsAttrs_adUnitId = 2;
            AdsAttrs = new int[]{2130772011, 2130772012, 2130772013};
            LoadingImageView = new int[]{2130772211, 2130772212, 2130772213};
            SignInButton = new int[]{2130772265, 2130772266, 2130772267};
        }
    }

    /**
     * String ids for Context.getString or Resources.getText; all are plain int constants inlined
     * at each use site.
     */
    public static final class StringRes {
        public static final int common_google_play_services_enable_button = 2131230762;
        public static final int common_google_play_services_enable_text = 2131230763;
        public static final int common_google_play_services_enable_title = 2131230764;
        public static final int common_google_play_services_install_button = 2131230765;
        public static final int common_google_play_services_install_text = 2131230766;
        public static final int common_google_play_services_install_title = 2131230767;
        public static final int common_google_play_services_notification_ticker = 2131230768;
        public static final int common_google_play_services_unknown_issue = 2131230769;
        public static final int common_google_play_services_unsupported_text = 2131230770;
        public static final int common_google_play_services_update_button = 2131230771;
        public static final int common_google_play_services_update_text = 2131230772;
        public static final int common_google_play_services_update_title = 2131230773;
        public static final int common_google_play_services_updating_text = 2131230774;
        public static final int common_google_play_services_wear_update_text = 2131230775;
        public static final int common_open_on_phone = 2131230776;
        public static final int common_signin_button_text = 2131230777;
        public static final int common_signin_button_text_long = 2131230778;
        public static final int spareString1 = 2131230780;
        public static final int spareString2 = 2131230781;
        public static final int spareString3 = 2131230782;
        public static final int spareString4 = 2131230783;
        public static final int spareString5 = 2131230784;
        public static final int spareString6 = 2131230785;
    }

    /**
     * Drawable ids for calls such as Context.getDrawable; like the string ids, they are inlined
     * wherever they are used.
     */
    public static final class DrawableRes {
        public static final int common_full_open_on_phone = 2130837631;
        public static final int common_google_signin_btn_icon_dark = 2130837632;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837633;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837634;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837635;
        public static final int common_google_signin_btn_icon_disabled = 2130837636;
        public static final int common_google_signin_btn_icon_light = 2130837637;
        public static final int common_google_signin_btn_icon_light_focused = 2130837638;
        public static final int common_google_signin_btn_icon_light_normal = 2130837639;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837640;
        public static final int common_google_signin_btn_text_dark = 2130837641;
        public static final int common_google_signin_btn_text_dark_focused = 2130837642;
        public static final int common_google_signin_btn_text_dark_normal = 2130837643;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837644;
        public static final int common_google_signin_btn_text_disabled = 2130837645;
        public static final int common_google_signin_btn_text_light = 2130837646;
        public static final int common_google_signin_btn_text_light_focused = 2130837647;
        public static final int common_google_signin_btn_text_light_normal = 2130837648;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837649;
        public static final int googleg_disabled_color_18 = 2130837666;
        public static final int googleg_standard_color_18 = 2130837667;
    }
}
