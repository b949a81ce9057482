/*
 * Shows one prayer's title and text beside an animated candle, with text sized from the user's
 * font setting. The prayer travels as a Parcelable in the fragment arguments, set by newInstance
 * and read in onCreate, so onViewCreated relies on the fragment having been built through
 * newInstance.
 */
package com.sollevo.biblialat.screens;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.SettingsInteractor;
import com.sollevo.biblialat.entities.Prayer;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PrayerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PrayerFragment extends LoadingFragment implements SettingsInteractor.FontSizeListener {

    private static final String ARG_PARAM1 = "oracion";

    private Prayer oracion;
    TextView  contenidoTextView;
    TextView  oracionTextView;
    ImageView candleImageView;


    public PrayerFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PrayerFragment.
     */
    public static PrayerFragment newInstance(Prayer oracion) {
        PrayerFragment fragment = new PrayerFragment();
        Bundle bundle = new Bundle();
        // Arguments are restored when the fragment is re-created, unlike fields set through a
        // constructor.
        bundle.putParcelable(ARG_PARAM1, oracion);
        fragment.setArguments( bundle );
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Font changes call reloadScreen.
        OmniApp.getSettingsInteractor().setFontSizeListener(this);
        if (getArguments() != null) {
            oracion = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_prayer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        contenidoTextView = view.findViewById(R.id.contenidoTextView);
        oracionTextView   = view.findViewById(R.id.oracionTextView);
        candleImageView   = view.findViewById(R.id.ani_candle_prayer);

        oracionTextView.setText(   oracion.getTitle()    );
        contenidoTextView.setText( oracion.getContenido() );


        // The candle view's background drawable must implement Animatable, or this cast throws
        // ClassCastException.
        Animatable animation = (Animatable) candleImageView.getBackground();
        animation.start();

        reloadScreen();
    }


    @Override
    public void reloadScreen() {

        // Without an attached activity there is no font setting to read, so the sizes stay as they
        // are.
        if(getActivity() == null)
            return;

        MainActivity mainActivity = (MainActivity) getActivity();
        float fontSize = mainActivity.getCustomFontSize();

        contenidoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // The title is two sp larger than the body: a setting of 16 gives 16 sp text and an 18 sp
        // title.
        oracionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize + 2);
    }


}
