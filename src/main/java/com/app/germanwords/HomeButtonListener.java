package com.app.germanwords;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

class HomeButtonListener implements View.OnClickListener {
    final game2 practice;

    HomeButtonListener(game2 practice) {
        this.practice = practice;
    }

    @Override
    public void onClick(View v) {
        //Change image back to the default
        Drawable drawable = practice.getResources().getDrawable(R.drawable.sb0);
        // The picture is reset to sb0 before leaving, so it does not keep the last picture shown.
        practice.pictureView.setBackgroundDrawable(drawable);
        //Return to the main game menu
        Intent intent = new Intent(v.getContext(), MainActivity.class);
        // finish follows right after the start, so this screen leaves the back stack and Back does
        // not return to it.
        practice.startActivityForResult(intent, 0);
        //End this activity
        practice.finish();
    }
}
