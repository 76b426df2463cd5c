package com.app.germanwords;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final game2 practice;

    AdLoadListener(game2 practice) {
        this.practice = practice;
    }

    /**
     * Always calls loadInterstitial first, then openEndgame, on the game2 screen given at construction.
     */
    @Override
    public void onAdClosed() {
        practice.loadInterstitial();
        practice.openEndgame();
    }
}
