/*
 * Plays a video in landscape from the address in the "url" intent extra. It closes when playback
 * completes or the back icon is tapped. onPause stops playback and releases the player, so it
 * saves the position first. onResume then sets the source again and seeks back there.
 */
package com.rb.myapplication.activity;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.rb.myapplication.R;

public class textvideo extends base implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private VideoView videoView;
    private MediaController mMediaController;
    private ImageView imageView_back;
    private Uri mUri;
    public static final String TAG = "VideoPlayer";
    /**
     * Playback position in ms saved in onPause. -1 means there is nothing to restore.
     */
    private int mPositionWhenPaused = -1;

    @Override
    void setContentView() {
        setContentView(R.layout.activity_textvideo);
    }

    @Override
    void initView() {
        imageView_back = findViewById(R.id.img_back);
        videoView = findViewById(R.id.video);
        // 设置视频横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 从Intent接收视频路径
        String url = getIntent().getStringExtra("url");
        // Uri.parse needs a non-null string, so the launching screen must supply the "url" extra.
        mUri = Uri.parse(url);
        // Create media controller
        mMediaController = new MediaController(this);
        videoView.setMediaController(mMediaController);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
    }

    @Override
    void initData() {
        videoView.start();
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 当视频播放完时调用
     *
     * @param mediaPlayer
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // 关闭播放界面
        finish();
    }

    /**
     * 当视频播放有错误时调用
     *
     * @param mediaPlayer
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false marks the error as unhandled, so VideoView falls back to its default
        // error handling.
        return false;
    }

    @Override
    public void onStart() {
        // 当以后出现要求你开始视频时如何播放视频
        videoView.setVideoURI(mUri);
        // The source is set on every start; onResume sets it again after onPause has stopped playback.
        super.onStart();
    }

    @Override
    public void onPause() {
        videoView.pause();
        // The position is read before stopPlayback, which releases the player. For example,
        // pausing at 42000 ms makes the next onResume seek to 42000.
        mPositionWhenPaused = videoView.getCurrentPosition();
        videoView.stopPlayback();
        Log.d(TAG, "OnStop: mPositionWhenPaused = " + mPositionWhenPaused);
        Log.d(TAG, "OnStop: getDuration  = " + videoView.getDuration());
        super.onPause();
    }

    @Override
    public void onResume() {
        // When a position was saved, sets the source again, seeks there and plays, then resets to -1
        // so a later resume does not seek again.
        if (mPositionWhenPaused >= 0) {
            videoView.setVideoURI(mUri);
            videoView.seekTo(mPositionWhenPaused);
            videoView.start();
            mPositionWhenPaused = -1;
        }
        super.onResume();
    }
}
