/*
 * Lists the books of the Bible. When its view is created it shows a loading layout, attaches a
 * BookEntryViewAdapter and asks the shared data instance for the book list, registering itself as
 * the listener that receives it. The answer arrives through bibleLoaded, which fills the adapter
 * on the UI thread and hides the loading layout. Picking a book stores it on the data instance and
 * moves to the chapters screen, which reads it from there.
 */
package com.sollevo.biblialat.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.DataInteractor;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.SettingsInteractor;
import com.sollevo.biblialat.adapters.BookEntryViewAdapter;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.BookEntryList;

public class BooksFragment extends BaseAdFragment implements
        SettingsInteractor.FontSizeListener,
        DataInteractor.BibleListener, BookEntryViewAdapter.BookEntryViewListener {

    public RecyclerView recyclerView;
    public BookEntryViewAdapter adapter;
    MainActivity mainActivity;
    LinearLayout loadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_books, container, false);
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingLayout = view.findViewById(R.id.loadingLayout);
        loadingLayout.setVisibility(View.VISIBLE);
        adapter = new BookEntryViewAdapter();
        adapter.setBookEntryViewListener(this);
        recyclerView = view.findViewById(R.id.bookListView);
        recyclerView.setAdapter(adapter);
        OmniApp.getSettingsInteractor().setFontSizeListener(this);
        reloadScreen();
    }

    public void reloadScreen() {
        OmniApp.getDataInstance().setBibleListener(this);
        // The listener is set before the request so the result has a receiver.
        OmniApp.getDataInstance().getMiListaLibrosPorTestamento();
    }

    public void bibleLoaded(BookEntryList entries) {
        // mainActivity is set in onAttach; a result that arrives before attach is dropped.
        if (mainActivity == null) return;
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setEntries(entries);
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    public void onBookSelected(BookEntry bookEntry) {
        // The chosen entry is stored before navigating because ChaptersFragment reads it from the
        // data instance to show the title and path.
        OmniApp.getDataInstance().setBookEntry(bookEntry);
        mainActivity.sendToChapterFragment();
    }
}
