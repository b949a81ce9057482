package com.sollevo.biblialat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.Supplier;

/**
 * Starts the app from its launcher as a user does, and waits for the work it hands to threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MainActivity activity;

    /** The interactors are static singletons: each test starts with new ones, as a new process. */
    @Before
    public void resetInteractors() throws Exception {
        for (Class<?> singleton : new Class<?>[]{DataInteractor.class, SearchInteractor.class,
                SettingsInteractor.class, FavoritosInteractor.class}) {
            Field instance = singleton.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The launcher's splash, then the MainActivity that its timer opens. */
    protected MainActivity startApp() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.sollevo.biblialat");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass =
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition gives a value (not null, not false). */
    protected static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        fail("timed out");
        return null;
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The screen shown in the screen container. */
    protected Object screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    /** Waits until the list shows rows, and gives them. */
    protected View[] rows(int listId) throws InterruptedException {
        RecyclerView list = waitFor(() -> {
            RecyclerView l = activity.findViewById(listId);
            return l != null && l.getChildCount() > 0 ? l : null;
        });
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = list.getChildAt(i);
        return rows;
    }

    protected String[] rowTexts(int listId) throws InterruptedException {
        View[] rows = rows(listId);
        String[] texts = new String[rows.length];
        for (int i = 0; i < rows.length; i++) texts[i] = text(rows[i]);
        return texts;
    }

    /** Taps the row whose text is the given one. */
    protected void tapRow(int listId, String rowText) throws InterruptedException {
        for (View row : rows(listId)) {
            if (text(row).equals(rowText)) {
                row.performClick();
                idle();
                return;
            }
        }
        fail("no row " + rowText);
    }

    /** Books, the testament, the book, the chapter: the page of that chapter. */
    protected void openChapter(int testamentButton, String book, String chapter) throws InterruptedException {
        click(R.id.ibBooks);
        click(testamentButton);
        tapRow(R.id.bookListView, book);
        tapRow(R.id.chapterListView, chapter);
    }

    /** The text of a row: its TextView's, or the visible ones' joined; an image has none. */
    protected static String text(View row) {
        if (row instanceof TextView) return ((TextView) row).getText().toString();
        if (!(row instanceof ViewGroup)) return "";
        StringBuilder sb = new StringBuilder();
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) sb.append(text(child));
        }
        return sb.toString();
    }
}
