/*
 * Abstract data binding for the activity_video_stream layout, exposing its player view. Every
 * inflate overload ends in inflateInternal with that layout id, and bind casts the binding that
 * the data binding library creates for an existing view. The overloads without a component pass
 * DataBindingUtil's default component. ActivityVideoStreamBindingImpl supplies the concrete
 * constructor and the binding logic.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityVideoStreamBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    /**
     * _localFieldCount tells the base class how many observable fields it must track; playerView
     * is stored once and never reassigned.
     */
    protected ActivityVideoStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

    @NonNull
    public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoStreamBinding>inflateInternal(inflater, R.layout.activity_video_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the inflated views stay detached until the caller
        // adds getRoot somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoStreamBinding>inflateInternal(inflater, R.layout.activity_video_stream, null, false, component);
    }

    @NonNull
    public static ActivityVideoStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class result to this layout's binding type.
        return (ActivityVideoStreamBinding) bind(component, view, R.layout.activity_video_stream);
    }
}
