/*
 * Holds one favourite verse: book name and path, chapter and verse numbers, and text, plus a
 * database key id that the DAO fills in after reading a row. Gson annotations map the fields for
 * serialization, toJson writes the same five fields by hand, and equals identifies a verse by
 * book, path, chapter and verse alone.
 */
package com.sollevo.biblialat.entities;

import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class FavouriteVerse {
    @SerializedName("book")
    String book;

    @SerializedName("path")
    String path;
    @SerializedName("verse")
    int verse;
    @SerializedName("chapter")
    int chapter;
    @SerializedName("content")
    String content;

    /**
     * Stays 0 until set; the DAO's insert turns 0 into a fresh key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public int getId() { return id; }

    public void setId(int id) {
        this.id = id;
    }

    public FavouriteVerse(String book, String path, int verse, int chapter, String content) {
        this.book = book;
        this.path = path;
        this.verse = verse;
        this.chapter = chapter;
        this.content = content;
    }

    /**
     * Content defaults to an empty string rather than null.
     */
    public FavouriteVerse(String book, String path, int verse, int chapter) {
        this.book = book;
        this.path = path;
        this.verse = verse;
        this.chapter = chapter;
        this.content = "";
    }

    public String toJson() {
        // Locale.ENGLISH keeps the %d digits ASCII on every device locale. Gson quotes and escapes
        // each string.
        Gson gson = new Gson();
        // A null book, path or content comes out as the JSON literal null, because Gson serializes
        // null that way; for example, verse 3 in chapter 16 gives "verse":3,"chapter":16.
        return String.format(
                Locale.ENGLISH,
                "{\"book\":%s,\"path\":%s,\"verse\":%d,\"chapter\":%d,\"content\":%s}",
                gson.toJson(book), gson.toJson(path), verse, chapter, gson.toJson(content)
        );
    }

    public String getBook() {
        return book;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getVerse() {
        return verse;
    }

    public void setVerse(int verse) {
        this.verse = verse;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            if (obj instanceof FavouriteVerse) {
                FavouriteVerse other = (FavouriteVerse) obj;
                // A null book or path on either side makes the verses unequal, even when an object
                // is compared with itself; id and content are never compared.
                if (this.book == null || other.book == null) return false;
                if (this.path == null || other.path == null) return false;
                return this.book.equals(other.book) &&
                        this.path.equals(other.path) &&
                        this.chapter == other.chapter &&
                        this.verse == other.verse;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
    
}
