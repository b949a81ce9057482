/*
 * Shows one chapter as a headline row followed by one row per verse, highlighting verses stored as
 * favourites. setBookEntry and setChapterDetail must both run before rows bind: the title and the
 * favourite lookups read the book, and the chapter fixes the row count. Binding also adds each
 * favourite verse's text to the shared verses of the favourites instance, which VerseViewHolder
 * updates on taps.
 */
package com.sollevo.biblialat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.BookDetailChapter;
import com.sollevo.biblialat.entities.BookDetailVerse;
import com.sollevo.biblialat.entities.BookEntry;

public class VerseEntryViewAdapter extends RecyclerView.Adapter<VerseViewHolder> {

    private BookEntry bookEntry;

    private String chapterTitle;
    private int chapterNumber;
    private BookDetailChapter chapterDetail;

    /**
     * Rows take the book and the chapter when they are bound.
     */
    public void setBookEntry(BookEntry bookEntry) {
        // Called on the favourites instance before the book changes, ahead of the binds that add
        // shared verses.
        OmniApp.getFavInstance().initSharedVerse();
        this.bookEntry = bookEntry;
    }

    public void setChapterDetail(BookDetailChapter chapterDetail) {
        this.chapterDetail = chapterDetail;
        // The number and title are cached so each bind reads them directly instead of from the
        // chapter.
        this.chapterNumber = chapterDetail.getCapitulo();
        this.chapterTitle = chapterDetail.getTitulo();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VerseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.verse_item, viewGroup, false);
        // These construction values are overwritten on every bind below.
        return new VerseViewHolder(v, chapterNumber, bookEntry);
    }

    @Override
    public void onBindViewHolder(@NonNull VerseViewHolder verseViewHolder, final int position) {
        // A recycled row may have shown another chapter.
        verseViewHolder.chapterNumber = chapterNumber;
        verseViewHolder.bookEntry = bookEntry;
        // Row 0 is the headline, so verse rows are shifted by one.
        if (position > 0) {
            final BookDetailVerse verse = chapterDetail.getVersiculos().get(position - 1);

            // The row position is used as the verse number here. Row 3 reads list item 2 and asks
            // about verse 3.
            boolean isFav = OmniApp.getFavInstance().isFavorito(bookEntry, chapterNumber, position);

            // Only favourite verses are added to the shared verses as rows bind.
            if (isFav)
                OmniApp.getFavInstance().addSharedVerse(bookEntry, chapterNumber, position, verse.getContenido());

            verseViewHolder.bind(verse, isFav);
        } else {
            verseViewHolder.bindTitle(chapterTitle);
        }
    }

    @Override
    public int getItemCount() {
        // one for titles row
        return chapterDetail != null ? chapterDetail.getVersiculos().size() + 1 : 0;
    }
}
