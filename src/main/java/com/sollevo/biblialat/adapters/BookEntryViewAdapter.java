/*
 * Shows a list of book entries as rows whose text is the entry name, sized by the user's font
 * preference, and reports taps through a listener. setEntries copies the given entries into the
 * adapter's own list and redraws every row. Each bind then ties that row's click to the entry it
 * currently shows.
 */
package com.sollevo.biblialat.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.BookEntryList;

import java.util.ArrayList;
import java.util.List;

public class BookEntryViewAdapter extends RecyclerView.Adapter<BookEntryViewAdapter.BookViewHolder> {

    /**
     * The adapter keeps its own list and refills it in place, so the caller's collection is never
     * held.
     */
    List<BookEntry> entries = new ArrayList<>();
    BookEntryViewListener bookEntryViewListener;

    public void setBookEntryViewListener(BookEntryViewListener bookEntryViewListener) {
        this.bookEntryViewListener = bookEntryViewListener;
    }

    public void setEntries(BookEntryList entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        // Redraws all rows, since the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.book_item, viewGroup, false);
        return new BookViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder bookViewHolder, int pos) {
        final BookEntry entry = entries.get(pos);
        bookViewHolder.bind(entry);

        // The listener is set again on each bind so a recycled row reports the entry it now shows.
        // The null check runs at click time, so the listener may be set after rows are bound.
        bookViewHolder.itemView.setOnClickListener(view -> {
            if (bookEntryViewListener != null)
                bookEntryViewListener.onBookSelected(entry);
        });
    }

    @Override
    public int getItemCount() { return entries.size(); }

    public static class BookViewHolder extends DecoViewHolder {
        TextView title;
        BookEntry bookEntry;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.bookTitle);
        }

        /**
         * The font size is read again on every bind, so a changed preference shows on rows as they
         * rebind.
         */
        void bind (BookEntry bookEntry) {
            this.bookEntry = bookEntry;
            title.setText(bookEntry.getNombre());
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getCustomFontSize());
        }
    }

    public interface BookEntryViewListener {
        void onBookSelected(BookEntry bookEntry);
    }
}
