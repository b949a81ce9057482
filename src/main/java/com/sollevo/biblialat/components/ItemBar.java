/*
 * Compound button bar showing an icon and a label read from its XML attributes. Constructors store
 * the label and icon and add the inflated layout as the only child; onFinishInflate finds the
 * child views and applies them, leaving the layout's text when the label is null or empty.
 */
package com.sollevo.biblialat.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sollevo.biblialat.R;

public class ItemBar extends LinearLayout {

    View rootView;

    ImageView imageView;
    TextView textView;
    String label;
    Drawable iconSrc;

    public ItemBar(Context context) {
        super(context);
        init(context);
    }

    public ItemBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ItemBar, 0, 0);
        try {
            label = a.getString(R.styleable.ItemBar_label);
            iconSrc = a.getDrawable(R.styleable.ItemBar_iconSrc);
        } finally {
            a.recycle();
        }
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflated against this view for layout parameters only; addView attaches it.
        rootView = inflater.inflate(R.layout.button_bar, this, false);
        addView(rootView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = rootView.findViewById(R.id.imageView);
        textView = rootView.findViewById(R.id.textView);
        if (label != null && !label.isEmpty()) {
            textView.setText(label);
        }
        // A null icon attribute clears the image.
        imageView.setImageDrawable(iconSrc);
    }
}
