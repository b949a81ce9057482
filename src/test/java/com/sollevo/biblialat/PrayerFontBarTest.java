/*
 * Robolectric tests of the prayer tiles, the font size setting and the bottom bar. Tile taps are
 * checked against AppData's prayer list, the font slider's value against the sp text sizes it
 * produces before and after a restart, and each bar item against its screen, its selected state
 * and the back stack.
 */
package com.sollevo.biblialat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.sollevo.biblialat.entities.Prayer;
import com.sollevo.biblialat.screens.FontSettingsFragment;
import com.sollevo.biblialat.screens.HomeFragment;
import com.sollevo.biblialat.screens.PrayerFragment;
import com.sollevo.biblialat.screens.SearchFragment;
import com.sollevo.biblialat.screens.ShareFragment;
import com.sollevo.biblialat.screens.TestamentFragment;

import org.junit.Test;

import java.util.List;

public class PrayerFontBarTest extends AppTestBase {

    private float sp(float size) {
        // This converts sp to pixels with the device metrics, the unit TextView.getTextSize
        // returns.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void eachPrayerTileShowsItsPrayerWithTheCandleLit() throws Exception {
        startApp();
        // Tile i must open prayer i, so this array follows the order of AppData.getAppPrayers.
        int[] tiles = {R.id.ourFatherPrayer, R.id.aveMariaPrayer, R.id.credoPrayer, R.id.salvePrayer,
                R.id.oraciondelamanana};
        List<Prayer> prayers = AppData.getAppPrayers();
        for (int i = 0; i < tiles.length; i++) {
            // Each prayer screen replaces Home, so the test returns Home before tapping the next
            // tile.
            click(R.id.ibHome);
            click(tiles[i]);
            assertTrue(screen() instanceof PrayerFragment);
            assertEquals(prayers.get(i).getTitle(), text(R.id.oracionTextView));
            assertEquals(prayers.get(i).getContenido(), text(R.id.contenidoTextView));
            // With no saved size, the prayer text uses the default 16 sp.
            assertEquals(sp(16), ((TextView) view(R.id.contenidoTextView)).getTextSize(), 0.01);
            assertTrue(((AnimationDrawable) view(R.id.ani_candle_prayer).getBackground()).isRunning());
        }
        // This pins the list order: the third tile, credoPrayer, matches index 2, "Credo".
        assertEquals("Credo", prayers.get(2).getTitle());
    }

    @Test
    public void theFontSizeIsPreviewedSavedAndUsedByTheScreens() throws Exception {
        startApp();
        click(R.id.ibFont);
        assertEquals(View.VISIBLE, view(R.id.settingsFrameLayout).getVisibility());
        Slider slider = view(R.id.sliderFuente);
        assertEquals(16f, slider.getValue(), 0);
        // Moving the slider resizes the sample text at once, before the settings are closed.
        slider.setValue(20f);
        assertEquals(sp(20), ((TextView) view(R.id.sampleText)).getTextSize(), 0.01);

        click(R.id.salirSettings);
        // Closing both hides the container and removes the fragment, so no settings fragment stays
        // attached.
        assertEquals(View.GONE, view(R.id.settingsFrameLayout).getVisibility());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.settingsFrameLayout));
        // The Home title scales by 18/14 of the chosen size: 18 × 20 / 14 ≈ 25.71 sp.
        assertEquals(sp(18 * 20 / 14f), ((TextView) view(R.id.fragment_home_title)).getTextSize(), 0.01);
        click(R.id.ourFatherPrayer);
        assertEquals(sp(20), ((TextView) view(R.id.contenidoTextView)).getTextSize(), 0.01);

        // After the restart the slider reads 20 from the preferences file, not the default 16.
        activity.finish();
        resetInteractors();
        startApp();
        click(R.id.ibFont);
        assertEquals(20f, ((Slider) view(R.id.sliderFuente)).getValue(), 0);
    }

    private void assertSelectedAlone(int item) {
        for (int id : new int[]{R.id.ibHome, R.id.ibBooks, R.id.ibShare, R.id.ibSearch, R.id.ibFont}) {
            // Exactly one bar item is selected, namely the given one.
            assertEquals(id == item, view(id).isSelected());
        }
    }

    @Test
    public void eachBarItemOpensItsScreenSelected() throws Exception {
        startApp();
        click(R.id.ibBooks);
        assertTrue(screen() instanceof TestamentFragment);
        assertSelectedAlone(R.id.ibBooks);

        click(R.id.ibShare);
        assertTrue(screen() instanceof ShareFragment);
        assertSelectedAlone(R.id.ibShare);
        // Share was put on the back stack, so Back returns to the Testament screen opened before
        // it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(screen() instanceof TestamentFragment);

        click(R.id.ibSearch);
        assertTrue(screen() instanceof SearchFragment);
        assertSelectedAlone(R.id.ibSearch);
        // Search emptied the back stack: Back leaves no screen of Books behind it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        click(R.id.ibFont);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.settingsFrameLayout)
                instanceof FontSettingsFragment);
        assertSelectedAlone(R.id.ibFont);
        click(R.id.salirSettings);

        click(R.id.ibHome);
        assertTrue(screen() instanceof HomeFragment);
        assertSelectedAlone(R.id.ibHome);
        // Home empties the back stack, leaving 0 entries.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
