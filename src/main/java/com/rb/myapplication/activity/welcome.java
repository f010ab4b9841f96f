package com.rb.myapplication.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import com.rb.myapplication.R;

import java.util.Timer;
import java.util.TimerTask;

public class welcome extends base{
    private LinearLayout linearLayout;
    private Timer timer;

    @Override
    void setContentView() {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    void initView() {
        linearLayout = findViewById(R.id.layout);
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent2 = new Intent(welcome.this, picture_show.class);
                startActivity(intent2);
                finish();
            }
        };
        // After 2000 ms the Timer's background thread opens the gallery and finishes this screen,
        // so back cannot return here. Leaving earlier cancels it in onDestroy.
        timer.schedule(timerTask, 2000);

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    void initData() {

    }
}
