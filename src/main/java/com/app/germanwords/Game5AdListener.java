package com.app.germanwords;

import com.google.android.gms.ads.AdListener;

class Game5AdListener extends AdListener {
    final game5 quiz;

    Game5AdListener(game5 quiz) {
        this.quiz = quiz;
    }

    // Once the ad is closed, the next ad is requested and the end screen opens.
    @Override
    public void onAdClosed() {
        quiz.loadAd();
        quiz.openEndgame();
    }
}
