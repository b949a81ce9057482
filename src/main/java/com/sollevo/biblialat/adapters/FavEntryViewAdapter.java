/*
 * Lists favourite verses as rows built by FavViewHolder, which forwards taps to the favourites
 * fragment. The fragment must be set before rows are created, because each holder receives it when
 * it is inflated. setFavouriteVerses then supplies the rows.
 */
package com.sollevo.biblialat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.FavouriteVerse;
import com.sollevo.biblialat.screens.FavoritosFragment;

import java.util.ArrayList;

public class FavEntryViewAdapter extends RecyclerView.Adapter<FavViewHolder> {

    ArrayList<FavouriteVerse> favouriteVerses = new ArrayList<>();
    FavoritosFragment favoritosFragment;

    public void setFavoritosFragment(FavoritosFragment favoritosFragment) {
        this.favoritosFragment = favoritosFragment;
    }

    /**
     * Empties the list held so far, then keeps the passed list itself rather than a copy. Later
     * changes the caller makes to that list therefore show up in the rows. No change notification
     * is sent here.
     */
    public void setFavouriteVerses(ArrayList<FavouriteVerse> favouriteVerses) {
        this.favouriteVerses.clear();
        this.favouriteVerses = favouriteVerses;
    }

    @NonNull
    @Override
    public FavViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the search row layout, which has two text views.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item, viewGroup, false);
        return new FavViewHolder(v, favoritosFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull FavViewHolder favViewHolder, int position) {
        favViewHolder.bind(favouriteVerses.get(position));
    }

    @Override
    public int getItemCount() {
        return favouriteVerses.size();
    }
}
