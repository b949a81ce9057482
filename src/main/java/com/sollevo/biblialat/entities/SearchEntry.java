package com.sollevo.biblialat.entities;

/**
 * A place in the Bible: the book's name and path, a chapter and a verse, with a line of text.
 */
public class SearchEntry {

    String nombre;
    int chapter;
    int verse;
    String path;
    String texto;

    public SearchEntry(String nombre, int chapter, int verse, String path, String texto) {
        this.nombre = nombre;
        this.chapter = chapter;
        this.verse = verse;
        this.path = path;
        this.texto = texto;
    }

    public String getNombre() {
        return nombre;
    }

    public int getChapter() {
        return chapter;
    }

    public int getVerse() {
        return verse;
    }

    public String getPath() {
        return path;
    }
}
