/*
 * Verse list whose copy constructor wraps the plain list a Parcel returns for a chapter.
 */
package com.sollevo.biblialat.entities;

import java.util.ArrayList;
import java.util.List;

public class BookVerseList extends ArrayList<BookDetailVerse> {
    public BookVerseList() {
    }

    public BookVerseList(List<BookDetailVerse> verses) {
        clear();
        addAll(verses);
    }
}
