package com.app.germanwords;

/**
 * Wraps showAdThenNext so it can be posted after the results delay.
 */
class ResultsDelayRunnable implements Runnable {
    final game6 quiz;

    ResultsDelayRunnable(game6 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void run() {
        quiz.showAdThenNext();
    }
}
