/*
 * Holds int constants named for notification backgrounds, icon backgrounds and tiles, plus one
 * test entry. The class is final and has only static fields, so it serves purely as a namespace of
 * fixed values.
 */
package app.res.notification;

public final class NotificationResources {
    /**
     * This value stands apart from the notification entries, whose values form one consecutive run
     * from action background to panel icon background.
     */
    public static final int abc_vector_test = 2131099733;
    public static final int notification_action_background = 2131100937;
    public static final int notification_bg = 2131100938;
    public static final int notification_bg_low = 2131100939;
    public static final int notification_bg_low_normal = 2131100940;
    public static final int notification_bg_low_pressed = 2131100941;
    public static final int notification_bg_normal = 2131100942;
    public static final int notification_bg_normal_pressed = 2131100943;
    public static final int notification_icon_background = 2131100944;
    public static final int notification_template_icon_bg = 2131100945;
    public static final int notification_template_icon_low_bg = 2131100946;
    public static final int notification_tile_bg = 2131100947;
    public static final int notify_panel_notification_icon_bg = 2131100948;
}
