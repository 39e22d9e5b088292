/*
 * Positive-button handler for the reset dialog that empties both usage preference files and then
 * shows a long "Data Removed" toast. It reaches the settings activity through the
 * ResetDialogListener that built the dialog.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

class ResetConfirmListener implements DialogInterface.OnClickListener {
    final ResetDialogListener dialogListener;

    ResetConfirmListener(ResetDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Clears both stores, today's counters in "todaydata" and the per-day history in "monthdata".
     * apply writes in the background.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Both files are opened by name from the Application, so these are the same stores that
        // UsagesActivity reads under "todaydata" and "monthdata".
        SharedPreferences todayData = this.dialogListener.activity.getApplication().getSharedPreferences("todaydata", Context.MODE_PRIVATE);
        SharedPreferences monthData = this.dialogListener.activity.getApplication().getSharedPreferences("monthdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor todayEditor = todayData.edit();
        SharedPreferences.Editor monthEditor = monthData.edit();
        todayEditor.clear();
        monthEditor.clear();
        // Both editors are cleared before either is applied, and apply returns at once, so the
        // toast may show before the writes are finished.
        todayEditor.apply();
        monthEditor.apply();
        Toast.makeText(this.dialogListener.activity.getApplicationContext(), "Data Removed", Toast.LENGTH_LONG).show();
    }
}
