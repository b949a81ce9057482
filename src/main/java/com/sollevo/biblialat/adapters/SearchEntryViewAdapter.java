/*
 * Holds search results as rows shown by SearchViewHolder, which reports taps to the search
 * fragment given at row creation. newSearch empties the results. setBookEntries replaces them with
 * a copy of the given list.
 */
package com.sollevo.biblialat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.SearchEntry;
import com.sollevo.biblialat.screens.SearchFragment;

import java.util.ArrayList;

public class SearchEntryViewAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    ArrayList<SearchEntry> bookEntries = new ArrayList<>();
    SearchFragment searchFragment;

    public void setSearchFragment(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    /**
     * Only clears the data. The RecyclerView redraws once it is next notified.
     */
    public void newSearch() {
        bookEntries.clear();
    }

    /**
     * Copies the elements, so the caller may reuse its list afterwards. No notify call is made
     * here.
     */
    public void setBookEntries(ArrayList<SearchEntry> bookEntries) {
        this.bookEntries.clear();
        this.bookEntries.addAll(bookEntries);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item, viewGroup, false);
        // The search fragment must be set before rows are created, because each holder keeps the
        // value it gets here.
        return new SearchViewHolder(v, searchFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, int position) {
        searchViewHolder.bind(bookEntries.get(position));
    }

    @Override
    public int getItemCount() {
        return bookEntries.size();
    }
}
