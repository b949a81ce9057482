/*
 * Builds a styled text card from the verses in the favourites instance's shared list and shows it
 * in a card. The user can copy the text, cycle the card background, or share the card as a PNG
 * image. loadData runs on view creation and again on every resume, and rebuilds shareContentText
 * from getSharedContent, which joins the verse spans and adds a reference footer. A layout
 * listener keeps the card sized to the text. Sharing draws the card into a bitmap, writes it to
 * the cache in saveImage, and passes the content URI to shareImageUri as a send intent.
 */
package com.sollevo.biblialat.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.OmniApp;
import com.sollevo.biblialat.R;
import com.sollevo.biblialat.entities.FavouriteVerse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

public class ShareFragment extends BaseAdFragment implements View.OnClickListener{
    TextView contentTextView;
    Button copyTextButton;
    ImageButton shareButton;
    ImageButton swapButton;
    FrameLayout cardArt;
    /**
     * Starts empty and is replaced as a whole by each loadData call.
     */
    ArrayList<FavouriteVerse> sharedVerses = new ArrayList<>();
    /**
     * Stays null until loadData finds at least one verse; the copy branch checks for null and
     * empty before using it.
     */
    CharSequence shareContentText;
    /**
     * Background template counter; it is incremented before it is read, so the first tap gives 1
     * and shows template2.
     */
    AtomicInteger count = new AtomicInteger(0);

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setAdmob(view);

        cardArt = view.findViewById(R.id.cardArt);
        copyTextButton = view.findViewById(R.id.copyTextButton);
        shareButton = view.findViewById(R.id.shareButton);
        swapButton = view.findViewById(R.id.swapButton);
        contentTextView = view.findViewById(R.id.contentTextView);
        // Keep the card tall enough for the text plus a margin
        contentTextView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int height = bottom - top;
            // Heights of 20 px or less are skipped so an empty or collapsed text view does not
            // shrink the card; for example, a 300 px text view gives a 350 px card.
            if (height > 20) {
                ViewGroup.LayoutParams params = cardArt.getLayoutParams();
                params.height = height + 50;
                // The change is posted so it runs after the current layout pass rather than inside
                // the listener.
                cardArt.post(() -> cardArt.setLayoutParams(params));
            }
        });

        copyTextButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);

        // The listeners are set before loading, so the first setText already triggers the card
        // resize.
        loadData();
    }

    void setAdmob(View rootView) {
        // A detached fragment has no activity to cast, so no ad is set up.
        if (getActivity() == null) {
            return;
        }
        setAdViewLimited((MainActivity) getActivity(), rootView, 60);
    }

    public void loadData() {
        sharedVerses = OmniApp.getFavInstance().getSharedVerses();
        // With no shared verses the previous text and shareContentText are kept, and
        // getSharedFooter is never given an empty list.
        if (!sharedVerses.isEmpty()) {
            shareContentText = getSharedContent(sharedVerses);
            contentTextView.setText(shareContentText);
        }
    }

    public Bitmap loadBitmapFromView(View v) {
        // Create the bitmap and a canvas to draw onto it
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),  Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);

        // Layout the view within the bounds for the canvas
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

        // Draw the view
        v.draw(c);

        // Scale to a fixed width of 500 px, keeping the aspect ratio
        return Bitmap.createScaledBitmap(bitmap, 500, 500 * v.getMeasuredHeight() / v.getMeasuredWidth(), false);
    }

    @Override
    public void onClick(View v) {
        if (v == copyTextButton) {
            // Copies the styled text as plain clip content; nothing happens before any verses are
            // loaded.
            if (shareContentText != null && shareContentText.length() > 0) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("LABIBLIA", shareContentText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "TEXTO COPIADO", Toast.LENGTH_SHORT).show();
            }
        }
        if (v == shareButton) {
            // If saving fails or the fragment is detached, the Optional is empty and no share
            // sheet opens.
            saveImage(loadBitmapFromView(cardArt)).ifPresent(this::shareImageUri);
        }
        if (swapButton == v) {
            count.getAndIncrement();
            // Six templates cycle: counts 6, 12 and so on give template1, 7 gives template2 again.
            if (count.get()%6 == 0) {
                cardArt.setBackgroundResource(R.drawable.template1);
            } else if (count.get()%6 == 1) {
                cardArt.setBackgroundResource(R.drawable.template2);
            } else if (count.get()%6 == 2) {
                cardArt.setBackgroundResource(R.drawable.template3);
            } else if (count.get()%6 == 3) {
                cardArt.setBackgroundResource(R.drawable.template4);
            } else if (count.get()%6 == 4) {
                cardArt.setBackgroundResource(R.drawable.template5);
            } else if (count.get()%6 == 5) {
                cardArt.setBackgroundResource(R.drawable.template6);
            }
        }
    }

    private Optional<Uri> saveImage(Bitmap image) {
        if (getActivity() == null) {
            return Optional.empty();
        }
        MainActivity mainActivity = (MainActivity) getActivity();
        File imagesFolder = new File(mainActivity.getCacheDir(), "images");
        // The result is ignored; the call is harmless when the folder already exists.
        imagesFolder.mkdirs();
        Uri uri = null;
        try {
            // One fixed file name, so each share overwrites the previous image.
            File file = new File(imagesFolder, "shared_image.png");
            FileOutputStream stream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            // The authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(getActivity(), "com.sollevo.biblialatprovider", file);

        } catch (IOException e) {
            Log.e("ShareFragment", "saveImage", e);
        }

        // uri is still null after an IOException, which gives an empty Optional.
        return Optional.ofNullable(uri);
    }

    private void shareImageUri(Uri uri){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without access to the app's cache folder.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        startActivity(intent);
    }

    public CharSequence getSharedContent(ArrayList<FavouriteVerse> verses) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (FavouriteVerse verse : verses) {
            spannableStringBuilder.append(createSharedVerse(verse));
            spannableStringBuilder.append(" ");
        }
        // The 18 dp size covers the verse text; since the span's end is inclusive, text appended
        // later, including the footer, also falls inside it.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence footer = getSharedFooter(verses);
        spannableStringBuilder.append("\n\n");
        spannableStringBuilder.append(footer);
        return spannableStringBuilder;
    }

    public CharSequence getSharedFooter(ArrayList<FavouriteVerse> verses) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Needs a non-empty list; book and chapter come from the first verse only, e.g. "John
        // 3:16".
        String footer = String.format(Locale.ENGLISH, "%s %d:%d", verses.get(0).getBook(), verses.get(0).getChapter(), verses.get(0).getVerse());
        if (verses.size() > 1) {
            // For several verses the range ends at the last verse's number, e.g. "John 3:16-18".
            footer = String.format(Locale.ENGLISH, "%s %d:%d-%d", verses.get(0).getBook(), verses.get(0).getChapter(), verses.get(0).getVerse(), verses.get(verses.size()-1).getVerse());
        }
        spannableStringBuilder.append(footer);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getFeaturedColor(R.color.colorVerseNumber)), 0, footer.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, footer.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    private CharSequence createSharedVerse(FavouriteVerse v) {
        // Newlines are flattened so each verse flows as one line before the joining space.
        String verse = v.getContent().replace("\n", " ");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(verse);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, verse.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getFeaturedColor(R.color.colorParagraph)), 0, verse.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(13, true), 0, verse.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    private int getFeaturedColor(int colorInXml) {
        // A null theme resolves the plain color resource without theme attributes.
        return getResources().getColor(colorInXml, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).actualizarBarra(MainActivity.BarraInferior.SHARE);
        // Reloads so verses shared while this screen was in the background show up on return.
        loadData();
    }


}
