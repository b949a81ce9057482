/*
 * Hosts the main screen. On creation it installs the splash screen, hides the status bar, starts
 * the favourites load and registers itself to receive the book list. It then wires the five
 * bottom-bar buttons and the tutorial exit button to one click handler. Screen changes go through
 * inherited calls such as restartBackStack and the sendTo methods. This class itself toggles the
 * tutorial and settings overlays and keeps the bar's selected state through actualizarBarra.
 */
package com.sollevo.biblialat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.splashscreen.SplashScreen;

import com.sollevo.biblialat.components.ItemBar;
import com.sollevo.biblialat.entities.BookEntryList;

public class MainActivity extends MainActivityRouter implements View.OnClickListener {

    ItemBar ibHome, ibBooks, ibShare, ibSearch, ibFont;
    View bottomBar;
    FrameLayout frameLayoutSettings;
    FrameLayout tutorialScreen;
    Button salirTutorial;

    BookEntryList bookEntries = new BookEntryList();

    /**
     * Only works after onCreate has bound tutorialScreen; before that the field is null.
     */
    public void openTutorial() {
        this.tutorialScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Each value selects one of the five bar buttons in actualizarBarra.
     */
    public enum BarraInferior {
        HOME,
        BOOKS,
        SHARE,
        SEARCH,
        FONT
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /* SplashScreen */
        SplashScreen.installSplashScreen(this);

        // super.onCreate runs after installSplashScreen, the order the SplashScreen library
        // requires.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        hideStatusBar();

        /* Load Favs Data */
        OmniApp.getFavInstance().loadFavoritos();

        /* Listen for Books Data */
        OmniApp.getDataInstance().setBibleListener( this );

        /* Init UI */
        ibHome = findViewById(R.id.ibHome);
        ibBooks = findViewById(R.id.ibBooks);
        ibShare = findViewById(R.id.ibShare);
        ibSearch = findViewById(R.id.ibSearch);
        ibFont = findViewById(R.id.ibFont);
        bottomBar = findViewById(R.id.bottomBar);
        tutorialScreen = findViewById(R.id.tutorialScreen);
        salirTutorial = findViewById(R.id.salirTutorial);
        // Both overlays start hidden: the tutorial appears only through openTutorial, and settings
        // only through the font button.
        tutorialScreen.setVisibility(View.GONE);

        frameLayoutSettings = findViewById(R.id.settingsFrameLayout);
        frameLayoutSettings.setVisibility(View.GONE);

        ibHome.setOnClickListener(this);
        ibBooks.setOnClickListener(this);
        ibShare.setOnClickListener(this);
        ibSearch.setOnClickListener(this);
        ibFont.setOnClickListener(this);
        salirTutorial.setOnClickListener(this);

        /* Connect with Fragments */
        restartBackStack();

        Log.d("PERFILAR-ARRANQUE", "ACTIVIDAD ONCREATE");
        Log.d("CONTEXT ROOT ACTIVTY", getApplicationContext().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PERFILAR-ARRANQUE", "ACTIVIDAD ONPAUSE");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PERFILAR-ARRANQUE", "ACTIVIDAD ONRESUME");
    }

    public void hideStatusBar() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Matches the clicked view by identity against each field. Home, Books and Search call
     * restartBackStack before their own step, while Share skips that call. The first match
     * returns, so at most one branch runs.
     */
    @Override
    public void onClick(View v) {

        if (v == ibHome) {
            restartBackStack();
            return;
        }

        if (v == ibBooks) {
            restartBackStack();
            sendToBibleFragment();
            return;
        }

        if (v == ibSearch) {
            restartBackStack();
            sendToSearchFragment();
            return;
        }

        if (v == ibShare) {
            sendToShareFragment();
            return;
        }

        // hideTutorial is inherited; the overlay view is hidden here as well.
        if (v == salirTutorial) {
            hideTutorial();
            tutorialScreen.setVisibility(View.GONE);
            return;
        }

        // The settings frame is made visible before its fragment is opened into it.
        if (v == ibFont) {
            /* Open Settings Font UI */
            frameLayoutSettings.setVisibility(View.VISIBLE);
            openFontSettingsFragment();
        }
    }

    /**
     * Undoes openFontSettingsFragment in reverse order: the fragment is closed first, then its
     * frame is hidden.
     */
    public void closeFontSettings() {
        closeFontSettingsFragment();

        frameLayoutSettings.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Appends rather than replaces, so each delivery adds the entries again; a list of N books
     * delivered twice leaves 2N. When DataInteractor delivers it, this runs on that class's worker
     * thread.
     */
    @Override
    public void bibleLoaded(BookEntryList allBooks) {
        bookEntries.addAll(allBooks);
    }

    /**
     * Returns early while any bar view is unbound, such as before onCreate. Otherwise it clears
     * all five buttons and selects just one; for example, SEARCH leaves only ibSearch selected.
     */
    public void actualizarBarra(MainActivity.BarraInferior btn) {
        if (ibHome == null ||ibBooks == null || ibSearch == null || ibShare == null || ibFont == null) return;

        ibHome.setSelected( false );
        ibBooks.setSelected( false );
        ibSearch.setSelected( false );
        ibShare.setSelected( false );
        ibFont.setSelected( false );

        switch (btn) {
            case HOME:
                ibHome.setSelected( true );
                break;

            case BOOKS:
                ibBooks.setSelected( true );
                break;

            case SHARE:
                ibShare.setSelected( true );
                break;

            case SEARCH:
                ibSearch.setSelected( true );
                break;

            case FONT:
                ibFont.setSelected( true );
                break;

        }
    }

}
