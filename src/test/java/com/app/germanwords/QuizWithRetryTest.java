/*
 * Runs the same four Robolectric tests against game1, game5 and game6. Each parameter row gives
 * the activity class, its level number and a function that reads that quiz's correctAnswer field.
 * The tests cover a run of right answers, the score after one wrong answer or a cheat, and how
 * many sound players stay unreleased across a pause and resume.
 */
package com.app.germanwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * game1, game5 and game6 share one set of rules: a wrong answer brings the same question back for
 * 1 point, and a cheat marks the right answer and that question earns nothing.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizWithRetryTest {
    /**
     * The name uses the second parameter, so the runs are labelled level 1, level 5 and level 6.
     */
    @Parameters(name = "level {1}")
    public static List<Object[]> quizzes() {
        return Arrays.asList(new Object[][] {
                {game1.class, 1, (Function<Activity, String>) q -> ((game1) q).correctAnswer},
                {game5.class, 5, (Function<Activity, String>) q -> ((game5) q).correctAnswer},
                {game6.class, 6, (Function<Activity, String>) q -> ((game6) q).correctAnswer}});
    }

    private final Class<? extends Activity> screen;
    private final int level;
    /**
     * A function, because the three quiz classes share no type that declares correctAnswer.
     */
    private final Function<Activity, String> correctAnswer;
    private Activity quiz;

    public QuizWithRetryTest(Class<? extends Activity> screen, int level,
                             Function<Activity, String> correctAnswer) {
        this.screen = screen;
        this.level = level;
        this.correctAnswer = correctAnswer;
    }

    @Before
    public void openQuiz() {
        quiz = Quizzes.open(screen);
    }

    private int playToEnd() {
        // The lambda reads correctAnswer only when it is called, so it follows whichever question
        // is showing at that moment.
        return Quizzes.playToEnd(quiz, () -> correctAnswer.apply(quiz));
    }

    @Test
    public void sevenRightAnswersOfItsLevelReachTheEndScreenWithFullMarks() {
        String[] shown = Arrays.stream(MyReceiver.questions)
                .filter(row -> row[0].equals(Quizzes.question(quiz))).findFirst().get();
        // Column 5 of a row holds its level, so the first question must come from this quiz's own
        // level.
        assertEquals(String.valueOf(level), shown[5]);
        assertEquals(shown[1], correctAnswer.apply(quiz));
        assertEquals(7, playToEnd());
        assertEquals(level, endgame.gameMode);
        assertEquals(100, endgame.scorePercent);
    }

    @Test
    public void aWrongAnswerShowsTheToastAndTheSameQuestionForOnePoint() {
        String question = Quizzes.question(quiz);
        Quizzes.answerButton(quiz, correctAnswer.apply(quiz), false).performClick();
        assertTrue(ShadowToast.showedToast("Falscher!"));
        assertEquals(question, Quizzes.question(quiz));
        assertEquals(7, playToEnd());
        // The wrong attempt scores 1 of 3, then seven right answers score 21, so 22 of 24 = 91.67
        // rounds to 92.
        assertEquals(Math.round((1 + 7 * 3) * 100f / (8 * 3)), endgame.scorePercent);
    }

    @Test
    public void theCheatMarksTheRightAnswerAndItsQuestionEarnsNothing() {
        quiz.findViewById(R.id.cheat).performClick();
        assertEquals(R.drawable.cheatbox,
                Quizzes.background(Quizzes.answerButton(quiz, correctAnswer.apply(quiz), true)));
        playToEnd();
        // The cheated question earns 0 of 3 and the six others 18, so 18 of 21 = 85.71 rounds to
        // 86.
        assertEquals(Math.round(6 * 3 * 100f / (7 * 3)), endgame.scorePercent);
    }

    @Test
    public void aLaunchAndAReturnLeaveOnlyTheTwoPlayersInUseUnreleased() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer created from here on, whether or not it is later released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        // After setup, which runs onResume, only the right and wrong players are unreleased.
        assertEquals(2, players.stream().filter(p -> p.getState() != ShadowMediaPlayer.State.END).count());
        // In game1, pause releases both players and resume creates two new ones, so the count of
        // unreleased players stays at 2 instead of rising to 4.
        controller.pause().stop().restart().start().resume();
        assertEquals(2, players.stream().filter(p -> p.getState() != ShadowMediaPlayer.State.END).count());
    }
}
