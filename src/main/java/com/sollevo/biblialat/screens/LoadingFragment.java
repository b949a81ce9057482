package com.sollevo.biblialat.screens;

import com.sollevo.biblialat.MainActivity;

/**
 * PrayerFragment extends this class; it adds only an onResume override.
 */
public class LoadingFragment extends FragmentAPISupport
{


    @Override
    public void onResume()
    {
        super.onResume();
        MainActivity mainActivity;
        mainActivity = (MainActivity) getActivity();

    }
}
