/*
 * Click handler for the third answer button of a game6 quiz. It clears the answer highlights, then
 * compares this button's text with correctAnswer: a match calls onCorrectAnswer then nextQuestion,
 * and any other text calls onWrongAnswer then retryQuestion.
 */
package com.app.germanwords;

import android.view.View;

class Answer3ClickListener implements View.OnClickListener {
    final game6 quiz;

    Answer3ClickListener(game6 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        quiz.resetAnswerBackgrounds();
        if (quiz.correctAnswer.equals(quiz.answerButton3.getText().toString())) {
            quiz.onCorrectAnswer();
            quiz.nextQuestion();
        } else {
            // The same question comes back, and the retry earns less.
            quiz.onWrongAnswer();
            quiz.retryQuestion();
        }
    }
}
