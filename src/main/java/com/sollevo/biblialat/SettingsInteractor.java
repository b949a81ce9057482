/*
 * Relays a font size change to one registered FontSizeListener so it can redraw its screen;
 * setFontSizeListener must be called before changeFontSize.
 */
package com.sollevo.biblialat;

public final class SettingsInteractor {

    private static SettingsInteractor INSTANCE;
    private FontSizeListener fontSizeListener;

    private SettingsInteractor() {
    }

    public static SettingsInteractor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SettingsInteractor();
        }
        return INSTANCE;
    }

    /**
     * Reaches only the most recently set listener.
     */
    public void changeFontSize() {
        fontSizeListener.reloadScreen();
    }

    public void setFontSizeListener(FontSizeListener fontSizeListener) {
        this.fontSizeListener = fontSizeListener;
    }

    public interface FontSizeListener {
        void reloadScreen();
    }

}
