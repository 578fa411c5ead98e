/*
 * Stand-in for the kbeanie image-chooser library (com.kbeanie:image-chooser-library), which no
 * registry serves: the picked image, copied to a local file.
 */
package com.kbeanie.imagechooser.api;

/**
 * Holds only the original path; the library's ChosenImage also carries thumbnail paths.
 */
public class ChosenImage {

    private final String filePathOriginal;

    public ChosenImage(String filePathOriginal) {
        this.filePathOriginal = filePathOriginal;
    }

    public String getFilePathOriginal() {
        return filePathOriginal;
    }
}
