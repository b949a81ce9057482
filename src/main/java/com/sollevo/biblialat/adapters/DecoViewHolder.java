/*
 * Base row holder that gives subclasses the user's font size and resource colour lookups, using
 * the context of the row view captured at construction.
 */
package com.sollevo.biblialat.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DecoViewHolder extends RecyclerView.ViewHolder {
    Context context;

    public DecoViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Reads CUSTOM_FONT_SIZE from the private LABIBLIA preferences on every call. It gives 16 when
     * the key is unset and 14 if no preferences object comes back.
     */
    float getCustomFontSize() {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("LABIBLIA", Context.MODE_PRIVATE);

        if (sharedPreferences == null) return 14f;

        return sharedPreferences.getFloat("CUSTOM_FONT_SIZE", 16f);
    }

    int getFeaturedColor(int colorInXml) {
        // Passing a null theme resolves the colour resource without theme attributes.
        return context.getResources().getColor(colorInXml, null);
    }
}
