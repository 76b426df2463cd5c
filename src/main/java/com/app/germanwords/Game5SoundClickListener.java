/*
 * Click handler that passes a press of the game5 sound button on to the quiz's toggleSound.
 */
package com.app.germanwords;

import android.view.View;

class Game5SoundClickListener implements View.OnClickListener {
    final game5 quiz;

    Game5SoundClickListener(game5 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        quiz.toggleSound();
    }
}
