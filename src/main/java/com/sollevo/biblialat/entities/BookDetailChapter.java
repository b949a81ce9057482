/*
 * Parcelable chapter with a number, title and verse list, filled by Gson from JSON or rebuilt from
 * a Parcel through CREATOR.
 */
package com.sollevo.biblialat.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookDetailChapter implements Parcelable {

    @SerializedName("capitulo")
    int capitulo;

    @SerializedName("titulo")
    String titulo;

    @SerializedName("versiculos")
    BookVerseList versiculos;

    public int getCapitulo() {
        return capitulo;
    }

    public void setCapitulo(int capitulo) {
        this.capitulo = capitulo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public BookVerseList getVersiculos() {
        return versiculos;
    }

    public void setVersiculos(BookVerseList versiculos) {
        this.versiculos = versiculos;
    }

    /**
     * Stores the given verse list as is, without copying.
     */
    public BookDetailChapter(int capitulo, String titulo, BookVerseList versiculos) {
        this.capitulo = capitulo;
        this.titulo = titulo;
        this.versiculos = versiculos;
    }

    /**
     * Fields are read in the order writeToParcel writes them: number as an int, then title, then
     * verses.
     */
    protected BookDetailChapter(Parcel in) {
        capitulo = in.readInt();
        titulo = in.readString();
        // Parcel yields a plain ArrayList, so it is wrapped rather than cast
        ArrayList list = in.readArrayList(BookDetailVerse.class.getClassLoader());
        // A null verse list stays null after the round trip.
        versiculos = list == null ? null : new BookVerseList(list);
    }

    /**
     * Used by Parcel readers, including readArrayList in BookDetail and BibleDetail, to rebuild
     * chapters.
     */
    public static final Creator<BookDetailChapter> CREATOR = new Creator<BookDetailChapter>() {
        @Override
        public BookDetailChapter createFromParcel(Parcel in) {
            return new BookDetailChapter(in);
        }

        @Override
        public BookDetailChapter[] newArray(int size) {
            return new BookDetailChapter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Verses go in as a list of Parcelable values, so the reader passes BookDetailVerse's
        // class loader.
        dest.writeInt(capitulo);
        dest.writeString(titulo);
        dest.writeList(versiculos);
    }
}
