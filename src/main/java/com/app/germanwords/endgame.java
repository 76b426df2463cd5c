package com.app.germanwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * End screen that every quiz opens: shows the percentage of the game just played.
 */
public class endgame extends Activity {
    /**
     * The level just played (1, 2, 5 or 6), set by the quiz before it shows its results.
     */
    public static int gameMode;
    /**
     * Shared by every quiz screen: sounds play until a sound button turns them off.
     */
    public static boolean soundOn = true;
    public static int scorePercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.endgame);
        ((TextView) findViewById(R.id.percent)).setText(scorePercent + "%");
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(endgame.this, MainActivity.class));
                finish();
            }
        });
    }
}
