/*
 * Gives the view of each subclass the background drawable once the view is created, and logs the
 * device SDK level; a subclass that overrides onViewCreated keeps this only by calling super.
 */
package com.sollevo.biblialat.screens;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sollevo.biblialat.R;

public class FragmentAPISupport extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSvgBackground(view);
    }

    public void setSvgBackground(View view) {

        Log.d("AndroidVersion", "setSvgBackground: " + Build.VERSION.SDK_INT);

        view.setBackgroundResource(R.drawable.background);
    }
}
