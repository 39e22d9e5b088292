/*
 * Runs once on its own thread: one blocking request reads the whole list, then two maps are filled
 * with the same keys, so a key from serverUrls also finds that server's details. Readers check
 * isLoaded before they use the maps or the place.
 */
package sytevan.InternetSpeedTest.SpeedMeter.OnlineSpeedTest.speedtest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

/**
 * Fetches the client's place and the test servers from listUrl, a JSON object
 * {"lat": .., "lon": .., "servers": [[upload URL, lat, lon, name, country, sponsor, id, host:port], ..]}.
 * Server keys are the list positions from 0. A failed fetch leaves it unloaded.
 */
class ServerListLoader extends Thread {
    public static String listUrl = "http://localhost:8080/speedtest/servers.json";
    final HashMap<Integer, String> serverUrls = new HashMap<>();
    final HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    double latitude, longitude;
    boolean loaded = false;

    @Override
    public void run() {
        try {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body throws and is caught like any other failure.
            JSONObject list = new JSONObject(new Scanner(new URL(listUrl).openStream()).useDelimiter("\\A").next());
            latitude = list.getDouble("lat");
            longitude = list.getDouble("lon");
            JSONArray servers = list.getJSONArray("servers");
            // Keys follow array order, so the first server gets 0.
            for (int key = 0; key < servers.length(); key++) {
                JSONArray server = servers.getJSONArray(key);
                serverUrls.put(key, server.getString(0));
                List<String> details = new ArrayList<>();
                // Element 0, the URL, is skipped, so detail index i is server element i + 1: 4 is
                // the sponsor and 5 the id.
                for (int i = 1; i < server.length(); i++) details.add(server.getString(i));
                serverDetails.put(key, details);
            }
            // Set last, so it is true only when every server parsed; a failure midway can leave
            // some entries in the maps and the place set while loaded stays false.
            loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public HashMap<Integer, String> getServerUrls() {
        return serverUrls;
    }

    public HashMap<Integer, List<String>> getServerDetails() {
        return serverDetails;
    }
}
