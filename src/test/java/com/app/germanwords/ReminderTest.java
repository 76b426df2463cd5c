/*
 * Checks under Robolectric that a broadcast to MyReceiver posts one notification whose tap opens
 * game7 on the question held in MyReceiver.questions, and that game7 colours the right and wrong
 * answer buttons. Each test first sends the broadcast through broadcastReminder.
 */
package com.app.germanwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private static Notification broadcastReminder(Application app) {
        app.sendBroadcast(new Intent(app, MyReceiver.class));
        // Idling lets the receiver run before the notification manager is read, so the
        // notification is there to find.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void aBroadcastPostsOneReminderWhoseTapOpensItsQuestion() {
        Application app = RuntimeEnvironment.getApplication();
        broadcastReminder(app);
        // The helper still demands exactly one notification, so a repeated broadcast must replace
        // the reminder rather than add one.
        Notification reminder = broadcastReminder(app);
        // Element 0 of the row is the question text and elements 1 to 4 are its four choices.
        String[] row = MyReceiver.questions[game7.questionIndex];
        assertEquals(app.getString(R.string.app_name), shadowOf(reminder).getContentTitle());
        assertEquals(row[0], shadowOf(reminder).getContentText());

        // The saved intent is what a tap would deliver, so game7 is started exactly as from the
        // notification.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(game7.class.getName(), tap.getComponent().getClassName());
        game7 question = Robolectric.buildActivity(game7.class, tap).setup().get();
        assertEquals(row[0], Quizzes.question(question));
        HashSet<String> shown = new HashSet<String>();
        for (int id : Quizzes.ANSWER_IDS) {
            shown.add(((Button) question.findViewById(id)).getText().toString());
        }
        // subList(1, 5) takes elements 1 to 4, and comparing sets ignores button order.
        assertEquals(new HashSet<String>(Arrays.asList(row).subList(1, 5)), shown);
    }

    @Test
    public void theReminderQuestionTurnsTheRightChoiceGreenAndAWrongOneRed() {
        broadcastReminder(RuntimeEnvironment.getApplication());
        game7 question = Robolectric.buildActivity(game7.class).setup().get();
        Button right = Quizzes.answerButton(question, MyReceiver.answerWord, true);
        // The first button whose text differs from answerWord.
        Button wrong = Quizzes.answerButton(question, MyReceiver.answerWord, false);
        right.performClick();
        wrong.performClick();
        assertEquals(R.drawable.gabs, Quizzes.background(right));
        assertEquals(R.drawable.wabs, Quizzes.background(wrong));
    }
}
