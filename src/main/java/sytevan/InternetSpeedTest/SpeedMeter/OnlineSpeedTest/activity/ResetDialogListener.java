package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.view.View;

class ResetDialogListener implements View.OnClickListener {
    final SettingsActivity activity;

    ResetDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for confirmation before a reset. "Yes" wipes stored usage through ResetConfirmListener,
     * and "No" only cancels.
     */
    @Override
    public void onClick(View view) {
        androidx.appcompat.app.l.a_2 dialogBuilder = new androidx.appcompat.app.l.a_2(this.activity);
        dialogBuilder
                .a("All data will be removed!")
                .a(false)
                .b("Yes", new ResetConfirmListener(this))
                .a("No", new ResetCancelListener(this));
        androidx.appcompat.app.l alertDialog = dialogBuilder.a();
        alertDialog.setTitle("Do you want to reset data?");
        alertDialog.show();
    }
}
