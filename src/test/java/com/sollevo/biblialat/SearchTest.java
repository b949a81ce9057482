/*
 * Robolectric tests of the search screen and of SearchInteractor. A query is typed through the
 * bar, then the hit count, progress bar, message and row texts are checked, including that a
 * tapped hit opens its page. Other tests cover short queries, queries whose words never share a
 * verse, and a book name in the query limiting the search to that book.
 */
package com.sollevo.biblialat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.entities.SearchEntry;
import com.sollevo.biblialat.entities.SearchEntryList;
import com.sollevo.biblialat.screens.PageFragment;
import com.sollevo.biblialat.screens.SearchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SearchTest extends AppTestBase {

    private void search(String query) {
        click(R.id.ibSearch);
        ((EditText) view(R.id.searchBox)).setText(query);
        click(R.id.buscarButton);
    }

    private int hits() {
        // The adapter counts all hits, not only the rows the list has laid out.
        return ((RecyclerView) view(R.id.searchrecyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void aWordListsTheLastFiftyHitsAndATapOpensThePage() throws Exception {
        startApp();
        search("camino");
        assertTrue(screen() instanceof SearchFragment);
        // The search runs off the main thread, so hits appear only after waiting.
        waitFor(() -> hits() > 0);
        // "camino" matches more verses than this, and the list keeps 50 of them.
        assertEquals(50, hits());
        assertEquals(View.GONE, view(R.id.indeterminateBar).getVisibility());
        String[] rows = rowTexts(R.id.searchrecyclerView);
        // Each row shows the book name, a newline, then "Cap. chapter, verse".
        assertEquals("Evangelio según Mateo\nCap. 1, 1", rows[0]);
        assertEquals("Evangelio según Mateo\nCap. 2, 1", rows[1]);

        tapRow(R.id.searchrecyclerView, rows[1]);
        waitFor(() -> screen() instanceof PageFragment);
        assertTrue(rowTexts(R.id.versesListView)[0].startsWith("Evangelio según Mateo\nCapítulo 2\n"));
    }

    @Test
    public void shortInputDoesNothingAndNoHitShowsTheMessage() throws Exception {
        startApp();
        // A three-letter query starts no search: neither the progress bar nor the message appears.
        search("paz");
        assertEquals(View.GONE, view(R.id.indeterminateBar).getVisibility());
        assertEquals(View.GONE, view(R.id.mensajeTextView).getVisibility());

        // Each word is in many verses, but no verse holds both.
        ((EditText) view(R.id.searchBox)).setText("camino esperanza");
        click(R.id.buscarButton);
        // The progress bar disappears when the search ends, so its GONE state marks completion
        // here.
        waitFor(() -> view(R.id.indeterminateBar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(R.id.mensajeTextView).getVisibility());
        assertEquals(0, hits());
    }

    @Test
    public void aBookNameInTheQuerySearchesThatBookAlone() {
        SearchEntryList hits = SearchInteractor.getInstance()
                .searchWordsInBible(RuntimeEnvironment.getApplication(), "job paz");
        assertEquals(2, hits.size());
        for (SearchEntry hit : hits) {
            // The path of each hit is the book's asset name, "job".
            assertEquals("job", hit.getPath());
            assertEquals(3, hit.getVerse());
        }
    }
}
