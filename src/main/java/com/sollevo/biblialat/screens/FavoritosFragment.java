/*
 * Lists saved favourite verses and opens one in the reader. It registers with the shared
 * favourites, settings and data instances, then asks for the favourites, which arrive through
 * reloadFav and fill the adapter on the UI thread. Tapping a verse stores it in
 * mSelectedFavouriteVerse and requests its book's detail. When showBookDetails receives that
 * detail, it records the book as last read, stores a book entry built from the path and opens the
 * page screen at the verse's chapter and verse. The list reloads on every resume.
 */
package com.sollevo.biblialat.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.AppData;
import com.sollevo.biblialat.DataInteractor;
import com.sollevo.biblialat.FavoritosInteractor;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.SettingsInteractor;
import com.sollevo.biblialat.adapters.FavEntryViewAdapter;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.FavouriteVerse;

import java.util.ArrayList;

public class FavoritosFragment extends LoadingFragment implements FavoritosInteractor.FavListener, DataInteractor.BookListener, SettingsInteractor.FontSizeListener{

    MainActivity mainActivity;
    RecyclerView recyclerViewFavs;
    FavEntryViewAdapter adapter;
    /**
     * Set by onClickfavouriteVerse and read by showBookDetails once the book detail arrives.
     */
    FavouriteVerse mSelectedFavouriteVerse;

    public static FavoritosFragment newInstance() {
        FavoritosFragment fragment = new FavoritosFragment();
        Bundle args = new Bundle();
        // The arguments are an empty bundle; no code here reads them.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favoritos, container, false);
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new FavEntryViewAdapter();
        recyclerViewFavs = view.findViewById(R.id.recyclerViewFavs);
        adapter.setFavoritosFragment(this);

        OmniApp.getFavInstance().setFavListener(this);
        OmniApp.getSettingsInteractor().setFontSizeListener(this);
        OmniApp.getDataInstance().setBookListener(this);
        reloadScreen();
    }

    @Override
    public void reloadFav(ArrayList<FavouriteVerse> favouriteVerses) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setFavouriteVerses(favouriteVerses);
                // The adapter is attached to the RecyclerView only here, so the list stays empty
                // until the first favourites arrive.
                recyclerViewFavs.setAdapter(adapter);
            }
        });
    }

    public void onClickfavouriteVerse(FavouriteVerse favouriteVerse) {
        mSelectedFavouriteVerse = favouriteVerse;
        String bookPath = favouriteVerse.getPath();
        OmniApp.getDataInstance().getBookDetail(getContext(),bookPath);
    }

    public void showBookDetails(BookDetail bookDetail) {
        // Uses getActivity rather than the field, so a detached fragment returns early.
        if (getActivity() == null) return;
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.runOnUiThread(() -> {
            mainActivity.saveLastBook(mSelectedFavouriteVerse.getPath(), mSelectedFavouriteVerse.getBook());
            // The entry is rebuilt from the path so that the data instance's current book matches
            // the favourite before the page screen opens.
            BookEntry bookEntry =  AppData.bookEntryfrom(mSelectedFavouriteVerse.getPath());
            OmniApp.getDataInstance().setBookEntry(bookEntry);
            mainActivity.sendToPageFragment(mSelectedFavouriteVerse.getChapter(), mSelectedFavouriteVerse.getVerse());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void reloadScreen() {
        // Skips loading when the fragment is detached.
        if (getContext() == null) return;
        OmniApp.getFavInstance().loadFavoritos();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }
}
