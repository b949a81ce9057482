/*
 * Parcelable verse whose text is stored encoded and decoded on each read. getContenido passes the
 * stored value through decodificarTexto, which undoes Base64, then hex, then UTF-8; setContenido,
 * the constructors and the Parcel methods keep the encoded form untouched.
 */
package com.sollevo.biblialat.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

public class BookDetailVerse implements Parcelable {

    @SerializedName("versiculo")
    String versiculo;

    @SerializedName("contenido")
    String contenido;

    public BookDetailVerse() {
    }

    public String getVersiculo() {
        return versiculo;
    }

    public void setVersiculo(String versiculo) {
        this.versiculo = versiculo;
    }

    /**
     * Decodes on every call; a value that is not valid Base64 or hex makes this throw.
     */
    public String getContenido() {
        return BookDetailVerse.decodificarTexto(this.contenido);
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }

    public BookDetailVerse(String versiculo, String contenido) {
        this.versiculo = versiculo;
        this.contenido = contenido;
    }

    public BookDetailVerse(Parcel in) {
        super();
        this.versiculo = in.readString();
        this.contenido = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versiculo);
        dest.writeString(this.contenido);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookDetailVerse> CREATOR = new Creator<BookDetailVerse>() {
        @Override
        public BookDetailVerse createFromParcel(Parcel source) {
            return new BookDetailVerse(source);
        }

        @Override
        public BookDetailVerse[] newArray(int size) {
            return new BookDetailVerse[size];
        }
    };

    /**
     * Base64 bytes are read as UTF-8 text of hex digits, whose pairs become the final UTF-8 bytes;
     * a hex error surfaces as an unchecked RuntimeException.
     */
    public static String decodificarTexto(String encodedMsg) {
        byte[] bs = Base64.decode(encodedMsg, Base64.DEFAULT);
        String decoded = new String(bs, StandardCharsets.UTF_8);
        try {
            byte[] decodedBytes = BookDetailVerse.decodeHex(decoded);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (DecoderException e) {
            throw new RuntimeException(e);
        }
    }

    protected static byte[] decodeHex(final String data) throws DecoderException {
        final char[] chars = data.toCharArray();
        final int len = chars.length;
        // Two hex characters make one byte, so 6 characters give a 3-byte array.
        final byte[] out = new byte[len >> 1];
        if ((len & 0x01) != 0) {
            throw new DecoderException("Odd number of characters.");
        }
        int i = 0;
        // i counts output bytes while j advances two characters per pass; "4a" gives 4 << 4 | 10 =
        // 74.
        for (int j = 0; j < len; i++) {
            int f = toDigit(chars[j], j) << 4;
            j++;
            f = f | toDigit(chars[j], j);
            j++;
            out[i] = (byte) (f & 0xFF);
        }
        return out;
    }

    /**
     * Character.digit accepts both upper and lower case; the index in the message is the
     * character's position in the input.
     */
    protected static int toDigit(final char ch, final int index) throws DecoderException {
        final int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new DecoderException("Illegal hexadecimal character " + ch + " at index " + index);
        }
        return digit;
    }

    /**
     * Checked exception for malformed hex, converted to RuntimeException by decodificarTexto.
     */
    public static class DecoderException extends Exception {
        public DecoderException(final String message) {
            super(message);
        }
    }
}
