// Stand-in for Material's BottomSheetBehavior: the sheet's state, and the callbacks told of it.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {

    public static final int STATE_HIDDEN = 5;

    public boolean hideable;

    // The state: 3 expanded, 4 collapsed, 5 hidden.
    public int state = 4;

    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    // Sets the state and tells the callbacks.
    public void setState(int state) {
        this.state = state;
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(state);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int newState);
    }
}
