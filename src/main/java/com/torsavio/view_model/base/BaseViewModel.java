/*
 * Base for the app's view models: an AndroidViewModel that carries the Application, plus a factory
 * that stores the Application for its subclasses.
 */
package com.torsavio.view_model.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public static class BaseViewFactory implements ViewModelProvider.Factory {

        protected final Application application;

        public BaseViewFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The base create never builds a model; only a subclass that overrides it can.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
