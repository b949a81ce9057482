/*
 * Row holder for one favourite verse. It shows book, chapter and verse through a string template
 * at the user's font size, and on a tap it hands the verse back to the favourites fragment.
 */
package com.sollevo.biblialat.adapters;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.FavouriteVerse;
import com.sollevo.biblialat.screens.FavoritosFragment;

public class FavViewHolder extends DecoViewHolder implements View.OnClickListener {
    TextView bookTitle, bookName;
    FavoritosFragment favoritosFragment;
    FavouriteVerse favouriteVerse;

    public FavViewHolder(@NonNull View itemView, FavoritosFragment favoritosFragment) {
        super(itemView);
        this.favoritosFragment = favoritosFragment;
        bookTitle = itemView.findViewById(R.id.bookTitle);
        bookName = itemView.findViewById(R.id.bookName);
        itemView.setOnClickListener(this);
    }

    public void bind(FavouriteVerse favouriteVerse) {
        this.favouriteVerse = favouriteVerse;

        float customFontSize = getCustomFontSize();

        bookName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, customFontSize);
        // Set one unit below the name, for example 15 for a size of 16, though the view is hidden
        // right after.
        bookTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, customFontSize - 1f);
        bookTitle.setVisibility(View.GONE);

        // fav_template must take the book, chapter and verse arguments in that order.
        bookName.setText(String.format(context.getString(R.string.fav_template),
                favouriteVerse.getBook(),
                favouriteVerse.getChapter(),
                favouriteVerse.getVerse()));
    }

    @Override
    public void onClick(View v) {
        // A tap that comes before the first bind has no verse to report.
        if (favouriteVerse == null) return;
        favoritosFragment.onClickfavouriteVerse(favouriteVerse);
    }
}
