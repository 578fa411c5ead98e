/*
 * Base class for the app's fragments, giving them guarded navigation calls, activity launching
 * with a slide animation, a progress-bar hook, and keyboard and back-button callbacks. On attach
 * it requires the host activity to be a BaseFragmentListener, and it drops that reference on
 * detach, so progress calls made while detached do nothing. Every navigation helper first checks
 * that the fragment is added and has a view, and does nothing otherwise. Subclasses opt into back
 * handling by implementing BackButtonCallback, and into keyboard events by overriding
 * onKeyboardEvent.
 */
package com.torsavio.user.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.torsavio.user.R;
import com.torsavio.user.ui.util.keyboard.KeyboardEventListener;

import kotlin.Unit;

@SuppressWarnings("WeakerAccess")
public class BaseFragment extends Fragment {

    public interface BaseFragmentListener {

        void setProgressVisibility(boolean visible);

    }

    public interface BackButtonCallback {
        void onBackPressed();
    }

    private BaseFragmentListener baseFragmentListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback is registered with this fragment as its lifecycle owner, so it is active
        // only while the fragment is started and is removed when the fragment is destroyed.
        // Because it is created enabled, it replaces the activity's default back behaviour during
        // that time.
        if (this instanceof BackButtonCallback) {
            requireActivity().getOnBackPressedDispatcher().addCallback(
                    this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            ((BackButtonCallback) BaseFragment.this).onBackPressed();
                        }
                    }
            );
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement BaseFragmentListener; otherwise attaching fails with a
        // ClassCastException that names the context.
        try {
            baseFragmentListener = (BaseFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement BaseFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        baseFragmentListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume and passes onKeyboardEvent as the callback. The host must be an
        // AppCompatActivity, or this cast throws.
        new KeyboardEventListener((AppCompatActivity) requireActivity(), this::onKeyboardEvent);
    }

    public void setProgressBarVisibility(boolean visible) {
        if (baseFragmentListener != null) {
            baseFragmentListener.setProgressVisibility(visible);
        }
    }


    /**
     * Does nothing by default; subclasses override it to react to the keyboard opening or closing.
     * The Unit return type lets the method reference serve as a Kotlin function.
     */
    public Unit onKeyboardEvent(Boolean isOpen) {
        return null;
    }

    @kotlin.Deprecated(message = "Please, do not use this call, new navigation action must be added")
    public void setGraph(int graph) {
        // Navigation.findNavController needs the fragment's view, so calls made before the view
        // exists or after it is gone are dropped.
        if (isAdded() && getView() != null) {
            NavController navController = Navigation.findNavController(getView());
            NavGraph navGraph = navController.getNavInflater().inflate(graph);
            // Navigation keeps the back stack when an equal graph is set again: its start opens with the stack cleared.
            if (navGraph.equals(navController.getGraph())) {
                navController.navigate(navGraph.getStartDestinationId(), null,
                        new NavOptions.Builder().setPopUpTo(navGraph.getId(), true).build());
            } else {
                navController.setGraph(navGraph);
            }
        }
    }

    @kotlin.Deprecated(message = "Please, do not use this call, new navigation action must be added")
    public void setGraph(int graph, Bundle bundle) {
        if (isAdded() && getView() != null) {
            Navigation.findNavController(getView()).setGraph(graph, bundle);
        }
    }

    public void navigate(int resID) {
        if (isAdded() && getView() != null) {
            Navigation.findNavController(getView()).navigate(resID);
        }
    }

    public void navigate(int resID, Bundle args) {
        if (isAdded() && getView() != null) {
            Navigation.findNavController(getView()).navigate(resID, args);
        }
    }

    public void navigateUp() {
        if (isAdded() && getView() != null) {
            Navigation.findNavController(getView()).navigateUp();
        }
    }

    public void popBackStack() {
        if (isAdded() && getView() != null) {
            Navigation.findNavController(getView()).popBackStack();
        }
    }

    public void popBackStack(int destinationId, boolean inclusive) {
        if (isAdded() && getView() != null) {
            Navigation.findNavController(getView()).popBackStack(destinationId, inclusive);
        }
    }

    public void startActivity(Bundle arguments, Class<?> page) {
        if (isAdded() && getContext() != null && getActivity() != null) {
            Intent intent = new Intent(getContext(), page);
            if (arguments != null) {
                intent.putExtras(arguments);
            }
            startActivity(intent);
            // Must follow startActivity so the custom enter and exit animations apply to that
            // transition.
            getActivity().overridePendingTransition(R.anim.translate_in, R.anim.translate_out);
        }
    }

    public void finishActivity() {
        if (isAdded() && getContext() != null && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Relaunches the activity with its own launch intent. The fragment must still be attached,
     * because the new launch goes through the fragment.
     */
    protected void restartActivity(Activity activity) {
        Intent intent = activity.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.finish();
        startActivity(intent);
    }
}
