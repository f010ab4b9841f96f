/*
 * Collects an image request. When the submit button is pressed, two text fields are read as the
 * picture type and the phone number, checked for emptiness, and a toast reports the outcome. The
 * same bottom bar as the other screens leads to picture_show, psimg and about, each followed by
 * the interstitial ad once it has loaded. setContentView, initView and initData from base run the
 * setup, and initData relies on the views that initView found. In this class the submitted values
 * are only checked and then cleared; nothing stores or sends them.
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

public class findimg extends base implements View.OnClickListener {

    private ImageView pic_img,findimg_img,psimg_img,about_img;
    private TextView pic_tv,findimg_tv,psimg_tv,about_tv,head_red_tv;

    /**
     * Its text is read as the picture type when submit is pressed.
     */
    private EditText editTextname;
    /**
     * Its text is read as the phone number; only emptiness is checked, not format.
     */
    private EditText editTextphone;
    private Button mButton;
    private InterstitialAd mInterstitialAd;

    @Override
    void setContentView() {
        setContentView(R.layout.activity_findimg);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    void initView() {

        pic_img=findViewById(R.id.pic);
        pic_tv=findViewById(R.id.pic_tv);
        findimg_img=findViewById(R.id.findimg);
        findimg_tv=findViewById(R.id.findimg_tv);
        psimg_img=findViewById(R.id.ps);
        psimg_tv=findViewById(R.id.ps_tv);
        about_img=findViewById(R.id.mine);
        about_tv=findViewById(R.id.mine_tv);
        mButton=findViewById(R.id.submit);
        editTextname = findViewById(R.id.name);
        editTextphone=findViewById(R.id.phone);
        head_red_tv=findViewById(R.id.head_red_tv);

    }

    @Override
    void initData() {
        head_red_tv.setText("找图");

        // findimg is this screen's tab, so it is highlighted here and gets no listener below.
        findimg_tv.setTextColor(getResources().getColor(R.color.colorAccent));
        findimg_img.setImageResource(R.drawable.search_2);



        pic_img.setOnClickListener(this);
        pic_tv.setOnClickListener(this);
        psimg_img.setOnClickListener(this);
        psimg_tv.setOnClickListener(this);
        about_img.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        // The submit button shares this activity's listener, so onClick handles it alongside the
        // tab clicks.
        mButton.setOnClickListener(this);



        // Tapping a field turns its cursor on, so the cursor appears once the user picks a field.
        editTextname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                editTextname.setCursorVisible(true);
            }
        });
        editTextphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){

                editTextphone.setCursorVisible(true);
            }
        });

    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pic:
                Intent pic=new Intent(this,picture_show.class);
                startActivity(pic);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.pic_tv:
                Intent pic1=new Intent(this,picture_show.class);
                startActivity(pic1);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;


            case R.id.ps:
                Intent psimg=new Intent(this,psimg.class);
                startActivity(psimg);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.ps_tv:
                Intent psimg_tv=new Intent(this,psimg.class);
                startActivity(psimg_tv);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.mine:
                Intent about=new Intent(this,about.class);
                startActivity(about);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                break;
            case R.id.mine_tv:
                Intent about_tv=new Intent(this,about.class);
                startActivity(about_tv);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;

            case R.id.submit:
                // Both fields are read fresh as plain strings each time submit is pressed.
                String name = editTextname.getText().toString();
                String phone = editTextphone.getText().toString();
                // Name is checked first, so with both fields empty only the picture-type toast
                // appears. With the name "cats" and an empty phone field, the phone toast appears.
                // A field holding only spaces counts as filled.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请填写图片类型",Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请填写手机号码",Toast.LENGTH_LONG).show();
                } else {
                    //相应按钮点击事件逻辑
                    Toast.makeText(this, "信息提交成功",Toast.LENGTH_LONG).show();
                    // After a successful check both fields are cleared, so the next request starts
                    // empty.
                    editTextname.setText("");
                    editTextphone.setText("");
                }


                break;

            default:
                break;
        }
    }
}
