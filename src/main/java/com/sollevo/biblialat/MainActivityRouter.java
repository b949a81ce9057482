/*
 * Routes every screen into screenContainer through showScreen, which puts each one on the back
 * stack, while restartBackStack empties that stack and puts Home at its bottom. Font settings go
 * into settingsFrameLayout with no back stack entry, so Back never reopens or closes them. The
 * page screen needs the chapter and verse written into the shared DataInteractor before it is
 * created. The font size and the last book and chapter are kept in one private preferences file,
 * and getLastVisited turns those values back into a SearchEntry.
 */
package com.sollevo.biblialat;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollevo.biblialat.entities.Prayer;
import com.sollevo.biblialat.entities.SearchEntry;
import com.sollevo.biblialat.screens.BooksFragment;
import com.sollevo.biblialat.screens.ChaptersFragment;
import com.sollevo.biblialat.screens.FavoritosFragment;
import com.sollevo.biblialat.screens.FontSettingsFragment;
import com.sollevo.biblialat.screens.HomeFragment;
import com.sollevo.biblialat.screens.PageFragment;
import com.sollevo.biblialat.screens.PrayerFragment;
import com.sollevo.biblialat.screens.SearchFragment;
import com.sollevo.biblialat.screens.ShareFragment;
import com.sollevo.biblialat.screens.TestamentFragment;

/**
 * Puts the screens into screenContainer and the font settings into settingsFrameLayout, and keeps
 * the user's preferences in the "LABIBLIA" file that the list rows read too.
 */
public abstract class MainActivityRouter extends AppCompatActivity implements DataInteractor.BibleListener {

    /**
     * Renaming this file name or any key below makes the saved values unreachable, so every getter
     * falls back to its default.
     */
    private static final String PREFERENCES = "LABIBLIA";
    private static final String CUSTOM_FONT_SIZE = "CUSTOM_FONT_SIZE";
    private static final String LAST_BOOK_PATH = "LAST_BOOK_PATH";
    private static final String LAST_BOOK_NAME = "LAST_BOOK_NAME";
    private static final String LAST_CHAPTER = "LAST_CHAPTER";

    /**
     * Empties the back stack and shows Home.
     */
    public void restartBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry, and doing it
        // immediately finishes the pops before Home's replace is queued.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Home is not added to the back stack, so after this the stack holds 0 entries, which the
        // bar test checks after tapping Home.
        fragmentManager.beginTransaction().replace(R.id.screenContainer, HomeFragment.newInstance()).commit();
    }

    /**
     * Shows the screen on the back stack, so Back returns to the one before.
     */
    private void showScreen(Fragment screen) {
        // Each call adds exactly one back stack entry, so n screens opened in a row need n Back
        // presses to return. The commit runs later on the main looper, not before this method
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.screenContainer, screen)
                .addToBackStack(null)
                .commit();
    }

    public void sendToBibleFragment() {
        showScreen(TestamentFragment.newInstance());
    }

    public void sendToBookListFragment() {
        showScreen(new BooksFragment());
    }

    public void sendToChapterFragment() {
        showScreen(new ChaptersFragment());
    }

    /**
     * PageFragment reads the chapter and verse from the data instance.
     */
    public void sendToPageFragment(int chapter, int verse) {
        // These values must be set before the PageFragment is built, because the page reads them
        // from the data instance and not from arguments.
        OmniApp.getDataInstance().setChapterNumber(chapter);
        OmniApp.getDataInstance().setVerseNumber(verse);
        showScreen(new PageFragment());
    }

    public void sendToSearchFragment() {
        showScreen(SearchFragment.newInstance());
    }

    public void sendToShareFragment() {
        showScreen(ShareFragment.newInstance());
    }

    public void sendToPrayerFragment(Prayer prayer) {
        showScreen(PrayerFragment.newInstance(prayer));
    }

    public void sendToFavoritosFragment() {
        showScreen(FavoritosFragment.newInstance());
    }

    public void openFontSettingsFragment() {
        // replace keeps at most one settings fragment in its container even if this is called
        // twice. With no addToBackStack, only closeFontSettingsFragment takes it away.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settingsFrameLayout, FontSettingsFragment.newInstance())
                .commit();
    }

    public void closeFontSettingsFragment() {
        // The result is null when the settings are not open, and then nothing is removed.
        Fragment settings = getSupportFragmentManager().findFragmentById(R.id.settingsFrameLayout);
        if (settings != null) {
            getSupportFragmentManager().beginTransaction().remove(settings).commit();
        }
    }

    public void hideTutorial() {
        findViewById(R.id.tutorialScreen).setVisibility(View.GONE);
    }

    private SharedPreferences getPreferences() {
        // MODE_PRIVATE keeps the file readable by this app alone, and every read and write below
        // goes through this one file.
        return getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public float getCustomFontSize() {
        // The size is 16 until a size is saved. With no saved value, the slider starts at 16 and
        // prayers show at 16 sp.
        return getPreferences().getFloat(CUSTOM_FONT_SIZE, 16f);
    }

    /**
     * Saves the size, then tells the open screen to redraw with it.
     */
    public void saveCustomFontSize(float fontSize) {
        // apply updates the in-memory preferences at once and writes to disk later, so
        // changeFontSize listeners that call getCustomFontSize already see the new size.
        getPreferences().edit().putFloat(CUSTOM_FONT_SIZE, fontSize).apply();
        OmniApp.getSettingsInteractor().changeFontSize();
    }

    public void saveLastBook(String path, String name) {
        // Path and name go in one edit, so one is never saved without the other.
        getPreferences().edit().putString(LAST_BOOK_PATH, path).putString(LAST_BOOK_NAME, name).apply();
    }

    public void saveLastChapter(int chapter) {
        getPreferences().edit().putInt(LAST_CHAPTER, chapter).apply();
    }

    /**
     * The last reading at verse 1; empty name and path when nothing was read.
     */
    public SearchEntry getLastVisited() {
        SharedPreferences preferences = getPreferences();
        // With nothing saved, this gives an empty name and path and chapter 1. The verse is always
        // 1 and the text always empty, whatever was read last.
        return new SearchEntry(preferences.getString(LAST_BOOK_NAME, ""),
                preferences.getInt(LAST_CHAPTER, 1), 1,
                preferences.getString(LAST_BOOK_PATH, ""), "");
    }
}
