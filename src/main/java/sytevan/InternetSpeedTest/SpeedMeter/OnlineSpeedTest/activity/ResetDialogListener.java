/*
 * Click handler on the settings screen that asks for confirmation before usage data is wiped. Yes
 * runs ResetConfirmListener and No runs ResetCancelListener.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

class ResetDialogListener implements View.OnClickListener {
    final SettingsActivity activity;

    ResetDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
        // With setCancelable(false), back presses and outside touches don't close the dialog, so
        // it ends only through one of its two buttons.
        dialogBuilder
                .setMessage("All data will be removed!")
                .setCancelable(false)
                .setPositiveButton("Yes", new ResetConfirmListener(this))
                .setNegativeButton("No", new ResetCancelListener(this));
        androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setTitle("Do you want to reset data?");
        alertDialog.show();
    }
}
