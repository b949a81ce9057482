/*
 * Runs keyword searches over the Bible text on a shared background thread pool and returns each
 * result list on the main thread. startSearch queues a SearchRunnable. The runnable calls
 * searchWordsInBible, which narrows the search to one book when a keyword names it. It loads each
 * book's JSON asset with sacarLibro, collects matching verses through searchWordsIn and
 * checkWords, and keeps the last 50. The list is posted to uiHandler, which hands it to the single
 * FilterListener, so setFilterListener must be called before any search completes.
 */
package com.sollevo.biblialat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookDetailChapter;
import com.sollevo.biblialat.entities.BookDetailVerse;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.BookEntryList;
import com.sollevo.biblialat.entities.SearchEntry;
import com.sollevo.biblialat.entities.SearchEntryList;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SearchInteractor {

    private final ThreadPoolExecutor mSearchThreadPool;
    private static SearchInteractor INSTANCE;
    private FilterListener filterListener;

    // Sets the amount of time an idle thread will wait for a task before terminating
    private static final int KEEP_ALIVE_TIME = 1;

    // Sets the Time Unit to seconds
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    // The number of cores to use for the thread pool
    private static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    /**
     * Bound to the main looper, so a SearchEntryList built on a pool thread reaches the listener
     * only on the UI thread; messages whose what is not 1 are ignored.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper(),
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    if (message.what == 1) {
                        filterListener.showfilterList((SearchEntryList) message.obj);
                    }
                    return false;
                }
            });

    private SearchInteractor() {
        LinkedBlockingQueue<Runnable> mSearchsWorkQueue = new LinkedBlockingQueue<Runnable>();
        // Core and maximum sizes are equal and the queue is unbounded, so at most one thread per
        // core runs searches and extra requests wait in the queue instead of being rejected.
        mSearchThreadPool = new ThreadPoolExecutor(NUMBER_OF_CORES,  // Initial pool size
                NUMBER_OF_CORES,// Max pool size
                KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT,
                mSearchsWorkQueue);
    }

    public static synchronized SearchInteractor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SearchInteractor();
        }

        return INSTANCE;
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface FilterListener {
        void showfilterList(SearchEntryList searchEntryList);
    }

    /**
     * Each call queues an independent task; several searches can run at once and each posts its
     * own result message.
     */
    public void startSearch(Context context, String keyword) {

        // Moves the Runnable to the ThreadPool for execution, when a thread is available
        mSearchThreadPool.execute(new SearchRunnable(context, keyword));
    }


    class SearchRunnable implements Runnable {
        String keyword;
        Context context;

        public SearchRunnable(Context context, String keyword) {
            this.keyword = keyword;
            this.context = context;
        }

        @Override
        public void run() {

            // Moves the current Thread into the background
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            SearchEntryList entryList = searchWordsInBible(context, this.keyword);
            uiHandler.obtainMessage(1, entryList).sendToTarget();

        }
    }


    SearchEntryList searchWordsInBible(Context context, String keyword) {

        SearchEntryList filterList = new SearchEntryList();
        BookEntryList libros = AppData.getBiblia();

        BookEntry book = checkBookKeyword(keyword, libros);

        // checkBookKeyword returns a new BookEntry when no word names a book, and that case scans
        // every book in AppData.getBiblia() order; either way the keyword string passed on is
        // unchanged, including any book name.
        if (book.getNombre().isEmpty()) {

            for (BookEntry bl : libros) {
                BookDetail bd = sacarLibro(context, bl.getPath());
                filterList = searchWordsIn(bl.getNombre(), bd, filterList, keyword);
            }

        } else {

            BookDetail bd = sacarLibro(context, book.getPath());
            if (bd == null) {
                return filterList;
            }
            filterList = searchWordsIn(book.getNombre(), bd, filterList, keyword);

        }
        // Keep only the last 50 results
        if (filterList.size() > 50) {
            // With 120 matches, the first 70 entries are handed to removeAll, leaving the 50 found
            // last.
            filterList.removeAll(filterList.subList(0, filterList.size() - 50));
        }
        Log.d(this.toString(), String.valueOf(filterList.size()));

        return filterList;
    }

    /**
     * Appends to and returns the same list it is given; a verse number that is not numeric makes
     * Integer.parseInt throw, which ends the pool task with no result posted.
     */
    SearchEntryList searchWordsIn(String bookName, BookDetail bd, SearchEntryList filterList, String keywords) {

        String pathLibro = bd.getPath();

        for (BookDetailChapter bc : bd.getContenido()) {

            int capitulo = bc.getCapitulo();
            for (BookDetailVerse bv : bc.getVersiculos()) {
                String versiculo = bv.getVersiculo();

                if (checkWords(keywords, bv.getContenido())) {

                    filterList.add(new SearchEntry(bookName, capitulo, Integer.parseInt(versiculo), pathLibro, ""));

                }
            }

        }

        return filterList;
    }

    BookEntry checkBookKeyword(String keywords, BookEntryList bookEntryList) {
        // Words are tried in the order typed, each against every book, so for "x y" a book named
        // x, ignoring case, wins before y is looked at.
        String[] keywordList = keywords.split(" ");
        for (String word : keywordList) {
            for (BookEntry bookEntry : bookEntryList) {
                if (bookEntry.getNombre().equalsIgnoreCase(word)) {
                    return bookEntry;
                }
            }
        }
        return new BookEntry();
    }

    boolean checkWords(String keywords, String verse) {


        // Every space-separated word must appear, ignoring case, as a substring of the verse, in
        // any order; a double space yields an empty word, which every verse contains.
        String[] keywordList = keywords.split(" ");

        for (String word : keywordList) {
            if (!verse.toLowerCase().contains(word.toLowerCase())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reads the asset at path plus ".json", joins its lines without separators and parses them
     * with Gson; any exception yields an empty BookDetail instead of propagating.
     */
    private BookDetail sacarLibro(Context context, String path) {

        try (InputStream is = context.getAssets().open(String.format("%s.json", path));
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {

            StringBuilder json = new StringBuilder();
            String line = in.readLine();
            while (line != null) {
                json.append(line);
                line = in.readLine();
            }
            Gson gson = new Gson();
            return gson.fromJson(json.toString(), BookDetail.class);
        } catch (Exception e) {
            return new BookDetail();
        }
    }

}
