/*
 * Shows one row of the shared question bank, chosen by the index MyReceiver stored, with its four
 * choices on four buttons in random order. A tapped button turns green when its text equals
 * MyReceiver.answerWord and red otherwise. Nothing is scored, and the home button opens the menu
 * and finishes this screen.
 */
package com.app.germanwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The reminder's question: the row that MyReceiver picked, with its four choices shuffled.
 */
public class game7 extends Activity {
    /**
     * Row of MyReceiver.questions to show, set by MyReceiver before its notification is posted.
     */
    public static int questionIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game7);
        String[] row = MyReceiver.questions[questionIndex];
        ((TextView) findViewById(R.id.question)).setText(row[0]);
        // The copy is shuffled so that the shared row keeps its order.
        ArrayList<String> choices = new ArrayList<String>(Arrays.asList(row).subList(1, 5));
        Collections.shuffle(choices);
        int[] buttonIds = {R.id.widget2, R.id.widget3, R.id.widget4, R.id.widget5};
        for (int i = 0; i < buttonIds.length; i++) {
            // Each listener captures its own final button, so a tap colours only that button, and
            // several buttons can end up coloured.
            final Button answerButton = (Button) findViewById(buttonIds[i]);
            answerButton.setText(choices.get(i));
            answerButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Green for the reminder's answer, red for any other choice.
                    if (answerButton.getText().toString().equals(MyReceiver.answerWord)) {
                        answerButton.setBackgroundResource(R.drawable.gabs);
                    } else {
                        answerButton.setBackgroundResource(R.drawable.wabs);
                    }
                }
            });
        }
        findViewById(R.id.midhome).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(game7.this, MainActivity.class));
                finish();
            }
        });
    }
}
