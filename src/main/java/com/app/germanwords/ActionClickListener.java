/*
 * Forwards every click on the view it is attached to straight into game2's toggleSound.
 */
package com.app.germanwords;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final game2 practice;

    ActionClickListener(game2 practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(View v) {
        practice.toggleSound();
    }
}
