/*
 * Renders one book as a list row: bind shows the entry's name at the custom font size, and a tap
 * stores that entry in the shared OmniApp data instance before asking MainActivity for the chapter
 * fragment.
 */
package com.sollevo.biblialat.adapters;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.BookEntry;

public class BookViewHolder extends DecoViewHolder implements View.OnClickListener{

    BookEntry bookEntry;
    TextView title;

    public BookViewHolder(View itemView) {
        super(itemView);
        title= itemView.findViewById(R.id.bookTitle);
        itemView.setOnClickListener(this);
    }

    void bind(BookEntry book){
        // Kept so onClick can publish whichever book this recycled row was last bound to.
        bookEntry=book;
        title.setText(book.getNombre());
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,getCustomFontSize());
    }


    @Override
    public void onClick(View view) {
        OmniApp.getDataInstance().setBookEntry(bookEntry);
        // The context inherited from DecoViewHolder must be a MainActivity, or this cast throws
        // ClassCastException.
        MainActivity activity= (MainActivity) context;
        activity.sendToChapterFragment();
    }
}
