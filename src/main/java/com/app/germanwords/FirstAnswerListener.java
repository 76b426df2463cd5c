/*
 * Handles a tap on game1's first answer button: after onAnswerChosen, that button's label is
 * compared with correctAnswer and either the correct pair or the wrong pair of game1 handlers
 * runs, in fixed order.
 */
package com.app.germanwords;

import android.view.View;

class FirstAnswerListener implements View.OnClickListener {
    final game1 quiz;

    FirstAnswerListener(game1 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        quiz.onAnswerChosen();
        //Check if they got it right
        if (quiz.correctAnswer.equals(quiz.firstAnswerButton.getText().toString())) {
            quiz.onCorrectAnswer();
            quiz.afterCorrectAnswer();
        } else {
            quiz.onWrongAnswer();
            quiz.afterWrongAnswer();
        }
    }
}
