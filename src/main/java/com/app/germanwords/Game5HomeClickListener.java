package com.app.germanwords;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

class Game5HomeClickListener implements View.OnClickListener {
    final game5 quiz;

    Game5HomeClickListener(game5 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(View v) {
        //Change image back to the default
        Drawable drawable = quiz.getResources().getDrawable(R.drawable.sb0);
        quiz.progressImage.setBackgroundDrawable(drawable);
        //Return to the main game menu
        Intent intent = new Intent(v.getContext(), MainActivity.class);
        quiz.startActivityForResult(intent, 0);
        //End this activity
        quiz.finish();
    }
}
