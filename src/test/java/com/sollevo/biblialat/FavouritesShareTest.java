/*
 * Robolectric tests of favourites and sharing, driven through the real screens from the launcher.
 * Tapped verses are checked for highlighting, for the Home list of selected readings and for
 * surviving an app restart. The Room DAO and the JSON file store are also exercised directly. The
 * share screen is checked for its card text, the clipboard copy, the PNG send intent and the
 * background swap. stored() reads the same database file the app uses, so the tests can wait until
 * a tap has really been written.
 */
package com.sollevo.biblialat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;

import com.google.gson.Gson;
import com.sollevo.biblialat.entities.AppDatabase;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.FavouriteVerse;
import com.sollevo.biblialat.screens.PageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class FavouritesShareTest extends AppTestBase {

    /**
     * This full book name appears in list rows, page rows and the share card, so every expected
     * string below is built from it.
     */
    private static final String JUAN = "Evangelio según Juan";

    /**
     * Opens John 2 and taps verses 1 and 3. Each tap is stored on a thread of its own, so the second
     * waits for the first to be stored, as a user's slower taps would.
     */
    private View[] highlightVersesOneAndThree() throws Exception {
        // Row 0 of the verse list is the chapter heading, so rows[1] is verse 1 and rows[3] is
        // verse 3.
        openChapter(R.id.nuevoButton, JUAN, "2");
        View[] rows = rows(R.id.versesListView);
        rows[1].performClick();
        waitForStored(1);
        rows[3].performClick();
        idle();
        return rows;
    }

    private void waitForStored(int count) throws Exception {
        waitFor(() -> {
            try {
                // Returning a Boolean makes waitFor keep idling while it is false. The checked
                // exception is wrapped because a Supplier cannot throw one.
                return stored().size() == count;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private int background(View row) {
        // The cast assumes row backgrounds are plain colours; any other drawable makes it throw
        // ClassCastException.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    /** What the database holds, read on a thread of its own as the app does. */
    private List<FavouriteVerse> stored() throws Exception {
        // The name must match the app's database name, or a new empty database would be opened and
        // read.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class,
                "biblia-latam-db").build();
        // A one-element array lets the lambda hand its result back to this thread.
        Object[] all = new Object[1];
        Thread reader = new Thread(() -> all[0] = db.favouriteDao().getAll());
        reader.start();
        // Joining before close keeps the database open until the read has finished.
        reader.join();
        db.close();
        @SuppressWarnings("unchecked")
        List<FavouriteVerse> verses = (List<FavouriteVerse>) all[0];
        return verses;
    }

    private String[] homeSelectedReadings() throws Exception {
        click(R.id.ibHome);
        click(R.id.selectedReading);
        return rowTexts(R.id.recyclerViewFavs);
    }

    @Test
    public void tappedVersesAreKeptAsFavouritesAcrossARestart() throws Exception {
        startApp();
        View[] rows = highlightVersesOneAndThree();
        // Only rows 1 and 3 were tapped, so row 2, verse 2, keeps its plain background.
        int highlight = activity.getColor(R.color.colorHighlight);
        assertEquals(highlight, background(rows[1]));
        assertNotEquals(highlight, background(rows[2]));
        assertEquals(highlight, background(rows[3]));

        // The newest favourite comes first, so verse 3, tapped last, is listed before verse 1.
        assertArrayEquals(new String[]{JUAN + " 2:3", JUAN + " 2:1"}, homeSelectedReadings());
        tapRow(R.id.recyclerViewFavs, JUAN + " 2:1");
        // The page opens asynchronously after the tap, so the test waits for the screen instead of
        // checking at once.
        waitFor(() -> screen() instanceof PageFragment);
        View verseThree = rows(R.id.versesListView)[3];
        // Verse rows start with chapter and verse, as in "2:3 ".
        assertTrue(((TextView) verseThree).getText().toString().startsWith("2:3 "));
        assertEquals(highlight, background(verseThree));

        // A second tap on a highlighted verse clears it and removes it from the favourites.
        verseThree.performClick();
        idle();
        assertNotEquals(highlight, background(verseThree));
        assertArrayEquals(new String[]{JUAN + " 2:1"}, homeSelectedReadings());

        // The removal must reach the database before the activity finishes, or the restart could
        // still read two entries.
        waitForStored(1);
        activity.finish();
        // Clearing the singletons makes the restarted app load its favourites from storage, as a
        // new process would.
        resetInteractors();
        startApp();
        assertArrayEquals(new String[]{JUAN + " 2:1"}, homeSelectedReadings());
    }

    /** The favourites' stores: Room removes by the order its DAO declares; the file keeps order and text. */
    @Test
    public void favouriteStoresRemoveByTheDeclaredOrderAndKeepOrderAndText() throws Exception {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class,
                "biblia-latam-db").allowMainThreadQueries().build();
        db.favouriteDao().insert(new FavouriteVerse(JUAN, "juan", 3, 2));
        db.favouriteDao().deleteByDetails("juan", 3, 2);
        // The list is empty after the delete, which shows the delete's arguments matched the
        // inserted row's values.
        assertTrue(db.favouriteDao().getAll().isEmpty());
        db.close();

        FavoritosJsonInteractor file = FavoritosJsonInteractor.getInstance();
        BookEntry juan = new BookEntry(JUAN, 2, "juan", "nuevo", "Jn");
        file.addFavorito(juan, 2, 1);
        file.addFavorito(juan, 2, 3);
        // Verse 3 was added last and is at index 0, so this store also lists newest first.
        assertEquals(3, file.getFavouriteVerses().get(0).getVerse());
        assertEquals(3, file.getFavouriteVerses().get(0).getVerse());

        // The text holds quotes, a backslash and a newline, so it only survives the round trip if
        // toJson escapes all three.
        String content = "Dijo: \"paz\"\\\nY calló.";
        FavouriteVerse read = new Gson().fromJson(new FavouriteVerse(JUAN, "juan", 3, 2, content).toJson(), FavouriteVerse.class);
        assertEquals(content, read.getContent());
        assertEquals(JUAN, read.getBook());
    }

    @Test
    public void shareShowsTheCardCopiesItAndSendsItAsAPng() throws Exception {
        startApp();
        highlightVersesOneAndThree();
        click(R.id.ibShare);

        String card = ((TextView) view(R.id.contentTextView)).getText().toString();
        // Each verse appears as "name chapter:verse. text " in tap order, followed by a blank line
        // and the range "2:1-3" from the first to the last verse.
        assertEquals(JUAN + " 2:1. La palabra abre el camino. " + JUAN + " 2:3. La paz llega a cada casa. \n\n"
                + JUAN + " 2:1-3", card);

        // text() joins the visible labels of the button row, so this checks the three buttons and
        // their order.
        assertEquals("CopiarCompartirFondo", text((View) view(R.id.copyTextButton).getParent()));
        click(R.id.copyTextButton);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(card, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("TEXTO COPIADO", ShadowToast.getTextOfLatestToast());

        click(R.id.shareButton);
        // Sharing starts an activity instead of showing a screen, so the intent is taken from the
        // shadow activity.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is sent as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals("com.sollevo.biblialatprovider", image.getAuthority());
        assertEquals("shared_image.png", image.getLastPathSegment());
        byte[] png = Files.readAllBytes(new File(activity.getCacheDir(), "images/shared_image.png").toPath());
        // Every PNG file begins with byte 0x89 followed by the letters P, N, G.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));

        View cardArt = view(R.id.cardArt);
        // getCreatedFromResId gives the drawable resource the background was loaded from, so the
        // two templates can be compared by id.
        int before = shadowOf(cardArt.getBackground()).getCreatedFromResId();
        click(R.id.swapButton);
        int after = shadowOf(cardArt.getBackground()).getCreatedFromResId();
        assertEquals(R.drawable.template1, before);
        assertEquals(R.drawable.template2, after);
    }
}
