/*
 * A plain holder whose public fields are set by whoever builds the list, without checks.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.data;

/**
 * One row of the usages list: the date key (or "Today") and three formatted amounts.
 */
public class UsageRecord {
    public String date;
    public String wifi;
    public String mobile;
    public String total;
}
