/*
 * Chapter list whose package-private copy constructor lets the parcel reader wrap a plain list.
 */
package com.sollevo.biblialat.entities;

import java.util.ArrayList;
import java.util.List;

public class BookChapterList extends ArrayList<BookDetailChapter> {
    public BookChapterList() {
    }

    BookChapterList(List<BookDetailChapter> chapters) {
        clear();
        addAll(chapters);
    }

}
