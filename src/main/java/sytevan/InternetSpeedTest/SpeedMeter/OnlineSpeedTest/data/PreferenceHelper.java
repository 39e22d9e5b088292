/*
 * Static helpers over one private "settings" file, which each call looks up again by name through
 * the given context.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings in one SharedPreferences file. A flag never set reads as false.
 */
public class PreferenceHelper {
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply returns at once and writes to disk in the background. getBoolean in this process
        // sees the new value immediately.
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
