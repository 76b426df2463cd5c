package com.app.germanwords;

import com.google.android.gms.ads.a_2;

class AdLoadListener extends a_2 {
    final game2 practice;

    AdLoadListener(game2 practice) {
        this.practice = practice;
    }

    /**
     * Always calls onAdReady first, then afterAdReady, on the game2 screen given at construction.
     */
    @Override
    public void a() {
        practice.onAdReady();
        practice.afterAdReady();
    }
}
