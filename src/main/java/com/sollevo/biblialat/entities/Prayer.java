/*
 * Holds a prayer's title and text and lets Android pass it between components as a Parcelable, for
 * example in PrayerFragment's arguments. Writing and reading must use the same field order: title
 * first, then contenido.
 */
package com.sollevo.biblialat.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prayer: its title and its text. The Parcel constructor reads title, contenido in the order
 * writeToParcel writes them.
 */
public class Prayer implements Parcelable {

    String title;
    String contenido;

    public Prayer(String title, String contenido) {
        this.title = title;
        this.contenido = contenido;
    }

    /**
     * The strings are read in the order writeToParcel writes them; swapping either side would
     * exchange title and text.
     */
    public Prayer(Parcel in) {
        this.title = in.readString();
        this.contenido = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContenido() {
        return contenido;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.contenido);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this factory by its exact name CREATOR through reflection when it unparcels a
     * Prayer, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Prayer> CREATOR = new Parcelable.Creator<Prayer>() {
        @Override
        public Prayer createFromParcel(Parcel source) {
            return new Prayer(source);
        }

        @Override
        public Prayer[] newArray(int size) {
            return new Prayer[size];
        }
    };
}
