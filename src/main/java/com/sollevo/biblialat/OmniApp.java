/*
 * Application class that keeps a static reference to itself and gives static access to the
 * interactor singletons the screens share. Only the favourites interactor receives the
 * application, and that reference stays null until onCreate has run.
 */
package com.sollevo.biblialat;

import android.app.Application;

/**
 * The application: hands out the interactors that the screens share.
 */
public class OmniApp extends Application {

    private static OmniApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // This assignment happens before any activity is created, so screens calling
        // getFavInstance get a non-null context.
        instance = this;
    }

    public static DataInteractor getDataInstance() {
        return DataInteractor.getInstance();
    }

    public static SearchInteractor getSearchInstance() {
        return SearchInteractor.getInstance();
    }

    public static SettingsInteractor getSettingsInteractor() {
        return SettingsInteractor.getInstance();
    }

    public static FavoritosInteractor getFavInstance() {
        // This is the one accessor that passes the application, so its result depends on onCreate
        // having run first.
        return FavoritosInteractor.getInstance(instance);
    }
}
