/*
 * Click handler for the fourth answer button of a game5 quiz. It resets the option colours,
 * compares the button's text with correctAnswer, and plays the matching sound before reporting a
 * right or wrong answer.
 */
package com.app.germanwords;

import android.view.View;

class Game5FourthAnswerListener implements View.OnClickListener {
    final game5 quiz;

    Game5FourthAnswerListener(game5 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        quiz.resetOptionColors();
        if (quiz.correctAnswer.equals(quiz.answerButton4.getText().toString())) {
            quiz.playRightSound();
            quiz.onCorrectAnswer();
        } else {
            quiz.playWrongSound();
            quiz.onWrongAnswer();
        }
    }
}
