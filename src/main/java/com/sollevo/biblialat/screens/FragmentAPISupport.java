package com.sollevo.biblialat.screens;

import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevo.biblialat.R;

public class FragmentAPISupport extends Fragment {

    /**
     * Logs the SDK level and applies the background drawable, whatever the version.
     */
    public void setSvgBackground(View view) {

        Log.d("AndroidVersion", "setSvgBackground: " + String.valueOf(Build.VERSION.SDK_INT));

        view.setBackgroundResource(R.drawable.background);
    }
}
