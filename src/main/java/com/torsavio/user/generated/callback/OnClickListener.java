/*
 * Adapts a view click to the Listener interface and tags it with the source id fixed at
 * construction, so one listener can serve many views and tell them apart.
 */
package com.torsavio.user.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId ) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener  {

        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
