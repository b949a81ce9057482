/*
 * List of book entries with no behaviour beyond ArrayList.
 */
package com.sollevo.biblialat.entities;

import java.util.ArrayList;

public class BookEntryList extends ArrayList<BookEntry> {
}
