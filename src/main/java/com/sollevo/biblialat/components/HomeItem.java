/*
 * Compound row inflating an icon, headline and subtitle layout. Constructors store the XML
 * attributes and add the inflated layout; onFinishInflate then finds the child views and applies
 * headline and icon. setSubtitle and setFontSize use those views, so they must follow inflation
 * from XML.
 */
package com.sollevo.biblialat.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sollevo.biblialat.AppData;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.SearchEntry;

import java.util.Optional;

public class HomeItem extends LinearLayout {

    View rootView;

    ImageView imageView;
    TextView textView;
    TextView textView1;
    String label;
    Drawable iconSrc;

    public HomeItem(Context context) {
        super(context);
        init(context);
    }

    public HomeItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Kept in fields since child views are found only in onFinishInflate; recycle in finally
        // runs even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HomeItem, 0, 0);
        try {
            label = a.getString(R.styleable.HomeItem_headline);
            iconSrc = a.getDrawable(R.styleable.HomeItem_bullet);
        } finally {
            a.recycle();
        }
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflating without attaching uses the parent only for layout parameters; addView then
        // makes the layout this view's only child.
        rootView = inflater.inflate(R.layout.home_item, (ViewGroup) getRootView(), false);
        addView(rootView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = rootView.findViewById(R.id.imageView);
        textView = rootView.findViewById(R.id.textView);
        textView1 = rootView.findViewById(R.id.textView1);

        if (label != null && !label.isEmpty()) {
            textView.setText(label);
        }
        imageView.setImageDrawable(iconSrc);
    }

    public void setSubtitle(SearchEntry searchEntry) {
        // Shown before the lookup, so a path with no book keeps the subtitle visible with its
        // previous text.
        textView1.setVisibility(VISIBLE);
        Optional<BookEntry> bookEntry = Optional.ofNullable(AppData.bookEntryfrom(searchEntry.getPath()));
        if (bookEntry.isEmpty()) {
            return;
        }
        BookEntry bookEntryObject = bookEntry.get();
        // Chapter 1 shows the full book name; otherwise abbreviation "Gn" and chapter 3 give "Gn,
        // Cap. 3".
        if (searchEntry.getChapter() == 1) {
            textView1.setText(bookEntryObject.getNombre());
        } else {
            textView1.setText(String.format("%s, Cap. %s",
                    bookEntryObject.getAbrev(),
                    searchEntry.getChapter()
            ));
        }

    }

    public void setFontSize(float baseFontSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseFontSize);
        // Subtitle stays 1.5 dip smaller: a base of 16 gives 14.5.
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, baseFontSize - 1.5f);
    }
}
