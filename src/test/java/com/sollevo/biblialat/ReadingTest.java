/*
 * Robolectric tests of reading: opening a chapter through Books, moving between chapters with the
 * tap zones and a fling, and Back to the chapter list. Other tests cover the Home tile that
 * reopens the last reading and a book read from its asset surviving a Parcel round trip. The
 * heading row 0 of the verse list tells which chapter is shown.
 */
package com.sollevo.biblialat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevo.biblialat.components.HomeItem;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.screens.ChaptersFragment;
import com.sollevo.biblialat.screens.PageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ReadingTest extends AppTestBase {

    private static final String JUAN = "Evangelio según Juan";

    private String heading() throws InterruptedException {
        return rowTexts(R.id.versesListView)[0];
    }

    /** A fast leftward, slightly downward swipe below the verses. */
    private static void flingLeft(View page) {
        // The gesture starts 10 px above the page's bottom and moves 200 px left and 6 px down in
        // 20 ms, a mostly horizontal, fast swipe.
        int y = page.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y - 6, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, y - 3, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, y, 0));
        idle();
    }

    @Test
    public void booksTestamentBookChapterShowsThePageAndTheZonesMove() throws Exception {
        startApp();
        openChapter(R.id.nuevoButton, JUAN, "2");
        assertTrue(screen() instanceof PageFragment);
        String[] page = rowTexts(R.id.versesListView);
        // The heading row joins the book name, "Capítulo 2" and the chapter's subtitle with
        // newlines.
        assertEquals(JUAN + "\nCapítulo 2\nSegunda parte de " + JUAN, page[0]);
        // There are four rows: the heading and three verses.
        assertEquals(4, page.length);
        assertEquals("2:3 " + JUAN + " 2:3. La paz llega a cada casa.", page[3]);

        // From chapter 2 the previous zone goes to chapter 1. A second tap stays on chapter 1
        // because no chapter comes before it.
        click(R.id.previosPageZone);
        assertTrue(heading().startsWith(JUAN + "\nCapítulo 1\n"));
        click(R.id.previosPageZone);
        assertTrue(heading().startsWith(JUAN + "\nCapítulo 1\n"));
        // A leftward fling moves to the next chapter, here back to 2.
        flingLeft(((Fragment) screen()).requireView());
        assertTrue(heading().startsWith(JUAN + "\nCapítulo 2\n"));

        // Chapter changes inside the page add no back stack entry, so one Back reaches the chapter
        // list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(screen() instanceof ChaptersFragment);
        // The chapter list loads its book on a thread, then sets the title.
        assertEquals(JUAN, waitFor(() -> {
            String title = ((android.widget.TextView) view(R.id.titleTextView)).getText().toString();
            return title.isEmpty() ? null : title;
        }));
    }

    @Test
    public void homeShowsTheLastReadingAndReopensIt() throws Exception {
        startApp();
        HomeItem lastReading = view(R.id.lastReading);
        // Before anything is read, the saved book is empty and the tile stays hidden.
        assertEquals(View.GONE, lastReading.getVisibility());

        openChapter(R.id.nuevoButton, JUAN, "2");
        // This waits until the page has loaded its verses.
        rows(R.id.versesListView);
        // Chapter 2 is the last one of the book file: next stays on it.
        click(R.id.nextPageZone);
        assertTrue(heading().startsWith(JUAN + "\nCapítulo 2\n"));

        click(R.id.ibHome);
        HomeItem tile = waitFor(() -> {
            HomeItem t = view(R.id.lastReading);
            return t.getVisibility() == View.VISIBLE ? t : null;
        });
        // The tile shows the book's short name and the chapter, for example "Jn, Cap. 2".
        assertEquals("Jn, Cap. 2", ((android.widget.TextView) tile.findViewById(R.id.textView1)).getText().toString());

        tile.performClick();
        waitFor(() -> screen() instanceof PageFragment);
        assertTrue(heading().startsWith(JUAN + "\nCapítulo 2\n"));
    }

    @Test
    public void aBookFromItsFileComesBackFromAParcel() {
        BookDetail book = OmniApp.getDataInstance().sacarAssetLibro(RuntimeEnvironment.getApplication(), "juan").get();
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(book, 0);
        // The parcel has to be rewound to position 0 before it is read back.
        parcel.setDataPosition(0);
        BookDetail back = parcel.readParcelable(BookDetail.class.getClassLoader(), BookDetail.class);
        assertEquals(book.getChapterContent(2).getTitulo(), back.getChapterContent(2).getTitulo());
        // Index 2 of the verse list is verse 3 of the chapter.
        assertEquals(book.getChapterContent(2).getVersiculos().get(2).getContenido(),
                back.getChapterContent(2).getVersiculos().get(2).getContenido());
    }
}
