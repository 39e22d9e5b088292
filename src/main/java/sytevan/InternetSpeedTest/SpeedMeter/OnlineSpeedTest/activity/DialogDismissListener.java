/*
 * Click listener that closes the given dialog and then finishes StartActivity, so a single tap
 * both hides the dialog and leaves the screen.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final StartActivity activity;
    final Dialog dialog;
    DialogDismissListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish, so it is not left attached to a window that is
        // being torn down.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
