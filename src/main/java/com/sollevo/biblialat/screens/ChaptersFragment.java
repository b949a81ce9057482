/*
 * Shows the chapters of the book currently stored on the shared data instance. It registers as
 * book listener, adds a banner capped at 60 dp, shows a loading layout and requests the book's
 * detail. showBookDetails then sets the title, records the book as the last one read and fills the
 * adapter on the UI thread. The request repeats on every resume, and tapping a chapter opens the
 * page screen at verse 1.
 */
package com.sollevo.biblialat.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sollevo.biblialat.DataInteractor;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.SettingsInteractor;
import com.sollevo.biblialat.adapters.ChapterEntryViewAdapter;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookDetailChapter;
import com.sollevo.biblialat.entities.BookEntry;

public class ChaptersFragment extends BaseAdFragment implements ChapterEntryViewAdapter.ChapterEntryViewListener, DataInteractor.BookListener, SettingsInteractor.FontSizeListener {
    RecyclerView recyclerView;
    ChapterEntryViewAdapter adapter;
    MainActivity mainActivity;
    LinearLayout loadingLayout;
    TextView titleTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chapters, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        OmniApp.getSettingsInteractor().setFontSizeListener(this);
        OmniApp.getDataInstance().setBookListener(this);
        // This local shadows the field and comes from getActivity; showBookDetails checks the
        // field, which onAttach sets.
        MainActivity mainActivity = (MainActivity) getActivity();
        setAdViewLimited(mainActivity, view,60);

        loadingLayout = view.findViewById(R.id.loadingLayout);
        loadingLayout.setVisibility(View.VISIBLE);
        titleTextView = view.findViewById(R.id.titleTextView);
        recyclerView = view.findViewById(R.id.chapterListView);
        adapter = new ChapterEntryViewAdapter();
        adapter.setChapterEntryViewListener(this);
        recyclerView.setAdapter(adapter);
        // Tags crash reports with the current screen.
        FirebaseCrashlytics.getInstance().setCustomKey("screen", "ChaptersFragment");
        reloadScreen();
    }

    public void showBookDetails(BookDetail bookDetail) {
        // Results that arrive before onAttach are ignored.
        if (mainActivity == null) return;
        mainActivity.runOnUiThread(() -> {
            // Reads the entry that BooksFragment or FavoritosFragment stored before navigating
            // here.
            BookEntry bookEntry = OmniApp.getDataInstance().getBookEntry();
            String bookName = bookEntry.getNombre();
            String bookPath = bookEntry.getPath();

            titleTextView.setText(bookName);
            mainActivity.saveLastBook(bookPath, bookName);

            adapter.setBookDetail(bookDetail);
            loadingLayout.setVisibility(View.GONE);
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs after onViewCreated, so the detail is requested there again,
        // and once more on each later return to this screen.
        reloadScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void reloadScreen() {
        OmniApp.getDataInstance().getCurrentBookDetail(getContext());
    }

    public void onChapterSelected(BookDetailChapter chapterDetail) {
        // Opens the selected chapter starting at verse 1.
        mainActivity.sendToPageFragment(chapterDetail.getCapitulo(), 1);
    }
}
