/*
 * Handles a tap on game1's third answer button: onAnswerChosen runs first, then the label is
 * matched against correctAnswer to pick the correct or wrong handler pair.
 */
package com.app.germanwords;

import android.view.View;

class ThirdAnswerListener implements View.OnClickListener {
    final game1 quiz;

    ThirdAnswerListener(game1 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        quiz.onAnswerChosen();
        if (quiz.correctAnswer.equals(quiz.thirdAnswerButton.getText().toString())) {
            quiz.onCorrectAnswer();
            quiz.afterCorrectAnswer();
        } else {
            quiz.onWrongAnswer();
            quiz.afterWrongAnswer();
        }
    }
}
