/*
 * Shows the about screen, whose bottom bar has picture, findimg and ps tabs that open their
 * screens. Setup runs through the three hooks from base: setContentView loads the layout and
 * starts loading an interstitial ad, initView looks up the bar's views, and initData highlights
 * this screen's own tab and registers the activity as click listener for the other tabs. onClick
 * starts the matching screen and shows the ad when it has finished loading.
 */
package com.rb.myapplication.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.rb.myapplication.R;

public class about extends base implements View.OnClickListener {

    private ImageView pic_img,findimg_img,psimg_img,about_img;
    private TextView pic_tv,findimg_tv,psimg_tv,about_tv,head_red_tv;

    /**
     * Loaded once in setContentView; onClick shows it only while isLoaded is true.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    void setContentView() {
        setContentView(R.layout.activity_about);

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
        // The mine icon and label are this screen's own tab. initData highlights them but gives
        // them no listener, so tapping them does nothing.
        about_img=findViewById(R.id.mine);
        about_tv=findViewById(R.id.mine_tv);
        head_red_tv=findViewById(R.id.head_red_tv);
    }

    @Override
    void initData() {

        head_red_tv.setText("关于");
        // The accent colour and the home_2 drawable are what mark the tab as selected.
        about_tv.setTextColor(getResources().getColor(R.color.colorAccent));
        about_img.setImageResource(R.drawable.home_2);

        pic_img.setOnClickListener(this);
        pic_tv.setOnClickListener(this);
        findimg_img.setOnClickListener(this);
        findimg_tv.setOnClickListener(this);
        psimg_img.setOnClickListener(this);
        psimg_tv.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // A tab's icon id and label id lead to the same activity: pic goes to picture_show,
        // findimg to findimg, and ps to psimg. Any other id falls through to default.
        switch (v.getId()){
            case R.id.pic:
                Intent pic=new Intent(this,picture_show.class);
                startActivity(pic);
                // Without a loaded ad the user still reaches the new screen; the ad is only shown
                // on top of the navigation.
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
            case R.id.findimg:
                Intent findimg=new Intent(this,findimg.class);
                startActivity(findimg);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.findimg_tv:
                Intent findimg_tv=new Intent(this,findimg.class);
                startActivity(findimg_tv);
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

            default:
                break;
        }
    }

}
