/*
 * Adds a two-field form to the same four-tab bar. setContentView loads an interstitial, initView
 * binds views, and initData styles this tab and attaches listeners. They run in that order because
 * each uses what the earlier one set. Submit only checks that both fields are non-empty, in a
 * fixed order, then clears them. The other tabs open their screens and show the ad only once it
 * has loaded.
 */
package com.rb.myapplication.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.rb.myapplication.R;

/**
 * 修图
 */
public class psimg extends base implements View.OnClickListener {
    private ImageView pic_img,findimg_img,psimg_img,about_img;
    private TextView pic_tv,findimg_tv,psimg_tv,about_tv,head_red_tv;
    /**
     * The first field's empty-check message asks for the image type, and the second's asks for a
     * mobile number.
     */
    private EditText editTextname, editTextphone;
    private Button mButton;
    private InterstitialAd mInterstitialAd;

    @Override
    void setContentView() {
        setContentView(R.layout.activity_psimg);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    void initView() {
        pic_img = findViewById(R.id.pic);
        pic_tv = findViewById(R.id.pic_tv);
        findimg_img = findViewById(R.id.findimg);
        findimg_tv = findViewById(R.id.findimg_tv);
        psimg_img = findViewById(R.id.ps);
        psimg_tv = findViewById(R.id.ps_tv);
        about_img = findViewById(R.id.mine);
        about_tv = findViewById(R.id.mine_tv);
        mButton = findViewById(R.id.submit);
        editTextname = findViewById(R.id.name);
        editTextphone = findViewById(R.id.phone);
        head_red_tv = findViewById(R.id.head_red_tv);

    }

    @Override
    void initData() {
        head_red_tv.setText("修图");
        psimg_tv.setTextColor(getResources().getColor(R.color.colorAccent));
        // This tab is highlighted with the accent label colour and its selected icon. Its own icon
        // and label get no listener.
        psimg_img.setImageResource(R.drawable.video_1);
        pic_img.setOnClickListener(this);
        pic_tv.setOnClickListener(this);
        findimg_img.setOnClickListener(this);
        findimg_tv.setOnClickListener(this);
        about_img.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        mButton.setOnClickListener(this);

        // Clicking a field turns its text cursor on, and nothing here turns it off again.
        editTextname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextname.setCursorVisible(true);
            }
        });
        editTextphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextphone.setCursorVisible(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                String editname = editTextname.getText().toString();
                String editphone = editTextphone.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so a field holding just
                // spaces passes. The first field is checked first, so with both empty only the
                // image-type message appears.
                if (TextUtils.isEmpty(editname)) {
                    Toast.makeText(this, "请填写图片类型", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(editphone)) {
                    Toast.makeText(this, "请填写手机号码", Toast.LENGTH_LONG).show();
                } else {
                    // Success only shows a toast and clears both fields. This method neither
                    // stores nor sends the entered text.
                    Toast.makeText(this, "信息提交成功", Toast.LENGTH_LONG).show();
                    editTextname.setText("");
                    editTextphone.setText("");
                }
                break;
            case R.id.pic:
            case R.id.pic_tv:
                // As on every tab, the next screen starts before the ad check, so navigation does
                // not depend on the ad being ready.
                Intent intent = new Intent(this, picture_show.class);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.findimg:
            case R.id.findimg_tv:
                Intent intent2 = new Intent(this, findimg.class);
                startActivity(intent2);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.mine:
            case R.id.mine_tv:
                Intent intent4 = new Intent(this, about.class);
                startActivity(intent4);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            default:
                break;
        }
    }



}
