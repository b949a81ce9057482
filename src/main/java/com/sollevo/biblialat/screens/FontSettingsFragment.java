/*
 * Lets the user pick a reading font size. The slider starts at the saved size, each move resizes
 * the sample text in sp and updates currentFontSize, and the continue button saves that value and
 * closes the screen. Moving the slider alone saves nothing. The fragment also adds a banner capped
 * at 120 dp and marks the FONT item in the activity's bottom bar on resume.
 */
package com.sollevo.biblialat.screens;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.R;

public class FontSettingsFragment extends BaseAdFragment implements View.OnClickListener {

    MainActivity mainActivity;
    Button continuarButton;
    Slider fuenteSlider;
    TextView ejemploAjuste;
    float currentFontSize;

    public static FontSettingsFragment newInstance() {
        return new FontSettingsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_font_settings, container, false);
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // mainActivity is already set here because onAttach runs before onViewCreated.
        setAdViewLimited(mainActivity, view,120);
        continuarButton = view.findViewById(R.id.salirSettings);
        ejemploAjuste = view.findViewById(R.id.sampleText);
        fuenteSlider = view.findViewById(R.id.sliderFuente);
        continuarButton.setOnClickListener(this);

        // Show the saved font size
        currentFontSize = mainActivity.getCustomFontSize();
        ejemploAjuste.setTextSize(TypedValue.COMPLEX_UNIT_SP,currentFontSize);
        // The value is set before the listener is added, so the initial value does not pass
        // through the listener; the Material Slider requires the saved size to fall within its
        // range and step.
        fuenteSlider.setValue(currentFontSize);
        // Setup Listeners
        fuenteSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float value, boolean fromUser) {
                currentFontSize = value;
                ejemploAjuste.setTextSize(TypedValue.COMPLEX_UNIT_SP,value);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.actualizarBarra(MainActivity.BarraInferior.FONT);
    }

    @Override
    public void onClick(View v) {
        // The continue button is the only view registered with this listener.
        if (v == continuarButton) {
            closeSettings();
        }
    }

    private void closeSettings() {
        // The size is saved before closing so the activity holds the new size when the screen goes
        // away.
        mainActivity.saveCustomFontSize(currentFontSize);
        mainActivity.closeFontSettings();
    }
}
