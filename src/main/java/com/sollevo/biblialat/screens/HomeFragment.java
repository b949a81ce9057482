/*
 * Builds the home screen and routes every HomeItem and the tutorial button through one click
 * handler, which asks MainActivity to open a prayer, the Bible, the favourites screen or the
 * tutorial. The last-visited SearchEntry is loaded off the main thread by loadLastVisited and
 * applied on the main executor, which shows or hides the lastReading item. Reopening the last
 * reading is a round trip: openPageFragment requests the book detail from the data instance, and
 * the answer arrives in showBookDetails, which records the book and navigates to the stored
 * chapter and verse. The fragment registers as book listener in onViewCreated, onResume and before
 * that request, and clears the listener in onPause; font changes reach reloadScreen.
 */
package com.sollevo.biblialat.screens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollevo.biblialat.AppData;
import com.sollevo.biblialat.DataInteractor;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.SettingsInteractor;
import com.sollevo.biblialat.components.HomeItem;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.Prayer;
import com.sollevo.biblialat.entities.SearchEntry;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

/**
 * A simple {@link Fragment} subclass. Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseAdFragment implements View.OnClickListener, DataInteractor.BookListener, SettingsInteractor.FontSizeListener
{

    private HomeItem ourFatherPrayer;
    private HomeItem aveMariaPrayer;
    private HomeItem credoPrayer;
    private HomeItem salvePrayer;
    private HomeItem laBiblia;
    private HomeItem lastReading;
    private HomeItem selectedReading;
    private HomeItem morningPrayer;
    private MainActivity mainActivity;
    /**
     * Filled in onViewCreated; onClick reads indexes 0 to 4 by position, so the list must hold at
     * least five prayers in the same order as the five prayer items.
     */
    private ArrayList<Prayer> prayers;
    private TextView homeTitle;
    private TextView homeSubtitle;
    private Button tutorialButton;
    /**
     * Latest result of loadLastVisited; null or an empty path means there is nothing to reopen,
     * and lastReading is hidden.
     */
    private SearchEntry lastVisited;
    private LinearLayout loadingLayout;


    public HomeFragment()
    {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance()
    {

        return new HomeFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Font size changes are delivered to reloadScreen from here on.
        OmniApp.getSettingsInteractor().setFontSizeListener(this);
        Log.d("HomeFragment", "onCreate");


    }


    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // The host must be MainActivity, otherwise this cast throws ClassCastException; every
        // navigation call in this class goes through this reference.
        mainActivity = (MainActivity) context;
        Log.d("HomeFragment", "onAttach");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        Log.d("HomeFragment", "onViewCreated START");
        setAdView(mainActivity, view);
        OmniApp.getDataInstance().setBookListener(this);

        loadingLayout = view.findViewById(R.id.loadingLayout);
        // Covers the screen until onResume hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        prayers = OmniApp.getDataInstance().getPrayers();

        ourFatherPrayer  = view.findViewById(R.id.ourFatherPrayer);
        aveMariaPrayer   = view.findViewById(R.id.aveMariaPrayer);
        credoPrayer      = view.findViewById(R.id.credoPrayer);
        salvePrayer      = view.findViewById(R.id.salvePrayer);
        morningPrayer    = view.findViewById(R.id.oraciondelamanana);
        laBiblia         = view.findViewById(R.id.laBiblia);
        lastReading      = view.findViewById(R.id.lastReading);
        selectedReading  = view.findViewById(R.id.selectedReading);
        homeTitle        = view.findViewById(R.id.fragment_home_title);
        homeSubtitle     = view.findViewById(R.id.fragment_home_subtitle);
        tutorialButton   = view.findViewById(R.id.buttonTutorial);

        ourFatherPrayer.setOnClickListener(this);
        aveMariaPrayer.setOnClickListener(this);
        credoPrayer.setOnClickListener(this);
        salvePrayer.setOnClickListener(this);
        morningPrayer.setOnClickListener(this);
        laBiblia.setOnClickListener(this);
        lastReading.setOnClickListener(this);
        selectedReading.setOnClickListener(this);
        tutorialButton.setOnClickListener(this);

        // Starts the asynchronous lookup that decides whether lastReading is shown.
        loadLastVisited();

        Log.d("HomeFragment", "onViewCreated END");
    }


    @Override
    public void onClick(View view)
    {

        // View identity picks the target, and each prayer item maps to a fixed index, e.g.
        // aveMariaPrayer opens prayers.get(1).
        if (view == ourFatherPrayer)
            mainActivity.sendToPrayerFragment( prayers.get(0) );

        else if (view == aveMariaPrayer)
            mainActivity.sendToPrayerFragment( prayers.get(1) );

        else if (view == credoPrayer)
            mainActivity.sendToPrayerFragment( prayers.get(2) );

        else if (view == salvePrayer)
            mainActivity.sendToPrayerFragment( prayers.get(3) );

        else if (view == morningPrayer)
            mainActivity.sendToPrayerFragment( prayers.get(4) );

        else if (view == laBiblia) {
            // The back stack is reset first, and only then is the Bible screen opened.
            mainActivity.restartBackStack();
            mainActivity.sendToBibleFragment();
        }

        else if(view == lastReading)
        {
            // Registers again before the request, because onPause clears the listener and the
            // detail must come back to showBookDetails here.
            OmniApp.getDataInstance().setBookListener(this);

            // Nothing happens when no entry has loaded yet or its path is empty.
            if(lastVisited != null && !lastVisited.getPath().isEmpty())
                openPageFragment();
        }

        else if(view == selectedReading )
            mainActivity.sendToFavoritosFragment();


        else if (view == tutorialButton)
            mainActivity.openTutorial();

    }


    void openPageFragment()
    {
        // Skipped when detached; otherwise the result comes back through showBookDetails.
        if(getContext() != null)
            OmniApp.getDataInstance().getBookDetail(getContext(), lastVisited.getPath() );
    }


    @Override
    public void showBookDetails(BookDetail bookDetail)
    {
        // The callback navigates through MainActivity, so it is dropped when the activity
        // reference is not set.
        if (mainActivity == null) return;

        mainActivity.runOnUiThread(() -> {
                // loadLastVisited finishes asynchronously, so the lines below act on the
                // lastVisited value already held from the earlier load.
                loadLastVisited();
                if(lastVisited != null)
                {
                    mainActivity.saveLastBook(lastVisited.getPath(), lastVisited.getNombre());
                    // The received BookDetail is not used; the book entry is rebuilt from the
                    // stored path and published to the data instance before the page screen opens,
                    // since PageFragment reads it from there.
                    BookEntry bookEntry =  AppData.bookEntryfrom( lastVisited.getPath());
                    OmniApp.getDataInstance().setBookEntry(bookEntry);
                    mainActivity.sendToPageFragment(lastVisited.getChapter(), lastVisited.getVerse());
                }
            });
    }


    @Override
    public void onResume()
    {
        super.onResume();

        mainActivity.actualizarBarra(MainActivity.BarraInferior.HOME);
        Log.d("HomeFragment", "onResume");
        loadLastVisited();
        OmniApp.getDataInstance().setBookListener(this);
        // Hides the overlay shown in onViewCreated; the visibility of lastReading is settled
        // separately by the pending load.
        loadingLayout.setVisibility(View.GONE);

    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d("HomeFragment", "onStart");
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d("HomeFragment", "onPause");
        // Clears the book listener; onResume and a tap on lastReading register it again.
        OmniApp.getDataInstance().setBookListener(null);
    }

    //seteo el tamano de las letras dinamicamente con los datos de preferencias compartidas
    //para ajustarlas si el usuario cambia la fuente
    @Override
    public void reloadScreen() {

        // The font callback can arrive while detached, and without the activity there is no font
        // size to read.
        if (mainActivity == null) {
            return;
        }
        float fontSize = mainActivity.getCustomFontSize();
        ourFatherPrayer.setFontSize(fontSize);
        aveMariaPrayer.setFontSize(fontSize);
        credoPrayer.setFontSize(fontSize);
        salvePrayer.setFontSize(fontSize);
        laBiblia.setFontSize(fontSize);
        lastReading.setFontSize(fontSize);
        selectedReading.setFontSize(fontSize);
        morningPrayer.setFontSize(fontSize);

        // Title and subtitle keep their 18 and 12 sp proportions against a 14 sp base, e.g. a
        // custom size of 21 gives a 27 sp title and an 18 sp subtitle.
        homeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 * fontSize / 14);
        homeSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * fontSize / 14);

        loadLastVisited();
    }



    private void loadLastVisited() {

        if (mainActivity == null)
            return;

        // getLastVisited runs on the common ForkJoinPool, and the result is applied through the
        // main executor because it changes views.
        CompletableFuture.supplyAsync( () -> mainActivity.getLastVisited() )
                .thenAcceptAsync( searchEntry -> {
                    lastVisited = searchEntry;
                    if (lastVisited != null && !lastVisited.getPath().isEmpty())
                    {
                        lastReading.setVisibility(View.VISIBLE);
                        // An empty name leaves the subtitle as it was while the item is still
                        // shown.
                        if (!lastVisited.getNombre().isEmpty())
                        {
                            lastReading.setSubtitle(lastVisited);
                        }
                    }
                    else
                    {
                        lastReading.setVisibility(View.GONE);
                    }
                }, mainActivity.getMainExecutor());

    }

}
