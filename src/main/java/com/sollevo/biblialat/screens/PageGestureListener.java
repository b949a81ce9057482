package com.sollevo.biblialat.screens;

import android.view.GestureDetector;

/**
 * Gesture listener of the page: PageFragment overrides the flings and double taps it handles.
 */
public class PageGestureListener extends GestureDetector.SimpleOnGestureListener {
}
