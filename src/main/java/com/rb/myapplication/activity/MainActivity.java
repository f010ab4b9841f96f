/*
 * Shows the search screen: a WebView with JavaScript enabled opens a fixed start page, and the
 * picture and video tabs in the bottom bar open other screens. The three hooks overridden from
 * base do the setup in steps: setContentView sets the layout and the ad, initView looks up the
 * views, and initData configures them. initData uses the fields that initView sets, so it has to
 * run after it. Each tab click starts its screen and also shows the interstitial ad once that ad
 * has finished loading.
 */
package com.rb.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.rb.myapplication.R;

public class MainActivity extends base implements View.OnClickListener {

    /**
     * This is the current tab. initData highlights it and registers no click listener for it.
     */
    private ImageView eidition;
    private TextView eidition_tv;
    private ImageView movie;
    private TextView movie_tv;

    private WebView webView;
    private ImageView pic,video;
    private TextView pic_tv,video_tv,head_red_tv;
    /**
     * Created and asked to load once per activity instance in setContentView. onClick shows it
     * only after isLoaded reports true.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    void setContentView() {
        setContentView(R.layout.activity_main);
        // The ads library is initialized before the interstitial is built and its load requested,
        // so the ad can load while the rest of setup runs.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    void initView() {
        webView=findViewById(R.id.webview);
        pic=findViewById(R.id.pic);
        pic_tv=findViewById(R.id.pic_tv);
        video=findViewById(R.id.video);
        video_tv=findViewById(R.id.video_tv);
        head_red_tv=findViewById(R.id.head_red_tv);
        eidition=findViewById(R.id.eidition);
        eidition_tv=findViewById(R.id.eidition_tv);
        movie=findViewById(R.id.movie);
        movie_tv=findViewById(R.id.movie_tv);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    void initData() {
        head_red_tv.setText("搜索区");

        // The accent text colour plus the eidition_1 drawable mark this screen's tab as selected.
        eidition_tv.setTextColor(getResources().getColor(R.color.colorAccent));
        eidition.setImageResource(R.drawable.eidition_1);


        // JavaScript is enabled and network images are unblocked before the page is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.loadUrl("http://www.baidu.com/");
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app, which gives onKeyDown a history to step back through.
        webView.setWebViewClient(new WebViewClient());

        // Only the picture and video icons and labels get this activity as listener, so the other
        // bar views have no click handler here.
        pic.setOnClickListener(this);
        pic_tv.setOnClickListener(this);
        video.setOnClickListener(this);
        video_tv.setOnClickListener(this);

    }
    /**
     * Back steps back through WebView history first and leaves the activity only
     * when there is no page left to return to.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK&&webView.canGoBack()) {
            webView.goBack() ;
            return true ;
        }
        return super.onKeyDown(keyCode, event) ;
    }

    @Override
    public void onClick(View v) {
        // An icon and its label map to the same target: pic and pic_tv open picture_show, and
        // video and video_tv open partition.
        switch (v.getId()){
            case R.id.pic:
                Intent pic=new Intent(this,picture_show.class);
                startActivity(pic);
                // The ad is shown only if its load has finished; otherwise navigation goes ahead
                // with no ad, and this class does not reload it.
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

            case R.id.video:
                Intent video=new Intent(this,partition.class);
                startActivity(video);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.video_tv:
                Intent video_tv=new Intent(this,partition.class);
                startActivity(video_tv);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            default:
                break;
        }
    }

}
