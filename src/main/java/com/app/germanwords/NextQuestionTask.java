/*
 * Runnable wrapper whose run advances the game1 quiz by calling nextQuestion.
 */
package com.app.germanwords;

class NextQuestionTask implements Runnable {
    final game1 quiz;

    NextQuestionTask(game1 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void run() {
        quiz.nextQuestion();
    }
}
