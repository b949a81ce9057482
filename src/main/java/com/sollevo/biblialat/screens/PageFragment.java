/*
 * Shows one chapter of the current book as a verse list and lets the user change chapter with two
 * tap zones or a horizontal fling. Content arrives asynchronously: reloadScreen asks the data
 * instance for the current book detail, and showBookDetails then reads chapter, verse and book
 * entry from the data instance, fills the adapter and scrolls to the verse on the UI thread. Until
 * that first callback bookDetail is null, so chapter changes do nothing. Each chapter change is
 * saved through MainActivity, and the book entry, chapter and verse also go into the
 * saved-instance bundle.
 */
package com.sollevo.biblialat.screens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sollevo.biblialat.DataInteractor;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.SettingsInteractor;
import com.sollevo.biblialat.adapters.VerseEntryViewAdapter;
import com.sollevo.biblialat.entities.BookDetail;
import com.sollevo.biblialat.entities.BookEntry;

/**
 * A simple {@link Fragment} subclass that shows the verses of a chapter.
 */
public class PageFragment extends BaseAdFragment implements View.OnTouchListener, SettingsInteractor.FontSizeListener, DataInteractor.BookListener
{

    MainActivity mainActivity;
    View nextPageZone;
    View previosPageZone;
    RecyclerView versesListView;
    VerseEntryViewAdapter adapter;
    int chapterNumber;
    int verseNumber;
    /**
     * Null until the first showBookDetails; nextChapter and previousChapter check it before doing
     * anything.
     */
    BookDetail bookDetail;
    BookEntry bookEntry;
    LinearLayout loadingLayout;

    public PageFragment()
    {
        // Required empty public constructor
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putParcelable("bookEntry", bookEntry);
        outState.putInt("chapterNumber", chapterNumber);
        outState.putInt("verseNumber", verseNumber);
        FirebaseCrashlytics.getInstance().log("PageFragment.onSaveInstanceState: "+
                "Saved state for chapter " + chapterNumber);
    }


    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        mainActivity =(MainActivity)context;
    }




    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only set on re-creation; the next showBookDetails still replaces these values with the
        // ones held by the data instance.
        if( savedInstanceState != null )
        {
            bookEntry = savedInstanceState.getParcelable("bookEntry");
            chapterNumber = savedInstanceState.getInt("chapterNumber");
            verseNumber = savedInstanceState.getInt("verseNumber");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_page, container, false);

    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setAdmob(view);
        OmniApp.getSettingsInteractor().setFontSizeListener(this);
        OmniApp.getDataInstance().setBookListener(this);

        loadingLayout = view.findViewById(R.id.loadingLayout);
        loadingLayout.setVisibility(View.VISIBLE);

        // Touch events reach this detector from the root view's onTouch.
        mDetector = new GestureDetector(mainActivity, pageGestureListener);
        mDetector.setOnDoubleTapListener(pageGestureListener);

        nextPageZone = view.findViewById(R.id.nextPageZone);
        previosPageZone = view.findViewById(R.id.previosPageZone);
        versesListView = view.findViewById(R.id.versesListView);


        view.setOnTouchListener(this);
        nextPageZone.setOnClickListener( v -> nextChapter() );
        previosPageZone.setOnClickListener( v -> previousChapter() );

        adapter = new VerseEntryViewAdapter();
        versesListView.setAdapter(adapter);

        FirebaseCrashlytics.getInstance().setCustomKey("screen", "PageFragment");
        // Requests the book detail at once; the loading overlay stays up until showBookDetails
        // hides it.
        reloadScreen();

    }


    void setAdmob(View view)
    {
        // Needs the host activity; when detached no ad view is set up.
        if(getActivity() == null)
            return;

        MainActivity mainActivity = (MainActivity)getActivity();
        setAdViewLimited(mainActivity, view, 60);
    }


    void nextChapter()
    {
        if(bookDetail == null)
            return;

        // Refreshes the book entry from the data instance, asks bookDetail for the chapter after
        // the current one, saves that number and shows its verses; what happens past the last
        // chapter is decided by BookDetail.
        bookEntry = OmniApp.getDataInstance().getBookEntry();
        adapter.setBookEntry(bookEntry);
        chapterNumber = bookDetail.nextChapterNumber( chapterNumber );
        mainActivity.saveLastChapter( chapterNumber );
        adapter.setChapterDetail( bookDetail.getChapterContent( chapterNumber ) );
    }



    void previousChapter()
    {
        if(bookDetail == null)
            return;

        bookEntry = OmniApp.getDataInstance().getBookEntry();
        adapter.setBookEntry(bookEntry);
        // Same steps as nextChapter, moving one chapter back.
        chapterNumber = bookDetail.previousChapterNumber( chapterNumber );
        mainActivity.saveLastChapter( chapterNumber );
        adapter.setChapterDetail( bookDetail.getChapterContent( chapterNumber ) );
    }


    private GestureDetector mDetector;

    private final PageGestureListener pageGestureListener = new PageGestureListener(){

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float vX, float vY)
        {
            // A fling needs more than 500 px/s sideways plus any downward speed: vX 800 with vY 20
            // goes back a chapter, vX -800 with vY 20 goes forward, and vX 800 with vY -20 is left
            // unhandled and returns false.
            if(vX > 500 && vY > 0)
                previousChapter();
            else if(vX < -500 && vY > 0)
                nextChapter();
            else
                return false;
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e)
        {

            // Double taps are consumed without any action.
            return true;
        }
    };



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Returns true for every event so the view keeps receiving the rest of each gesture after
        // the first touch.
        mDetector.onTouchEvent(event);
        return true;
    }



    // pide el detalle del libro actual; el resultado llega en showBookDetails
    @Override
    public void reloadScreen() {

        // Also runs on view creation, on resume and as the font-size callback, so each of these
        // re-renders the page through showBookDetails.
        OmniApp.getDataInstance().getCurrentBookDetail( getContext() );
    }


    @Override
    public void onResume()
    {
        super.onResume();
        reloadScreen();
    }


    @Override
    public void showBookDetails(BookDetail bookDetail)
    {
        // Dropped when detached, since the work touches views and MainActivity.
        if(getActivity() == null)
            return;

        mainActivity.runOnUiThread(() -> {
            // Chapter, verse and book entry come from the data instance, so its values win over
            // any restored in onCreate.
            chapterNumber = OmniApp.getDataInstance().getChapterNumber();
            verseNumber = OmniApp.getDataInstance().getVerseNumber();
            bookEntry = OmniApp.getDataInstance().getBookEntry();
            FirebaseCrashlytics.getInstance().log(bookEntry.toString());
            mainActivity.saveLastChapter(chapterNumber);
            this.bookDetail = bookDetail;
            adapter.setBookEntry( bookEntry );
            adapter.setChapterDetail( this.bookDetail.getChapterContent(chapterNumber) );
            // Verse numbers map to zero-based list positions: verse 5 scrolls to position 4.
            versesListView.scrollToPosition( verseNumber -1 );
            loadingLayout.setVisibility(View.GONE);
        });
    }
}
