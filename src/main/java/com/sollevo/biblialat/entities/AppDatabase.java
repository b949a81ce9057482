/*
 * Room database at schema version 1 with the favourite verse table and its DAO.
 */
package com.sollevo.biblialat.entities;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {FavouriteVerse.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FavouriteDao favouriteDao();
}
