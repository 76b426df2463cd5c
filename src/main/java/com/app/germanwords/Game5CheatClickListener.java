/*
 * Click handler for the cheat button of a game5 quiz. It checks the four answer buttons in order
 * and gives the cheatbox background to the first whose text equals correctAnswer, then sets the
 * quiz's cheat flag.
 */
package com.app.germanwords;

import android.view.View;

class Game5CheatClickListener implements View.OnClickListener {
    final game5 quiz;

    Game5CheatClickListener(game5 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        // Marks the first button whose text equals correctAnswer; the question then earns nothing.
        if (quiz.correctAnswer.equals(quiz.answerButton1.getText().toString())) {
            quiz.answerButton1.setBackgroundResource(R.drawable.cheatbox);
        } else if (quiz.correctAnswer.equals(quiz.answerButton2.getText().toString())) {
            quiz.answerButton2.setBackgroundResource(R.drawable.cheatbox);
        } else if (quiz.correctAnswer.equals(quiz.answerButton3.getText().toString())) {
            quiz.answerButton3.setBackgroundResource(R.drawable.cheatbox);
        } else if (quiz.correctAnswer.equals(quiz.answerButton4.getText().toString())) {
            quiz.answerButton4.setBackgroundResource(R.drawable.cheatbox);
        }
        // The flag is set even when no button's text matches, so a press always costs the current
        // question its points.
        quiz.cheat = true;
    }
}
