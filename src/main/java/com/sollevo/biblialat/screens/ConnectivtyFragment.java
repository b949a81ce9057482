/*
 * Reports whether any network is connected by scanning each NetworkInfo from the
 * ConnectivityManager; it returns false when the fragment is detached or when no network is
 * connected.
 */
package com.sollevo.biblialat.screens;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;

public class ConnectivtyFragment extends Fragment {
    public boolean getConnectivityStatus() {
        if (getContext() == null) return false;

        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = cm.getAllNetworkInfo();
        for (NetworkInfo networkInfo : info) {
            if (networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
