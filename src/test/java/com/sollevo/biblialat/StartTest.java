/*
 * Drives the launched app through helpers inherited from AppTestBase and checks its views. After
 * start, the shown screen must be a HomeFragment with the prayer visible, the loading, tutorial
 * and settings panels hidden, and the home tab selected but not the books tab. A second test opens
 * and closes the tutorial overlay.
 */
package com.sollevo.biblialat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sollevo.biblialat.screens.HomeFragment;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsSplashThenHomeWithHomeSelected() throws Exception {
        startApp();
        assertTrue(screen() instanceof HomeFragment);
        assertEquals(View.VISIBLE, view(R.id.ourFatherPrayer).getVisibility());
        assertEquals(View.GONE, view(R.id.loadingLayout).getVisibility());
        assertTrue(view(R.id.ibHome).isSelected());
        assertFalse(view(R.id.ibBooks).isSelected());
        assertEquals(View.GONE, view(R.id.tutorialScreen).getVisibility());
        assertEquals(View.GONE, view(R.id.settingsFrameLayout).getVisibility());
    }

    @Test
    public void tutorialButtonShowsOverlayAndExitHidesIt() throws Exception {
        startApp();
        click(R.id.buttonTutorial);
        // Checking that the overlay is visible first keeps the later hidden check from passing
        // just because the overlay never appeared.
        assertEquals(View.VISIBLE, view(R.id.tutorialScreen).getVisibility());
        click(R.id.salirTutorial);
        assertEquals(View.GONE, view(R.id.tutorialScreen).getVisibility());
    }
}
