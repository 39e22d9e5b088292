/*
 * Holds int constants named for sign-in button artwork. The names cover icon and text variants in
 * dark and light, each with focused, normal, normal-background and shared disabled forms, plus two
 * entries suffixed 18. The class is final with only static fields and acts as a namespace. Values
 * rise by one from the open-on-phone entry through the light text background entry. The two
 * trailing entries continue after a gap.
 */
package app.res.signin;

public final class SignInResources {
    /**
     * The first value of the consecutive run that the button variants continue.
     */
    public static final int common_full_open_on_phone = 2131099758;
    public static final int common_google_signin_btn_icon_dark = 2131099759;
    public static final int common_google_signin_btn_icon_dark_focused = 2131099760;
    public static final int common_google_signin_btn_icon_dark_normal = 2131099761;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131099762;
    public static final int common_google_signin_btn_icon_disabled = 2131099763;
    public static final int common_google_signin_btn_icon_light = 2131099764;
    public static final int common_google_signin_btn_icon_light_focused = 2131099765;
    public static final int common_google_signin_btn_icon_light_normal = 2131099766;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131099767;
    public static final int common_google_signin_btn_text_dark = 2131099768;
    public static final int common_google_signin_btn_text_dark_focused = 2131099769;
    public static final int common_google_signin_btn_text_dark_normal = 2131099770;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131099771;
    public static final int common_google_signin_btn_text_disabled = 2131099772;
    public static final int common_google_signin_btn_text_light = 2131099773;
    public static final int common_google_signin_btn_text_light_focused = 2131099774;
    public static final int common_google_signin_btn_text_light_normal = 2131099775;
    public static final int common_google_signin_btn_text_light_normal_background = 2131099776;
    /**
     * These two entries sit after a gap in values, so they are not part of the button run.
     */
    public static final int googleg_disabled_color_18 = 2131099784;
    public static final int googleg_standard_color_18 = 2131099785;
}
