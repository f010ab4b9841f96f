/*
 * Shows a grid of 60 remote image addresses and serves as one of four tabs in a bottom bar, with
 * this tab highlighted and the other three opening their screens. setContentView sets the layout
 * and starts loading one interstitial ad. initView binds the views and the grid adapter, and
 * initData styles the bar and attaches listeners. Each step uses fields the earlier one filled, so
 * they must run in that order. Tapping a cell or another tab starts the next screen first, then
 * shows the interstitial only if it has finished loading.
 */
package com.rb.myapplication.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.rb.myapplication.R;

/**
 * 图片展示
 */
public class picture_show extends base implements View.OnClickListener {
    private GridView gridView;
    private ImageView pic_img,findimg_img,psimg_img,about_img;
    private TextView pic_tv,findimg_tv,psimg_tv,about_tv,head_red_tv;
    private PullToRefreshLayout pullToRefreshLayout;
    private MyAdapter adapter;
    /**
     * Time in ms of the last back press that showed the exit hint. Starting at 0 makes the first
     * press always show it.
     */
    private long exitTime = 0;
    /**
     * One interstitial is shared by grid taps and tab clicks. It is loaded once in setContentView,
     * and every show call is guarded by isLoaded, after startActivity has already run.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The same array is handed to the adapter and read back by position on a tap. A cell and the
     * address it opens stay matched as long as the adapter keeps array order.
     */
    private String listdata[] = {
            "http://pics.example/app/pic/1/1.jpg",
            "http://pics.example/app/pic/2/1.jpg",
            "http://pics.example/app/pic/3/1.jpg",
            "http://pics.example/app/pic/4/1.jpg",
            "http://pics.example/app/pic/5/1.jpg",
            "http://pics.example/app/pic/6/1.jpg",
            "http://pics.example/app/pic/7/1.jpg",
            "http://pics.example/app/pic/8/1.jpg",
            "http://pics.example/app/pic/9/1.jpg",
            "http://pics.example/app/pic/10/1.jpg",
            "http://pics.example/app/pic/11/1.jpg",
            "http://pics.example/app/pic/12/1.jpg",
            "http://pics.example/app/pic/13/1.jpg",
            "http://pics.example/app/pic/14/1.jpg",
            "http://pics.example/app/pic/15/1.jpg",
            "http://pics.example/app/pic/16/1.jpg",
            "http://pics.example/app/pic/17/1.jpg",
            "http://pics.example/app/pic/18/1.jpg",
            "http://pics.example/app/pic/19/1.jpg",
            "http://pics.example/app/pic/20/1.jpg",
            "http://pics.example/app/pic/21/1.jpg",
            "http://pics.example/app/pic/22/1.jpg",
            "http://pics.example/app/pic/23/1.jpg",
            "http://pics.example/app/pic/24/1.jpg",
            "http://pics.example/app/pic/25/1.jpg",
            "http://pics.example/app/pic/26/1.jpg",
            "http://pics.example/app/pic/27/1.jpg",
            "http://pics.example/app/pic/28/1.jpg",
            "http://pics.example/app/pic/29/1.jpg",
            "http://pics.example/app/pic/30/1.jpg",
            "http://pics.example/app/pic/31/1.jpg",
            "http://pics.example/app/pic/32/1.jpg",
            "http://pics.example/app/pic/33/1.jpg",
            "http://pics.example/app/pic/34/1.jpg",
            "http://pics.example/app/pic/35/1.jpg",
            "http://pics.example/app/pic/36/1.jpg",
            "http://pics.example/app/pic/37/1.jpg",
            "http://pics.example/app/pic/38/1.jpg",
            "http://pics.example/app/pic/39/1.jpg",
            "http://pics.example/app/pic/40/1.jpg",
            "http://pics.example/app/pic/41/1.jpg",
            "http://pics.example/app/pic/42/1.jpg",
            "http://pics.example/app/pic/43/1.jpg",
            "http://pics.example/app/pic/44/1.jpg",
            "http://pics.example/app/pic/45/1.jpg",
            "http://pics.example/app/pic/46/1.jpg",
            "http://pics.example/app/pic/47/1.jpg",
            "http://pics.example/app/pic/48/1.jpg",
            "http://pics.example/app/pic/49/1.jpg",
            "http://pics.example/app/pic/50/1.jpg",
            "http://pics.example/app/pic/51/1.jpg",
            "http://pics.example/app/pic/52/1.jpg",
            "http://pics.example/app/pic/53/1.jpg",
            "http://pics.example/app/pic/54/1.jpg",
            "http://pics.example/app/pic/55/1.jpg",
            "http://pics.example/app/pic/56/1.jpg",
            "http://pics.example/app/pic/57/1.jpg",
            "http://pics.example/app/pic/58/1.jpg",
            "http://pics.example/app/pic/59/1.jpg",
            "http://pics.example/app/pic/60/1.jpg",
    };

    @Override
    void setContentView() {
        setContentView(R.layout.activity_picture_show);
        // The ads SDK is initialised before the interstitial is created and asked to load. Loading
        // is asynchronous, so the ad may still be unavailable on the first taps.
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
        head_red_tv = findViewById(R.id.head_red_tv);

        pullToRefreshLayout = findViewById(R.id.pull);
        gridView = findViewById(R.id.gview);
        // Position n opens listdata[n]. For example, tapping the third cell (position 2) passes
        // the address ending in /3/1.jpg.
        adapter = new MyAdapter(listdata, this);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(picture_show.this, lview.class); // 跳转界面
                // The address travels under the key "src", which the receiving screen must use to
                // read it.
                intent.putExtra("src", listdata[position]);
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    @Override
    void initData() {
        head_red_tv.setText("图库");
        // This screen's own tab gets the accent label colour and its selected icon. Its own views
        // get no click listener, so tapping them does nothing.
        pic_tv.setTextColor(getResources().getColor(R.color.colorAccent));
        pic_img.setImageResource(R.drawable.pic_1);
        findimg_img.setOnClickListener(this);
        findimg_tv.setOnClickListener(this);
        psimg_img.setOnClickListener(this);
        psimg_tv.setOnClickListener(this);
        about_img.setOnClickListener(this);
        about_tv.setOnClickListener(this);

        // Neither callback reloads data. Each only closes its indicator 10 ms later, so the grid
        // always shows the same 60 images. A Handler built here posts to the Looper of the thread
        // that calls the listener.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishRefresh();
                    }
                },10);

            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                    }
                },10);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /* 监听返回键 */
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. A press at t=10000 ms with exitTime 0 shows the
            // hint and stores 10000. A second press at 11500 gives 1500, not above 2000, so
            // finish() runs. One at 12500 instead gives 2500 and shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Both branches consume the back press, so the default handling cannot close the
            // screen on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Each tab is clickable on both its icon and its label, so the two ids share a case.
        switch (view.getId()) {
            case R.id.findimg:
            case R.id.findimg_tv:
                Intent intent2 = new Intent(this, findimg.class);
                startActivity(intent2);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.ps:
            case R.id.ps_tv:
                Intent intent3 = new Intent(this, psimg.class);
                startActivity(intent3);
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
