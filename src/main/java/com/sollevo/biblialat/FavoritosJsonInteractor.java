/*
 * Keeps favourite verses in memory and persists them as a JSON array in "favs.json" under a
 * caller-given directory, alongside an unsaved in-memory list of verses chosen for sharing.
 * loadFavoritos reads and parses the file with Gson on a worker thread and replaces the memory
 * list. Add and remove change only memory; nothing reaches disk until saveFavs writes the whole
 * list on its own thread. Callbacks go through FavoritosInteractor.FavListener, so a screen can
 * listen to either favourites store with the same code.
 */
package com.sollevo.biblialat;

import com.google.gson.Gson;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.FavouriteVerse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class FavoritosJsonInteractor {

    private static FavoritosJsonInteractor INSTANCE;
    ArrayList<FavouriteVerse> favouriteVerses = new ArrayList<>();
    ArrayList<FavouriteVerse> sharedVerses = new ArrayList<>();
    FavoritosInteractor.FavListener favListener;

    private FavoritosJsonInteractor() {}

    public static synchronized FavoritosJsonInteractor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FavoritosJsonInteractor();
        }
        return INSTANCE;
    }

    public void setFavListener(FavoritosInteractor.FavListener favListener) {
        this.favListener = favListener;
    }

    /**
     * Reversed copy, newest first. The callbacks from loadFavoritos, addFavorito and
     * removeFavorito instead receive the stored list itself, in file or insertion order.
     */
    public ArrayList<FavouriteVerse> getFavouriteVerses() {
        ArrayList<FavouriteVerse> toReturn = new ArrayList<>(favouriteVerses);
        Collections.reverse(toReturn);
        return toReturn;
    }

    /**
     * A missing file yields an empty string, which Gson parses to null, so both the list and the
     * listener are left untouched. An empty array "[]" does replace the list with an empty one.
     * Read errors are only printed.
     */
    public void loadFavoritos(File filesDir) {
        new Thread(() -> {
            try {
                StringBuilder file = readFavsFile(filesDir);
                FavouriteVerse[] favVerses;
                Gson gson = new Gson();
                favVerses = gson.fromJson(file.toString(), FavouriteVerse[].class);
                if (favVerses != null) {
                    ArrayList<FavouriteVerse> loaded = new ArrayList<>(Arrays.asList(favVerses));
                    this.favouriteVerses = loaded;
                    FavoritosInteractor.FavListener listener = this.favListener;
                    if (listener != null) {
                        // The listener gets the very list now stored, not a copy.
                        listener.reloadFav(loaded);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Concatenates the file's lines with no separators, which JSON parsing tolerates. Returns an
     * empty builder when the file does not exist.
     */
    private static StringBuilder readFavsFile(File filesDir) throws IOException {
        StringBuilder file = new StringBuilder();
        File favoritosFile = new File(filesDir, "favs.json");
        if (favoritosFile.exists()) {
            InputStream stream = new FileInputStream(favoritosFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            String line = reader.readLine();
            while ( line != null) {
                file.append(line);
                line = reader.readLine();
            }
            reader.close();
            stream.close();
        }
        return file;
    }

    public boolean isFavorito(FavouriteVerse favouriteVerse) {
        for (FavouriteVerse savedVerse : favouriteVerses) {
            if (savedVerse.equals(favouriteVerse)) return true;
        }
        return false;
    }

    /**
     * Same in-place, verse-number-only sort as in FavoritosInteractor, written as an explicit
     * comparator; the live list is returned.
     */
    public ArrayList<FavouriteVerse> getSharedVerses() {
        sharedVerses.sort(new Comparator<FavouriteVerse>() {
            @Override
            public int compare(FavouriteVerse o1, FavouriteVerse o2) {
                if (o1.getVerse() > o2.getVerse()) return 1;
                else if (o1.getVerse() < o2.getVerse()) return -1;
                else return 0;
            }
        });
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

    public void initSharedVerse() {
        sharedVerses = new ArrayList<>();
    }

    public void addSharedVerse(BookEntry book, int chapter, int verse, String verseText) {
        FavouriteVerse sharedVerse = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter, verseText);

        if (!isSharedVerse(sharedVerse)) {
            sharedVerses.add(sharedVerse);
        }
    }

    public void removeSharedVerse(BookEntry book, int chapter, int verse) {
        FavouriteVerse sharedVerse = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter);

        if (isSharedVerse(sharedVerse)) {
            sharedVerses.remove(sharedVerse);
        }
    }

    /**
     * Adds the verse only if it is not already held, then hands the listener the live list, oldest
     * first, even for a duplicate. The change exists only in memory until saveFavs runs.
     */
    public void addFavorito(BookEntry book, int chapter, int verse) {
        FavouriteVerse newFav = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter);

        if (!isFavorito(newFav)) {
            favouriteVerses.add(newFav);
        }
        FavoritosInteractor.FavListener listener = this.favListener;
        if (listener != null) {
            listener.reloadFav(this.favouriteVerses);
        }
    }


    /**
     * Returns without removing anything when no listener is set, so removals need a registered
     * listener, unlike addFavorito.
     */
    public void removeFavorito(BookEntry book, int chapter, int verse) {
        if (book == null || this.favListener == null) return;

        FavouriteVerse toRemoveFav = new FavouriteVerse(book.getNombre(), book.getPath(), verse, chapter);

        if (favouriteVerses != null && isFavorito(toRemoveFav)) {
            favouriteVerses.remove(toRemoveFav);
        }

        this.favListener.reloadFav(this.favouriteVerses);
    }

    /**
     * Builds the array by hand. Each verse's toJson() output is appended back to back, then every
     * "}{" boundary becomes "},{". For example, "[{..}{..}]" turns into "[{..},{..}]", and an
     * empty list writes "[]". The list is read on the worker thread after this method has
     * returned.
     */
    public void saveFavs(File filesDir) {
        new Thread(() -> {
            StringBuilder sb = new StringBuilder();
            sb.append("[");

            for (FavouriteVerse fav : this.favouriteVerses) {
                sb.append(fav.toJson());
            }

            sb.append("]");

            String res = sb.toString().replaceAll("\\}\\{", "\\},\\{");
            File favoritosFile = new File(filesDir, "favs.json");

            try {
                OutputStream data = new FileOutputStream(favoritosFile);
                // getBytes uses the platform default charset, which must match the reader in
                // readFavsFile.
                data.write(res.getBytes());
                // OutputStream.write(int) writes one byte, the low eight bits of the value, after
                // the array.
                data.write(0xd0a);
                data.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public interface FavListener {
        void reloadFav(ArrayList<FavouriteVerse> favouriteVerses);
    }
}
