/*
 * Row holder for one search hit. It shows the book name with "Cap. chapter, verse" on a second
 * line and passes the entry to the search fragment when tapped.
 */
package com.sollevo.biblialat.adapters;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.SearchEntry;
import com.sollevo.biblialat.screens.SearchFragment;

import java.util.Locale;

public class SearchViewHolder extends DecoViewHolder implements View.OnClickListener {
    TextView bookTitle, bookName;
    SearchFragment searchFragment;
    private SearchEntry searchEntry;

    public SearchViewHolder(@NonNull View itemView, SearchFragment searchFragment) {
        super(itemView);
        this.searchFragment = searchFragment;
        bookTitle = itemView.findViewById(R.id.bookTitle);
        bookName = itemView.findViewById(R.id.bookName);
        itemView.setOnClickListener(this);
    }

    public void bind(SearchEntry searchEntry) {
        this.searchEntry = searchEntry;
        float customFontSize = getCustomFontSize();

        // The title size is in sp, unlike the name's dip, but the title is hidden anyway.
        bookTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, customFontSize);
        bookTitle.setVisibility(View.GONE);
        // Locale.US keeps the numbers ASCII, so chapter 3 verse 16 gives the second line "Cap. 3,
        // 16".
        bookName.setText(String.format(Locale.US, "%s\nCap. %d, %d",
                searchEntry.getNombre(), searchEntry.getChapter(), searchEntry.getVerse()));
        bookName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, customFontSize);
    }

    @Override
    public void onClick(View v) {
        // Forwards the entry from the latest bind, so a row must be bound before it is tapped.
        searchFragment.clickItemWithSearch(searchEntry);
    }
}
