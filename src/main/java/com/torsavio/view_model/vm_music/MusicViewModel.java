/*
 * A ViewModel with no state of its own, plus the factory that builds it from the Application.
 */
package com.torsavio.view_model.vm_music;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.torsavio.view_model.base.BaseViewModel;

public class MusicViewModel extends BaseViewModel {

    public MusicViewModel(Application app) {
        super(app);
    }

    public static class Factory extends BaseViewFactory {
        public Factory(Application application) {
            super(application);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // This matches VisionViewModel's factory: the same class or a supertype gets a new
            // instance, and anything else throws.
            if (modelClass.isAssignableFrom(MusicViewModel.class)) {
                return (T) new MusicViewModel(application);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
