/*
 * Handles the cheat button on the game1 quiz. It compares game1's correctAnswer with the four
 * answer buttons' labels in order, paints only the first matching button with the cheatbox
 * background, and then records on game1 that the cheat was used.
 */
package com.app.germanwords;

import android.view.View;

class CheatButtonListener implements View.OnClickListener {
    final game1 quiz;

    CheatButtonListener(game1 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        if (quiz.correctAnswer.equals(quiz.firstAnswerButton.getText().toString())) {
            quiz.firstAnswerButton.setBackgroundResource(R.drawable.cheatbox);
        } else if (quiz.correctAnswer.equals(quiz.secondAnswerButton.getText().toString())) {
            quiz.secondAnswerButton.setBackgroundResource(R.drawable.cheatbox);
        } else if (quiz.correctAnswer.equals(quiz.thirdAnswerButton.getText().toString())) {
            quiz.thirdAnswerButton.setBackgroundResource(R.drawable.cheatbox);
        } else if (quiz.correctAnswer.equals(quiz.fourthAnswerButton.getText().toString())) {
            quiz.fourthAnswerButton.setBackgroundResource(R.drawable.cheatbox);
        }
        // This is set even when no label matches and nothing was highlighted, so any click counts
        // as a cheat.
        quiz.cheatUsed = true;
    }
}
