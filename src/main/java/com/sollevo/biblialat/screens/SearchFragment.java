/*
 * Runs a text search, lists the results, and opens the chosen result's book at its chapter and
 * verse. The button starts the search through the search instance, which reports back in
 * showfilterList. The adapter calls clickItemWithSearch, which stores the chosen entry and
 * requests the book detail, and the answer arrives in showBookDetails. That callback reads
 * mSelectedSearch, so the selection must be stored before the request is made.
 */
package com.sollevo.biblialat.screens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.AppData;
import com.sollevo.biblialat.DataInteractor;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.SearchInteractor;
import com.sollevo.biblialat.SettingsInteractor;
import com.sollevo.biblialat.adapters.SearchEntryViewAdapter;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.SearchEntry;
import com.sollevo.biblialat.entities.SearchEntryList;

public class SearchFragment extends BaseAdFragment implements SearchInteractor.FilterListener, DataInteractor.BookListener, SettingsInteractor.FontSizeListener, View.OnClickListener
{

    MainActivity mainActivity;

    RecyclerView searchrecyclerView;
    EditText searchBox;
    Button buscarButton;
    SearchEntryViewAdapter adapter;
    TextView mensajeTextView;

    /**
     * The chosen result; its chapter and verse decide where the page screen opens.
     */
    SearchEntry mSelectedSearch;
    ProgressBar progressBar;



    public static SearchFragment newInstance() {
        return new SearchFragment();
    }


    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        mainActivity = (MainActivity)context;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Search results are delivered to showfilterList.
        OmniApp.getSearchInstance().setFilterListener(this);
        // Created in onCreate, so the same adapter is reattached when the view is rebuilt.
        adapter =  new SearchEntryViewAdapter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_search, container, false);

    }





    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        OmniApp.getDataInstance().setBookListener(this);

        searchrecyclerView = view.findViewById(R.id.searchrecyclerView);
        searchBox = view.findViewById(R.id.searchBox);
        buscarButton = view.findViewById(R.id.buscarButton);
        progressBar = view.findViewById(R.id.indeterminateBar);
        mensajeTextView = view.findViewById(R.id.mensajeTextView);

        buscarButton.setOnClickListener(this);

        // Gives the adapter a back-reference so a tapped item can call clickItemWithSearch.
        adapter.setSearchFragment(this);

        searchrecyclerView.setAdapter(adapter);


        OmniApp.getSettingsInteractor().setFontSizeListener(this);

    }


    @Override
    public void onResume()
    {
        super.onResume();
       mainActivity.actualizarBarra(MainActivity.BarraInferior.SEARCH);
    }



    @Override
    public void showfilterList(SearchEntryList bookEntries)
    {

        // Hides the spinner shown in onClick and swaps in the new results; an empty list reveals
        // the message view, which onClick hides again before the next search.
        progressBar.setVisibility(View.GONE);
        adapter.setBookEntries(bookEntries);
        searchrecyclerView.setAdapter(adapter);

        if( bookEntries.isEmpty() )
            mensajeTextView.setVisibility(View.VISIBLE);
    }



    public void clickItemWithSearch(SearchEntry searchEntry)
    {
        mSelectedSearch = searchEntry;
        OmniApp.getDataInstance().getBookDetail(getContext(), searchEntry.getPath() );
    }



    @Override
    public void showBookDetails(BookDetail bookDetail)
    {
        if( getActivity() == null)
            return;

        MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.runOnUiThread(() -> {
            // Records the chosen book and publishes a BookEntry built from its path, which the
            // page screen reads before opening at the stored result's chapter and verse.
            mainActivity.saveLastBook(  bookDetail.getPath(), bookDetail.getBookName() );
            BookEntry bookEntry = AppData.bookEntryfrom( bookDetail.getPath());
            OmniApp.getDataInstance().setBookEntry( bookEntry );
            mainActivity.sendToPageFragment(mSelectedSearch.getChapter(), mSelectedSearch.getVerse());
        });

    }



    @Override
    public void reloadScreen()
    {

        if(getActivity() == null)
            return;

        MainActivity mainActivity = (MainActivity)getActivity();
        float fontSize = mainActivity.getCustomFontSize();

        // The search box text sits 1.5 dp below the chosen size, so 16 gives 14.5 dp.
        searchBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize - 1.5f);
    }


    @Override
    public void onClick(View v)
    {
        if (v == buscarButton)
        {
            // Queries of three characters or fewer are ignored; at least four are needed.
            if(searchBox.getText().length() > 3)
            {
                mensajeTextView.setVisibility(View.GONE);
                // Old results are cleared and the spinner shown before the search starts, since
                // showfilterList hides the spinner when results arrive.
                adapter.newSearch();
                progressBar.setVisibility(View.VISIBLE);
                OmniApp.getSearchInstance().startSearch(getContext(), searchBox.getText().toString());
            }
        }
    }

}
