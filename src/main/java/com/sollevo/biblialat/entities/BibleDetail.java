/*
 * Parcelable bible summary with a name, path and chapter list, mapped from JSON keys by Gson
 * annotations.
 */
package com.sollevo.biblialat.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BibleDetail implements Parcelable {

    @SerializedName("nombre")
    String nombre;

    @SerializedName("chapters")
    BibleChapterList chapters;

    @SerializedName("path")
    String path;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public BibleChapterList getChapters() {
        return chapters;
    }

    public void setChapters(BibleChapterList chapters) {
        this.chapters = chapters;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Reads in the order writeToParcel writes, name, chapters, path; changing one side without the
     * other misreads every later field.
     */
    private BibleDetail(Parcel in) {
        this.nombre = in.readString();
        // Parcel yields a plain ArrayList, so it is wrapped rather than cast
        ArrayList list = in.readArrayList(BookDetailChapter.class.getClassLoader());
        // A null list written by writeToParcel comes back null rather than as an empty list.
        this.chapters = list == null ? null : new BibleChapterList(list);
        this.path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombre);
        // Elements are written by value, so reading back needs the BookDetailChapter class
        // loader.
        dest.writeList(this.chapters);
        dest.writeString(this.path);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special contents flag.
        return 0;
    }

    /**
     * Lets Parcel rebuild BibleDetail objects and arrays through the private Parcel constructor.
     */
    public static final Parcelable.Creator<BibleDetail> CREATOR = new Parcelable.Creator<BibleDetail>() {

        public BibleDetail createFromParcel(Parcel in) {
            return new BibleDetail(in);
        }

        public BibleDetail[] newArray(int size) {
            return new BibleDetail[size];
        }
    };
}
