/*
 * Shows two buttons that choose the Old or New Testament. A click stores the choice on the shared
 * data instance and then asks the hosting MainActivity to open the book list. The host is captured
 * in onAttach, and onResume marks the books tab in the bottom bar.
 */
package com.sollevo.biblialat.screens;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.sollevo.biblialat.DataInteractor;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;

public class TestamentFragment extends BaseAdFragment implements View.OnClickListener{

    Button antiguButton;
    Button nuevoButton;
    /**
     * Set in onAttach by casting the context, so this fragment can only be hosted by MainActivity;
     * onResume and onClick depend on it.
     */
    MainActivity mainActivity;

    public static TestamentFragment newInstance() {
        return new TestamentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_testament, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        antiguButton = view.findViewById(R.id.antiguoButton);
        nuevoButton = view.findViewById(R.id.nuevoButton);

        antiguButton.setOnClickListener(this);
        nuevoButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        mainActivity.actualizarBarra(MainActivity.BarraInferior.BOOKS);
    }

    @Override
    public void onClick(View v) {
        if (v == antiguButton) {
            // The testament is stored before navigating, so it is already set when the book list
            // screen is opened.
            OmniApp.getDataInstance().setTestamentoBiblia(DataInteractor.TestamentoBiblia.ANTIGUO);
            mainActivity.sendToBookListFragment();
        }
        if (v == nuevoButton) {
            OmniApp.getDataInstance().setTestamentoBiblia(DataInteractor.TestamentoBiblia.NUEVO);
            mainActivity.sendToBookListFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host activity makes this cast throw a ClassCastException.
        this.mainActivity = (MainActivity) context;
        Log.d("PERFILAR-ARRANQUE", "FRAGMENT HOME ONATTACH");
    }
}
