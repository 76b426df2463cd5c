/*
 * Robolectric tests of moving between the menu, the four quizzes and the end screen, and of the
 * shared sound flag. The first test checks that the manifest's launcher is MainActivity, that each
 * level button starts its quiz, and that the menu set a daily broadcast alarm for MyReceiver. The
 * other tests check the end screen's percentage and menu button, that one quiz's sound toggle
 * carries into the next, and that home and Back of every quiz open the menu and finish the quiz.
 */
package com.app.germanwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Same order as the buttons array below: level1, level2, level5, level6.
     */
    private static final List<Class<? extends Activity>> QUIZZES =
            Arrays.asList(game1.class, game2.class, game5.class, game6.class);

    @Test
    public void theLauncherOpensTheMenuWhoseButtonsOpenTheQuizzesAndWhichSchedulesTheReminder() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        int[] buttons = {R.id.level1, R.id.level2, R.id.level5, R.id.level6};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh menu for each button, because a click finishes the menu it was made on.
            MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            menu.findViewById(buttons[i]).performClick();
            assertEquals(QUIZZES.get(i).getName(), Quizzes.nextStarted(menu));
        }

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm set by the menu's onCreate during setup.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        ShadowPendingIntent reminder = shadowOf(alarm.operation);
        assertTrue(reminder.isBroadcast());
        // The fixed request code is what lets a later menu start replace this alarm instead of
        // adding one.
        assertEquals(MyReceiver.reminderRequestCode, reminder.getRequestCode());
        assertEquals(MyReceiver.class.getName(), reminder.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theEndScreenShowsThePercentageAndLeadsBackToTheMenu() {
        // Set directly, as a quiz does before it opens the end screen.
        endgame.scorePercent = 85;
        endgame end = Robolectric.buildActivity(endgame.class).setup().get();
        assertEquals("85%", ((TextView) end.findViewById(R.id.percent)).getText().toString());
        end.findViewById(R.id.menu).performClick();
        assertEquals(MainActivity.class.getName(), Quizzes.nextStarted(end));
        assertTrue(end.isFinishing());
    }

    @Test
    public void theSoundButtonOfOneQuizTurnsSoundOffOnTheNext() {
        // soundOn is static, so it is forced on here rather than depending on what another test
        // left.
        endgame.soundOn = true;
        for (Class<? extends Activity> screen : QUIZZES) {
            Activity quiz = Quizzes.open(screen);
            // The flag carries across quizzes: on for game1, off for game2, on for game5, off for
            // game6.
            boolean wasOn = endgame.soundOn;
            assertEquals(wasOn ? R.drawable.on : R.drawable.off,
                    Quizzes.background(quiz.findViewById(R.id.sound)));
            quiz.findViewById(R.id.sound).performClick();
            assertEquals(!wasOn, endgame.soundOn);
            assertEquals(wasOn ? R.drawable.off : R.drawable.on,
                    Quizzes.background(quiz.findViewById(R.id.sound)));
        }
    }

    @Test
    public void homeAndBackOfEveryQuizReturnToTheMenu() {
        for (Class<? extends Activity> screen : QUIZZES) {
            Activity quiz = Quizzes.open(screen);
            quiz.findViewById(R.id.midhome).performClick();
            assertEquals(MainActivity.class.getName(), Quizzes.nextStarted(quiz));
            assertTrue(quiz.isFinishing());

            quiz = Quizzes.open(screen);
            quiz.onBackPressed();
            assertEquals(MainActivity.class.getName(), Quizzes.nextStarted(quiz));
            assertTrue(quiz.isFinishing());
        }
    }
}
