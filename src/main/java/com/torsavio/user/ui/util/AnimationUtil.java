/*
 * Groups small static view-animation helpers and the list of info texts shown while requesting a
 * ride. The two panel animators are returned unstarted for the caller to run, while the alpha,
 * rotation and fade helpers start at once. None of them keep state between calls.
 */
package com.torsavio.user.ui.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.torsavio.user.R;

import java.util.ArrayList;

public class AnimationUtil {
    /**
     * Returns the four info strings in fixed order, texts 2 to 5, resolved from the given
     * context's resources.
     */
    public static ArrayList<String> getRequestingRideInfoTexts(Context context){
        ArrayList<String> infoTexts = new ArrayList<>();
        infoTexts.add(context.getResources().getString(R.string.requesting_ride_info_text_2));
        infoTexts.add(context.getResources().getString(R.string.requesting_ride_info_text_3));
        infoTexts.add(context.getResources().getString(R.string.requesting_ride_info_text_4));
        infoTexts.add(context.getResources().getString(R.string.requesting_ride_info_text_5));
        return infoTexts;
    }

    public static ObjectAnimator getShowFromTopAnimator(final View v){
        ObjectAnimator panelAnimator = new ObjectAnimator();
        // The offset is read from the view's height when the animator is built, so a view not yet
        // laid out has height 0 and does not slide.
        panelAnimator = ObjectAnimator.ofFloat(v, "translationY", -v.getHeight(), 0);
        panelAnimator.setInterpolator(new DecelerateInterpolator());
        panelAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at start so a view hidden by getHideToTopAnimator appears as it
                // begins to slide in.
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) { }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        return panelAnimator;
    }

    public static ObjectAnimator getHideToTopAnimator(final View v){
        ObjectAnimator panelAnimator = new ObjectAnimator();
        panelAnimator = ObjectAnimator.ofFloat(v, "translationY", 0, -v.getHeight());
        panelAnimator.setInterpolator(new AccelerateInterpolator());

        panelAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        return panelAnimator;
    }

    /* Animates the view's alpha between two values */
    public static void animateViewAlpha(final View view, float from, float to, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);

        valueAnimator.setDuration(duration);
        // Each frame writes the animated value straight to alpha; for example from 1, to 0 with
        // duration 300 fades the view out over 300 ms.
        valueAnimator.addUpdateListener((ValueAnimator animation) -> view.setAlpha(((Float) animation.getAnimatedValue()).floatValue()));
        valueAnimator.start();
    }

    public static void animateViewRotation(final View view) {
        // Always starts at 0 degrees whatever the view's current rotation, so a second call snaps
        // back to 0 and turns 180 again rather than returning.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        rotationAnimator.setDuration(300);
        rotationAnimator.start();
    }

    // Fade in animations
    public static void fadeIn(final View view, long duration, long startDelay){
        // Passes a null listener, which clears any listener left on the view's animator by an
        // earlier call.
        fadeIn(view, duration, startDelay, null);
    }

    public static void fadeIn(final View view, long duration, long startDelay, Animator.AnimatorListener animatorListener){
        // Alpha is forced to 0 first so the fade always starts fully transparent, even if the view
        // was already showing; the property animation then starts on its own after the delay.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setStartDelay(startDelay).setListener(animatorListener);
    }
}
