/*
 * Renders one chapter number as a list row at the custom font size, and a tap asks the hosting
 * MainActivity to open the page fragment for that chapter.
 */
package com.sollevo.biblialat.adapters;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.BookDetailChapter;

import java.util.Locale;

public class ChapterViewHolder extends DecoViewHolder implements View.OnClickListener {


    /**
     * Null until bind runs, so bind must precede any tap.
     */
    BookDetailChapter chapterDetail;
    TextView title;


    ChapterViewHolder(View itemView) {
        super(itemView);
        title= itemView.findViewById(R.id.bookTitle);
        itemView.setOnClickListener(this);
    }

    void bind(BookDetailChapter bookDetailChapter){
        chapterDetail=bookDetailChapter;
        // Locale.US keeps the digits ASCII on every device locale, so chapter 12 always shows as
        // "12".
        title.setText(String.format(Locale.US,"%d",bookDetailChapter.getCapitulo()));
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getCustomFontSize());
    }


    @Override
    public void onClick(View view) {
        MainActivity activity= (MainActivity) context;
        // Passes the bound chapter number and a fixed 1 as the second argument.
        activity.sendToPageFragment(chapterDetail.getCapitulo(),1);

    }
}
