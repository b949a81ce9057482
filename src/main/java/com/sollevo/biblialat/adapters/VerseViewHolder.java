/*
 * Renders one row of a chapter view: either a verse with a bold, coloured "chapter:verse" prefix,
 * or the three-line chapter headline. A tap on a verse toggles it as a favourite. The adapter sets
 * chapterNumber and bookEntry before calling bind or bindTitle. isVerse records which kind of row
 * was last bound, so clicks on the headline row do nothing. Favourite state lives in the
 * favourites instance from OmniApp. isHighlighted mirrors that state for this row and picks the
 * background colour.
 */
package com.sollevo.biblialat.adapters;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.BookDetailVerse;
import com.sollevo.biblialat.entities.BookEntry;

import java.util.Locale;

public class VerseViewHolder extends DecoViewHolder implements View.OnClickListener {
    TextView versesTextView;
    BookDetailVerse verse;
    /**
     * Local copy of the favourite flag. Each tap flips it without asking the store again.
     */
    boolean isHighlighted;
    /**
     * False while the row holds the headline. It decides whether a tap toggles a favourite.
     */
    boolean isVerse = true;
    int chapterNumber;
    BookEntry bookEntry;

    public VerseViewHolder(@NonNull View itemView, int chapterNumber, BookEntry bookEntry) {
        super(itemView);
        this.bookEntry = bookEntry;
        this.chapterNumber = chapterNumber;
        versesTextView = itemView.findViewById(R.id.versesTextView);
        itemView.setOnClickListener(this);
    }

    void bind(BookDetailVerse verse, boolean isFav) {
        isVerse = true;
        isHighlighted = isFav;
        this.verse = verse;

        CharSequence verseText = createVerse(verse);
        versesTextView.setText(verseText);

        if (isHighlighted) {
            // Both branches set a background, because a recycled row may still carry the other
            // colour.
            versesTextView.setBackgroundColor(getFeaturedColor(R.color.colorHighlight));
        } else {
            versesTextView.setBackgroundColor(getFeaturedColor(R.color.transparent));
        }
    }

    void bindTitle(String chapterTitle) {
        isVerse = false;
        // bookEntry must be set before this call, or reading its name fails.
        final String book = bookEntry.getNombre();
        CharSequence verseText = createTitle(chapterTitle, chapterNumber, book);
        versesTextView.setText(verseText);
        versesTextView.setBackgroundColor(getFeaturedColor(R.color.transparent));
    }

    @Override
    public void onClick(View v) {
        if (isVerse) {
            // getVersiculo must hold a decimal integer, or parseInt throws NumberFormatException.
            int verseNumber = Integer.parseInt(verse.getVersiculo());
            // The flag is flipped first, then the store and the background are brought in line
            // with the new value.
            isHighlighted = !isHighlighted;
            if (isHighlighted) {
                OmniApp.getFavInstance().addFavorito(bookEntry, chapterNumber, verseNumber);
                OmniApp.getFavInstance().addSharedVerse(bookEntry, chapterNumber, verseNumber, verse.getContenido());
                versesTextView.setBackgroundColor(getFeaturedColor(R.color.colorHighlight));
            } else {
                OmniApp.getFavInstance().removeFavorito(bookEntry, chapterNumber, verseNumber);
                OmniApp.getFavInstance().removeSharedVerse(bookEntry, chapterNumber, verseNumber);
                versesTextView.setBackgroundColor(getFeaturedColor(R.color.transparent));
            }
        }
    }

    private CharSequence createVerse(BookDetailVerse verse) {
        final float customFontSize = getCustomFontSize();
        // For example, chapter 3 and verse "16" give the prefix "3:16".
        String before = String.format(Locale.US, "%d:%s", chapterNumber, verse.getVersiculo());
        // Line breaks inside the text become spaces, so "a\nb" becomes "a b".
        String after = verse.getContenido().replace("\n", " ");
        final String verseAndText = String.format("%s %s", before, after);
        SpannableStringBuilder sb = new SpannableStringBuilder(verseAndText);
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                0, before.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getFeaturedColor(R.color.colorVerseNumber)),
                0, before.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The text colour starts at the space after the prefix. With "3:16" the prefix covers 0 to
        // 4 and the text runs from 4 to the end.
        sb.setSpan(new ForegroundColorSpan(getFeaturedColor(R.color.colorParagraph)),
                before.length(), verseAndText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The float size is cut to whole dip, so 16.7 becomes 16.
        sb.setSpan(new AbsoluteSizeSpan((int) customFontSize, true),
                0, verseAndText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // subSequence returns a separate spanned copy, so the view does not share this builder.
        return sb.subSequence(0, sb.length());
    }

    private CharSequence createTitle(String chapterTitle, int chapterNumber, String book) {
        final float customFontSize = getCustomFontSize();
        // Three lines: the book name, "Capítulo" with the number, and the chapter title with its
        // own line breaks turned into spaces.
        String verseAndText = String.format(Locale.US,"%s\nCapítulo %d\n%s",
                book,
                chapterNumber,
                chapterTitle.replace("\n", " "));
        SpannableStringBuilder sb = new SpannableStringBuilder(verseAndText);
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                0, verseAndText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getFeaturedColor(R.color.colorHeadline)),
                0, verseAndText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The headline is three units larger than verses, so a size of 16 gives 19 dip.
        sb.setSpan(new AbsoluteSizeSpan((int) (customFontSize + 3f), true),
                0, verseAndText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sb.subSequence(0, sb.length());
    }
}
