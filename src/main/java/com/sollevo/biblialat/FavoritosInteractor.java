/*
 * Keeps the user's favourite verses in memory and mirrors them to a Room database, plus a separate
 * in-memory list of verses picked for sharing that is never stored. The single instance builds the
 * database on first use. loadFavoritos replaces the memory list from the database on a worker
 * thread. Add and remove change memory at once, write to the database on their own threads, then
 * push a newest-first copy to the FavListener. The membership checks see only what is in memory,
 * and matching relies on FavouriteVerse.equals.
 */
package com.sollevo.biblialat;

import android.content.Context;

import androidx.room.Room;

import com.sollevo.biblialat.entities.AppDatabase;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.FavouriteVerse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoritosInteractor {

    private static FavoritosInteractor INSTANCE;
    private AppDatabase db;
    ArrayList<FavouriteVerse> favouriteVerses = new ArrayList<>();
    ArrayList<FavouriteVerse> sharedVerses = new ArrayList<>();
    FavListener favListener;

    public interface FavListener {
        void reloadFav(ArrayList<FavouriteVerse> favouriteVerses);
    }
    /**
     * Built from the application context, so the long-lived singleton keeps no reference to the
     * Context the caller passed.
     */
    private FavoritosInteractor(Context ctx) {
        db = Room.databaseBuilder(ctx.getApplicationContext(),AppDatabase.class, "biblia-latam-db").build();
    }

    /**
     * ctx is used only on the first call; later calls ignore it.
     */
    public static synchronized FavoritosInteractor getInstance(Context ctx) {
        if (INSTANCE == null) {
            INSTANCE = new FavoritosInteractor(ctx);
        }
        return INSTANCE;
    }

    public void setFavListener(FavListener favListener) {
        this.favListener = favListener;
    }

    /**
     * Returns a reversed copy, so the most recently added favourite comes first; for example,
     * stored [A, B, C] gives [C, B, A]. Callers may change the copy without touching the stored
     * list.
     */
    public ArrayList<FavouriteVerse> getFavouriteVerses() {
        ArrayList<FavouriteVerse> toReturn = new ArrayList<>(favouriteVerses);
        Collections.reverse(toReturn);
        return toReturn;
    }

    public void loadFavoritos() {
        new Thread(() -> {
            // Runs on a worker thread because Room rejects queries on the main thread unless that
            // is explicitly allowed. The result replaces the list wholesale rather than merging.
            List<FavouriteVerse> favouriteVersesInner = db.favouriteDao().getAll();
            favouriteVerses = new ArrayList<>(favouriteVersesInner);
            FavListener listener = this.favListener;
            if (listener != null)
                listener.reloadFav(getFavouriteVerses());
        }).start();
    }

    public boolean isFavorito(FavouriteVerse favouriteVerse) {
        for (FavouriteVerse savedVerse : favouriteVerses) {
            if (savedVerse.equals(favouriteVerse)) return true;
        }
        return false;
    }

    /**
     * Sorts the live list in place by verse number only and returns it, not a copy. List.sort is
     * stable, so equal verse numbers from different chapters keep their order.
     */
    public ArrayList<FavouriteVerse> getSharedVerses() {
        sharedVerses.sort((fav1, fav2) -> Integer.compare(fav1.getVerse(), fav2.getVerse()));
        return sharedVerses;
    }

    public boolean isSharedVerse(FavouriteVerse favouriteVerse) {
        for (FavouriteVerse savedVerse : sharedVerses) {
            if (savedVerse.equals(favouriteVerse)) return true;
        }
        return false;
    }

    public boolean isFavorito(BookEntry book, int chapter, int verse) {
        FavouriteVerse probe = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter);

        for (FavouriteVerse savedVerse : favouriteVerses) {
            if (savedVerse != null && savedVerse.equals(probe)) return true;
        }
        return false;
    }

    /**
     * Starts a new empty selection; a list already returned by getSharedVerses keeps its old
     * contents.
     */
    public void initSharedVerse() {
        sharedVerses = new ArrayList<>();
    }

    public void addSharedVerse(BookEntry book, int chapter, int verse, String verseText) {
        FavouriteVerse sharedVerse = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter, verseText);

        if (!isSharedVerse(sharedVerse)) {
            sharedVerses.add(sharedVerse);
        }
    }

    /**
     * The probe has no text, so removal relies on FavouriteVerse.equals treating it as equal to
     * the stored entry.
     */
    public void removeSharedVerse(BookEntry book, int chapter, int verse) {
        FavouriteVerse sharedVerse = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter);

        if (isSharedVerse(sharedVerse)) {
            sharedVerses.remove(sharedVerse);
        }
    }

    /**
     * A new verse goes into memory at once, and the database insert follows on its own thread. The
     * listener is notified even for a duplicate, so the UI always refreshes.
     */
    public void addFavorito(BookEntry book, int chapter, int verse) {
        FavouriteVerse newFav = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter);

        if (!isFavorito(newFav)) {
            favouriteVerses.add(newFav);
            new Thread(() -> {
                db.favouriteDao().insert(newFav);
            }).start();
        }

        FavListener listener = this.favListener;
        if (listener != null) {
            listener.reloadFav(getFavouriteVerses());
        }
    }


    /**
     * A null book returns without notifying anyone. The database delete matches only path, verse
     * and chapter; the book name plays no part in it.
     */
    public void removeFavorito(BookEntry book, int chapter, int verse) {
        if (book == null) return;

        FavouriteVerse toRemoveFav = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter);

        if (favouriteVerses != null && isFavorito(toRemoveFav)) {
            favouriteVerses.remove(toRemoveFav);
            new Thread(() -> {
                db.favouriteDao().deleteByDetails(book.getPath(), verse, chapter);
            }).start();
        }

        FavListener listener = this.favListener;
        if (listener != null) {
            listener.reloadFav(getFavouriteVerses());
        }
    }
}
