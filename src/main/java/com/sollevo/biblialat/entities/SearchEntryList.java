/*
 * A list of search entries; the package-private constructor fills it with the entries of the given
 * list.
 */
package com.sollevo.biblialat.entities;

import java.util.ArrayList;
import java.util.List;

public class SearchEntryList extends ArrayList<SearchEntry> {

    public SearchEntryList() {
    }

    SearchEntryList(List<SearchEntry> entries) {
        clear();
        addAll(entries);
    }
}
