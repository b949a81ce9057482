/*
 * Holds the app's shared reading state and loads Bible content for the screens. One process-wide
 * instance keeps the selected book entry, chapter, verse and testament filter, and passes results
 * to a registered BookListener or BibleListener. Book details come from a JSON asset named after a
 * path, parsed with Gson on a new thread and cached in currentBookDetail before the listener is
 * told. Book lists come from AppData, optionally filtered by testament. Set listeners before the
 * load calls: each worker returns silently without one, and every callback runs on that worker
 * thread.
 */
package com.sollevo.biblialat;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.BookEntryList;
import com.sollevo.biblialat.entities.Prayer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DataInteractor {

    private static DataInteractor INSTANCE;

    private BookListener bookListener;
    private BibleListener bibleListener;

    private BookDetail currentBookDetail;

    /**
     * Default selection, so getCurrentBookDetail has a path to load before setBookEntry is ever
     * called.
     */
    private BookEntry bookEntry = new BookEntry("Evangelio según Mateo", 28, "mateo", "Nuevo", "Mt");
    /**
     * Starts null, and with null getMiListaLibrosPorTestamento matches neither branch and reports
     * an empty list.
     */
    private TestamentoBiblia testamentoBiblia;
    /**
     * Both start at 0 and are only stored here, with no range checks.
     */
    private int verseNumber;
    private int chapterNumber;

    public BookEntry getBookEntry() {
        return bookEntry;
    }

    public void setBookEntry(BookEntry bookEntry) {
        this.bookEntry = bookEntry;
    }

    public int getVerseNumber() {

        return verseNumber;
    }

    public void setVerseNumber(int verseNumber) {

        this.verseNumber = verseNumber;
    }

    public int getChapterNumber() {

        return chapterNumber;
    }

    public void setChapterNumber(int chapterNumber) {

        this.chapterNumber = chapterNumber;
    }

    private DataInteractor() {}

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each create their
     * own.
     */
    public static synchronized DataInteractor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DataInteractor();
        }
        return INSTANCE;
    }

    /**
     * The asset is read only if a BookListener is registered when the thread runs. A missing or
     * unparsable asset gives an empty Optional, and then the listener is never called, so callers
     * get no error signal.
     */
    public void getBookDetail(Context ctx, String pathIn){
        new Thread(() -> {
            // Copied to a local so the listener checked for null is the same one called, even if
            // setBookListener replaces the field meanwhile.
            BookListener listener = this.bookListener;
            if (listener == null) return;
            Optional<BookDetail> bookDetailOptional = sacarAssetLibro(ctx, pathIn);
            bookDetailOptional.ifPresent(bookDetailIn -> {
                currentBookDetail = bookDetailIn;
                listener.showBookDetails(bookDetailIn);
            });
        }).start();
    }

    /**
     * Works like getBookDetail, but the path comes from whichever bookEntry is set when the thread
     * starts, not when this method is called.
     */
    public void getCurrentBookDetail(Context ctx) {
        new Thread(() -> {
            BookListener listener = this.bookListener;
            BookEntry entry = this.bookEntry;
            if (listener == null || entry == null) return;

            Optional<BookDetail> bookDetailOptional = sacarAssetLibro(ctx, entry.getPath());
            bookDetailOptional.ifPresent(bookDetailIn -> {
                currentBookDetail = bookDetailIn;
                listener.showBookDetails(bookDetailIn);
            });

        }).start();
    }

    public enum TestamentoBiblia {
        NUEVO,
        ANTIGUO
    }

    public void setTestamentoBiblia(TestamentoBiblia testamentoBiblia) {
        this.testamentoBiblia = testamentoBiblia;
    }

    public void setBookListener(BookListener bookListener) {
        this.bookListener = bookListener;
    }

    public void setBibleListener(BibleListener bibleListener) {
        this.bibleListener = bibleListener;
    }

    public ArrayList<Prayer> getPrayers() {
        return AppData.getAppPrayers();
    }

    /**
     * Reports the whole AppData.getBiblia() list, unfiltered.
     */
    public void getMiListaLibros() {
        new Thread(() -> {
            if ( bibleListener == null ) return;
            BookEntryList bookEntryList = AppData.getBiblia();
            bibleListener.bibleLoaded( bookEntryList );
        }).start();
    }

    /**
     * Builds a new list with only the entries whose testament string equals "Antiguo" or "Nuevo",
     * matching the enum value. For example, with NUEVO set, an entry whose testament is "Antiguo"
     * is dropped. Objects.equals is exact and case-sensitive, and a null testament never matches.
     */
    public void getMiListaLibrosPorTestamento() {
        new Thread(() -> {
            if ( bibleListener == null ) return;
            BookEntryList bookEntryList = new BookEntryList();

            if (testamentoBiblia == TestamentoBiblia.ANTIGUO) {
                bookEntryList.addAll(AppData.getBiblia().stream().filter (bookEntry -> Objects.equals(bookEntry.getTestamento(), "Antiguo")).collect(Collectors.toList()));
            }

            if (testamentoBiblia == TestamentoBiblia.NUEVO) {
                bookEntryList.addAll(AppData.getBiblia().stream().filter (bookEntry -> Objects.equals(bookEntry.getTestamento(), "Nuevo")).collect(Collectors.toList()));
            }

            bibleListener.bibleLoaded( bookEntryList );

        }).start();

    }

    public interface BookListener {
        void showBookDetails(BookDetail chapterDetail);
    }

    public interface BibleListener {
        void bibleLoaded(BookEntryList allBooks );
    }

    public static class BookNotFoundException extends Exception {}

    public static class ChapterListenerException extends Exception {}

    /**
     * Decrypts with AES/CBC/PKCS5Padding. Key and ciphertext strings are turned into bytes one
     * char per byte through ISO-8859-1, so the key must be 16, 24 or 32 chars to be a valid AES
     * key. The result is decoded with the platform default charset. Every checked crypto failure,
     * such as a bad key length or bad padding, is rethrown as an unchecked RuntimeException.
     */
    public static String decryptText(String mySecret, String encryptedStr) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec key = new SecretKeySpec(mySecret.getBytes( StandardCharsets.ISO_8859_1), "AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptdata = cipher.doFinal(encryptedStr.getBytes(StandardCharsets.ISO_8859_1));
            return new String(decryptdata);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens "<nombre>.json" from the assets (for example nombre "mateo" opens "mateo.json"), joins
     * its lines without newlines and parses them into a BookDetail. Any exception becomes
     * Optional.empty(). An empty asset parses to null, so Optional.of throws and lands in the same
     * catch. The Crashlytics breadcrumb is logged first, so it records the requested path even
     * when loading fails.
     */
    public Optional<BookDetail> sacarAssetLibro(Context ctx, String nombre) {
        FirebaseCrashlytics.getInstance().log("DataInteractor | sacarAssetLibro | bookPath: " + nombre);
        try (InputStream jsonStream = ctx.getAssets().open(String.format("%s.json", nombre));
             BufferedReader reader = new BufferedReader(new InputStreamReader(jsonStream))) {
            StringBuilder sb = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                line = reader.readLine();
            }
            return Optional.of(new Gson().fromJson(sb.toString(), BookDetail.class));
        } catch (Exception e) {
            return Optional.empty();
        }
    }
}
