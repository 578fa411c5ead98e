/*
 * Gives MapView's pending getMapAsync callbacks a GoogleMap backed by a dynamic proxy, so screens
 * that wait for a map can carry on under Robolectric. deliverMap first fills the static delegates
 * of CameraUpdateFactory and BitmapDescriptorFactory with proxies. It then takes the callbacks the
 * view holds, empties that list and calls each callback with a new map. Every proxy shares one
 * handler, which answers by return type and hands out further proxies for interface results.
 */
package com.torsavio.testing;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays Google Maps' part under Robolectric, where Play services never hands out a map: the map
 * views' waiting callbacks get a map whose renderer accepts every call and draws nothing.
 */
public final class MapsHost {

    private MapsHost() {
    }

    /**
     * Object's methods are answered first, so proxies compare by identity, hash consistently and
     * print a readable name.
     */
    private static final InvocationHandler RENDERER = (proxy, method, args) -> {
        Class<?> type = method.getReturnType();
        switch (method.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return "map renderer " + method.getDeclaringClass().getSimpleName();
        }
        // Primitives get zero or false; an interface result, such as a nested delegate, gets
        // another proxy over this same handler; any other type gets null.
        if (type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == LatLng.class) return new LatLng(0, 0);
        // Callers that read a position or the camera get a non-null value instead of null.
        if (type == CameraPosition.class) return new CameraPosition(new LatLng(0, 0), 16f, 0f, 0f);
        if (type == String.class) return "";
        if (type.isInterface()) return renderer(type);
        return null;
    };

    private static Object renderer(Class<?> type) {
        return Proxy.newProxyInstance(MapsHost.class.getClassLoader(), new Class<?>[]{type}, RENDERER);
    }

    /** Hands the view's waiting getMapAsync callbacks a map; true if there was one. */
    public static boolean deliverMap(MapView view) throws Exception {
        setFactory(CameraUpdateFactory.class);
        setFactory(BitmapDescriptorFactory.class);
        // Reads MapView's private field zza; of that object's List-typed fields, the last one
        // found is taken as the waiting callbacks.
        Field helperField = MapView.class.getDeclaredField("zza");
        helperField.setAccessible(true);
        Object helper = helperField.get(view);
        List<OnMapReadyCallback> waiting = null;
        for (Field f : helper.getClass().getDeclaredFields()) {
            if (List.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                @SuppressWarnings("unchecked")
                List<OnMapReadyCallback> list = (List<OnMapReadyCallback>) f.get(helper);
                waiting = list;
            }
        }
        if (waiting == null || waiting.isEmpty()) {
            return false;
        }
        // The list is copied and emptied before any callback runs, so the loop does not walk a
        // list a callback might change, and a second deliverMap does not repeat them.
        List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(new GoogleMap((IGoogleMapDelegate) renderer(IGoogleMapDelegate.class)));
        }
        return true;
    }

    /** The static factory delegate Play services would set when it loads. */
    private static void setFactory(Class<?> factory) throws Exception {
        for (Field f : factory.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType().isInterface()) {
                f.setAccessible(true);
                // Only a null delegate is replaced, so one that is already set stays, and repeated
                // calls keep the first proxy.
                if (f.get(null) == null) f.set(null, renderer(f.getType()));
            }
        }
    }
}
