/*
 * Lists the chapters of one book as numbered rows and reports a tapped chapter to a listener.
 * setBookDetail replaces the rows with the book's chapter list and redraws them. Each bind formats
 * the chapter number and ties the row's click to that chapter. The chapter layout is searched for
 * the same text view id that book rows use.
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
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookDetailChapter;

import java.util.ArrayList;
import java.util.Locale;

public class ChapterEntryViewAdapter extends RecyclerView.Adapter<ChapterEntryViewAdapter.ChapterViewHolder> {

    ArrayList<BookDetailChapter> chapterDetails = new ArrayList<>();
    ChapterEntryViewListener chapterEntryViewListener;

    public void setChapterEntryViewListener(ChapterEntryViewListener chapterEntryViewListener) {
        this.chapterEntryViewListener = chapterEntryViewListener;
    }

    /**
     * bookDetail and its chapter list must be non-null, since addAll of a null collection throws.
     * An empty list leaves zero rows.
     */
    public void setBookDetail(BookDetail bookDetail) {
        this.chapterDetails.clear();
        this.chapterDetails.addAll(bookDetail.getContenido());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chapter_item, viewGroup, false);
        return new ChapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder chapterViewHolder, int pos) {
        final BookDetailChapter chapterDetail = chapterDetails.get(pos);
        chapterViewHolder.bind(chapterDetail);

        // Set again on every bind so a recycled row clicks through to its current chapter. The
        // listener is checked at click time, not at bind time.
        chapterViewHolder.itemView.setOnClickListener(view -> {
            if (chapterEntryViewListener != null)
                chapterEntryViewListener.onChapterSelected(chapterDetail);
        });
    }

    @Override
    public int getItemCount() { return chapterDetails.size(); }

    public static class ChapterViewHolder extends DecoViewHolder {
        TextView title;
        BookDetailChapter chapterDetail;

        ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.bookTitle);
        }

        void bind (BookDetailChapter chapterDetail) {
            this.chapterDetail = chapterDetail;
            // Locale.US keeps the digits ASCII whatever the device locale, so chapter 12 shows as
            // 12.
            title.setText(String.format(Locale.US, "%d", chapterDetail.getCapitulo()));
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getCustomFontSize());
        }
    }

    public interface ChapterEntryViewListener {
        void onChapterSelected(BookDetailChapter chapterDetail);
    }
}
