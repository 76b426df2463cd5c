/*
 * On a click, clears game2's choice backgrounds, then counts the tap as correct only when choice1
 * equals answerButton1's label. A correct tap goes straight to nextQuestion; a miss runs
 * onWrongAnswer, then proceedAfterAnswer.
 */
package com.app.germanwords;

import android.view.View;

class ReviewAnswerListener implements View.OnClickListener {
    final game2 practice;

    ReviewAnswerListener(game2 practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(View v) {
        practice.resetChoiceBackgrounds();
        //Check if they clicked the right button
        if (practice.choice1.equals(practice.answerButton1.getText().toString())) {
            practice.onCorrectAnswer();
            practice.nextQuestion();
        } else {
            practice.onWrongAnswer();
            practice.proceedAfterAnswer();
        }
    }
}
