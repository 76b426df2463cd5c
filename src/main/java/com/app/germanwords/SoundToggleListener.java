/*
 * Click handler that passes a press of a game6 quiz's sound button on to toggleSound.
 */
package com.app.germanwords;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {
    final game6 quiz;

    SoundToggleListener(game6 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        quiz.toggleSound();
    }
}
