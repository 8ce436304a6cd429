/*
 * Static holders and two helpers for the home and exit screens. isOnline asks the system
 * connectivity service whether there is a connected network. readApps builds App entries from two
 * parallel string-array resources, pairing them by index.
 */
package utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import ads.AdHelper;
import vector.media.independencephotoframe.app.R;

/**
 * State the home and exit screens share: the home's interstitial, the exit screen's app list,
 * and whether the phone is online.
 */
public class AppUtils {
    // Set by the home screen when it creates its interstitial.
    public static AdHelper interstitialAd;
    // The exit screen's entries; a tap opens the entry's store link.
    public static List<App> apps;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager returns null, which counts as offline.
        return info != null && info.isConnected();
    }

    // Reads the app list from its data resource: names and store links, in the same order.
    public static List<App> readApps(Resources resources) {
        String[] names = resources.getStringArray(R.array.home_app_names);
        String[] links = resources.getStringArray(R.array.home_app_links);
        List<App> list = new ArrayList<>();
        // Entries are paired by index. links must have at least as many entries as names, or this
        // throws ArrayIndexOutOfBoundsException; extra links are ignored.
        for (int i = 0; i < names.length; i++) {
            list.add(new App(names[i], links[i]));
        }
        return list;
    }

    public static class App {
        public String name;
        public String link;

        public App(String name, String link) {
            this.name = name;
            this.link = link;
        }

        // The list shows the name.
        @Override
        public String toString() {
            return name;
        }
    }
}
