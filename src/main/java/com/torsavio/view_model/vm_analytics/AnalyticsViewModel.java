/*
 * Forwards analytics events to AnalyticsManager, and each call passes the Application as its
 * context. The screen-level methods build an id by putting PREFIX_ID before the simple class name
 * and pass the class name itself as the item name. The nested Factory lets a ViewModelProvider
 * build this model.
 */
package com.torsavio.view_model.vm_analytics;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.torsavio.analytics.AnalyticsManager;
import com.torsavio.view_model.base.BaseViewModel;

public class AnalyticsViewModel extends BaseViewModel {

    /**
     * Prepended to a simple class name, so "MainActivity" becomes the id "id-MainActivity".
     */
    private static final String PREFIX_ID = "id-";
    private static final String EVENT_ENTER_SCREEN = "Enter view controller";

    public AnalyticsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the event with an empty Bundle, so it carries no extra parameters.
     */
    public void logEvent(String event){
        Bundle bundle = new Bundle();
        AnalyticsManager.logEvent(getApplication(),  event, bundle);
    }
    public void logScreenEnter(String simpleClassName){
        // This uses the three-string overload in the same order as below: the event is "id-" plus
        // the class name, the item name is the class name, and the content is always
        // EVENT_ENTER_SCREEN.
        AnalyticsManager.logEvent(getApplication(), PREFIX_ID + simpleClassName, simpleClassName, EVENT_ENTER_SCREEN);
    }

    public void logEvent(String event, String itemName, String content ){
        AnalyticsManager.logEvent(getApplication(), event, itemName, content);
    }

    /**
     * Has the same shape as logScreenEnter, except that the caller supplies the content text in
     * place of the fixed enter-screen text.
     */
    public void logEvent(String simpleClassName, String event){
        AnalyticsManager.logEvent(getApplication(), PREFIX_ID + simpleClassName, simpleClassName, event);
    }

    public static class Factory extends BaseViewFactory {

        public Factory(@NonNull Application application) {
            super(application);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts this class and any of its supertypes, such as ViewModel
            // itself; any other class throws.
            if(modelClass.isAssignableFrom(AnalyticsViewModel.class)) {
                return (T) new AnalyticsViewModel(application);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

}
