/*
 * Room queries for favourite verses: insert replaces a row with the same primary key, delete
 * matches by primary key, and deleteByDetails removes every row with the given path, verse and
 * chapter, whatever its id.
 */
package com.sollevo.biblialat.entities;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavouriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(FavouriteVerse favouriteVerse);

    @Delete
    public void delete(FavouriteVerse favouriteVerse);

    @Query("SELECT * FROM favourite_verses")
    public List<FavouriteVerse> getAll();

    @Query("DELETE FROM favourite_verses WHERE path=:path AND verse=:verse AND chapter=:chapter")
    public void deleteByDetails(String path, int verse, int chapter);
}
