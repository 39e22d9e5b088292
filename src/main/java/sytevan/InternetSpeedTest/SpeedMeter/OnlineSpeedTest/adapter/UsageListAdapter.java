/*
 * Binds each record's four ready-made strings to one row's text views; no formatting or computing
 * happens here. The row count and contents come from the public items list at bind time.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.R;
import sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data.UsageRecord;

/**
 * Shows each UsageRecord as one row of date, Wi-Fi, mobile and total. UsagesUpdater swaps items
 * and then notifies.
 */
public class UsageListAdapter extends RecyclerView.Adapter<UsageListAdapter.Holder> {
    final Context context;
    public List<UsageRecord> items;

    public UsageListAdapter(Context context, List<UsageRecord> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but false for attach gives the row the parent's layout params,
        // while RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(this.context).inflate(R.layout.item_usage, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position indexes straight into items, so items must match the count last reported to
        // RecyclerView. Replacing the list without a notify can bind the wrong record or go out of
        // range.
        UsageRecord record = this.items.get(position);
        holder.date.setText(record.date);
        holder.wifi.setText(record.wifi);
        holder.mobile.setText(record.mobile);
        holder.total.setText(record.total);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the four text views once, when a row is inflated. Recycled rows are then rebound
     * through these fields without searching the view tree again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView wifi;
        final TextView mobile;
        final TextView total;

        Holder(View view) {
            super(view);
            this.date = view.findViewById(R.id.tv_date);
            this.wifi = view.findViewById(R.id.tv_wifi);
            this.mobile = view.findViewById(R.id.tv_mobile);
            this.total = view.findViewById(R.id.tv_total);
        }
    }
}
