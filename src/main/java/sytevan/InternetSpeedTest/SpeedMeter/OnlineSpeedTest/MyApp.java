/*
 * Application subclass that starts ad initialization as soon as its base context is attached.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest;

import android.app.Application;
import android.content.Context;

import app.init.AdsInitializer;

public class MyApp extends Application {

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // This runs after super, so the application already holds its context when it is passed
        // on.
        AdsInitializer.initialize(this);
    }
}
