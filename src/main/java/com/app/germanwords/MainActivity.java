package com.app.germanwords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main menu: a button for each quiz. Home and Back of every quiz return here.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        openOnClick(R.id.level1, game1.class);
        openOnClick(R.id.level2, game2.class);
        openOnClick(R.id.level5, game5.class);
        openOnClick(R.id.level6, game6.class);
        scheduleReminder();
    }

    private void openOnClick(int buttonId, final Class<?> quiz) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, quiz));
                // The quizzes open this menu again on home and Back, so it leaves the back stack.
                finish();
            }
        });
    }

    // Broadcasts to MyReceiver once a day. The fixed request code makes a later start replace the
    // alarm rather than add another one.
    private void scheduleReminder() {
        PendingIntent reminder = PendingIntent.getBroadcast(this, MyReceiver.reminderRequestCode,
                new Intent(this, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, reminder);
    }
}
