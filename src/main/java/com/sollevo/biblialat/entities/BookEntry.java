/*
 * Parcelable book index entry with name, chapter count, path, testament and abbreviation, mapped
 * from JSON by Gson.
 */
package com.sollevo.biblialat.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookEntry implements Parcelable {
    @SerializedName("nombre")
    String nombre;

    @SerializedName("chapters")
    int chapters;

    @SerializedName("path")
    String path;

    @SerializedName("testamento")
    String testamento;

    @SerializedName("abrev")
    String abrev;

    /**
     * Only the name is set; path, testament and abbreviation stay null and the chapter count 0.
     */
    public BookEntry() {
        nombre = "";
    }

    public BookEntry(String nombre, int chapters, String path, String testament, String abrev) {
        this.nombre = nombre;
        this.chapters = chapters;
        this.path = path;
        this.testamento = testament;
        this.abrev = abrev;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Chapter count as read from JSON; nothing here checks it against a book's actual chapter
     * list.
     */
    public int getChapters() {
        return chapters;
    }

    public void setChapters(int chapters) {
        this.chapters = chapters;
    }

    /**
     * Testament and abbreviation have getters but no setters, so only the constructors, JSON or a
     * Parcel fill them.
     */
    public String getTestamento() {
        return testamento;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAbrev() {
        return abrev;
    }

    /**
     * Reads name, chapter count, path, testament, abbreviation, the exact order writeToParcel
     * writes them.
     */
    public BookEntry(Parcel in) {
        super();
        this.nombre = in.readString();
        this.chapters = in.readInt();
        this.path = in.readString();
        this.testamento = in.readString();
        this.abrev = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombre);
        dest.writeInt(this.chapters);
        dest.writeString(this.path);
        dest.writeString(this.testamento);
        dest.writeString(this.abrev);

    }

    /**
     * Rebuilds entries through the Parcel constructor.
     */
    public static final Parcelable.Creator<BookEntry> CREATOR = new Parcelable.Creator<BookEntry>() {
        @Override
        public BookEntry createFromParcel(Parcel source) {
            return new BookEntry(source);
        }

        @Override
        public BookEntry[] newArray(int size) {
            return new BookEntry[size];
        }
    };

    @Override
    public String toString() {
        return "BookEntry{" +
                "nombre='" + nombre + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
