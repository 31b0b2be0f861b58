// Stand-in for the Play Games SDK entry point; there is no service to set up here.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    private PlayGamesSdk() {}

    public static void initialize(Context context) {
    }
}
