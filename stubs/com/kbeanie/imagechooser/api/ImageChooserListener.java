/*
 * Stand-in for the kbeanie image-chooser library (com.kbeanie:image-chooser-library), which no
 * registry serves: only the members the app calls, written from its callers.
 */
package com.kbeanie.imagechooser.api;

public interface ImageChooserListener {

    void onImageChosen(ChosenImage image);

    void onError(String reason);
}
