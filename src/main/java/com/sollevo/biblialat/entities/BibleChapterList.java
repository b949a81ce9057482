/*
 * Chapter list wrapping a copied list, with one-based getChapter: 1 returns index 0, and 0 throws.
 */
package com.sollevo.biblialat.entities;

import java.util.ArrayList;
import java.util.List;

public class BibleChapterList extends ArrayList<BookDetailChapter> {
    BibleChapterList(List<BookDetailChapter> chapters) {
        clear();
        addAll(chapters);
    }

    public BookDetailChapter getChapter(int chapterNumber) {
        return this.get(chapterNumber - 1);
    }
}
