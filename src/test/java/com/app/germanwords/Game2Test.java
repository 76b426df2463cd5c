/*
 * Robolectric tests of the level-2 quiz, opened through the Quizzes helper. They cover a run of
 * right answers only, the hint a wrong answer gives, and the cheat. Here the right answer is read
 * from choice1, and the cheat shows it in an alert dialog instead of marking a button.
 */
package com.app.germanwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class Game2Test {
    private game2 quiz;

    @Before
    public void openQuiz() {
        quiz = Quizzes.open(game2.class);
    }

    @Test
    public void sevenRightAnswersOfLevelTwoReachTheEndScreenWithFullMarks() {
        String[] shown = Arrays.stream(MyReceiver.questions)
                .filter(row -> row[0].equals(Quizzes.question(quiz))).findFirst().get();
        // Column 5 holds the row's level and column 1 its right answer.
        assertEquals("2", shown[5]);
        assertEquals(shown[1], quiz.choice1);
        assertEquals(7, Quizzes.playToEnd(quiz, () -> quiz.choice1));
        assertEquals(2, endgame.gameMode);
        assertEquals(100, endgame.scorePercent);
    }

    @Test
    public void aWrongAnswerTellsTheRightOne() {
        String question = Quizzes.question(quiz);
        Quizzes.answerButton(quiz, quiz.choice1, false).performClick();
        String hint = ShadowToast.getTextOfLatestToast();
        // The hint is "Falscher" with one or more "!", then the right answer quoted literally so
        // that special characters in it cannot break the match, then "ist Richtig".
        assertTrue(hint, hint.matches("Falscher!+ " + Pattern.quote(quiz.choice1) + " ist Richtig"));
        assertEquals(question, Quizzes.question(quiz));
    }

    @Test
    public void theCheatShowsTheRightAnswerAndItsQuestionEarnsNothing() {
        quiz.findViewById(R.id.cheat).performClick();
        assertEquals(quiz.choice1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        Quizzes.playToEnd(quiz, () -> quiz.choice1);
        // The cheated first question earns 0 of 3 and the six others 18, so 18 of 21 = 85.71
        // rounds to 86.
        assertEquals(Math.round(6 * 3 * 100f / (7 * 3)), endgame.scorePercent);
    }
}
