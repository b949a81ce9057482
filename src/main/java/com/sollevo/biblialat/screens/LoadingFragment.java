/*
 * Fragment base whose onResume only defers to the parent class.
 */
package com.sollevo.biblialat.screens;

public class LoadingFragment extends FragmentAPISupport
{


    @Override
    public void onResume()
    {
        super.onResume();
    }
}
