// Stand-in for Material's BottomSheetBehavior: the sheet's state, and the callbacks told of it.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {

    // Whether the sheet can be hidden.
    public boolean I;

    // The state: 3 expanded, 4 collapsed, 5 hidden.
    public int L = 4;

    public final ArrayList<BottomSheetCallback> W = new ArrayList<>();

    // Sets the state and tells the callbacks.
    public void I(int state) {
        L = state;
        for (BottomSheetCallback callback : new ArrayList<>(W)) {
            callback.onStateChanged(state);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int newState);
    }
}
