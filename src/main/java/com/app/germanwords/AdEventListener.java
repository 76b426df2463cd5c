package com.app.germanwords;

import com.google.android.gms.ads.AdListener;

class AdEventListener extends AdListener {
    final game6 quiz;

    AdEventListener(game6 quiz) {
        this.quiz = quiz;
    }

    // Once the ad is closed, the next ad is requested and the end screen opens.
    @Override
    public void onAdClosed() {
        quiz.loadAd();
        quiz.openEndgame();
    }
}
