/*
 * Parcelable book with its name, path and chapter list, mapped from JSON by Gson. Chapter helpers
 * take one-based numbers and clamp them to the ends of the list; the default constructor gives
 * empty strings and an empty list instead of nulls.
 */
package com.sollevo.biblialat.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookDetail implements Parcelable {

    @SerializedName("bookName")
    String bookName;

    @SerializedName("contenido")
    BookChapterList contenido;

    /**
     * The path field is filled from the JSON key "name", not "path".
     */
    @SerializedName("name")
    String path;

    public BookDetail() {
        this.path = "";
        this.bookName = "";
        this.contenido = new BookChapterList();
    }

    public BookDetail(String path, String nombre, BookChapterList contenido) {
        this.path = path;
        this.bookName = nombre;
        this.contenido = contenido;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public BookChapterList getContenido() {
        return contenido;
    }

    public void setContenido(BookChapterList contenido) {
        this.contenido = contenido;
    }

    /**
     * With 5 chapters, 0 returns the first, 9 the fifth and 3 index 2; an empty list throws
     * IndexOutOfBoundsException.
     */
    public BookDetailChapter getChapterContent(int capitulo) {
        if (capitulo < 1) {
            return this.contenido.get(0);
        }
        if (capitulo > this.contenido.size()) {
            return this.contenido.get(this.contenido.size() - 1);
        }
        return this.contenido.get(capitulo - 1);
    }

    /**
     * Floors at 1 without checking the list, so 1 gives 1 and 4 gives 3.
     */
    public int previousChapterNumber(int chapterNumber) {
        if (chapterNumber <= 1) {
            return 1;
        }
        return chapterNumber - 1;
    }

    /**
     * Caps at the chapter count: with 5 chapters, 5 or more give 5 and 2 gives 3; an empty list
     * gives 0.
     */
    public int nextChapterNumber(int chapterNumber) {
        if (chapterNumber >= this.contenido.size()) {
            return this.contenido.size();
        }
        return chapterNumber+1;
    }

    /**
     * Read order path, name, chapters must match writeToParcel, and differs from BibleDetail's
     * order.
     */
    public BookDetail(Parcel in) {
        super();
        this.path = in.readString();
        this.bookName = in.readString();
        // Parcel yields a plain ArrayList, so it is wrapped rather than cast
        ArrayList list = in.readArrayList(BookDetailChapter.class.getClassLoader());
        // A null written list reads back as null.
        this.contenido = list == null ? null : new BookChapterList(list);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.bookName);
        dest.writeList(this.contenido);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookDetail> CREATOR = new Parcelable.Creator<BookDetail>() {
        @Override
        public BookDetail createFromParcel(Parcel source) {
            return new BookDetail(source);
        }

        @Override
        public BookDetail[] newArray(int size) {
            return new BookDetail[size];
        }
    };
}
