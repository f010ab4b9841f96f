/*
 * Shows a fixed catalogue of sixty videos in a pull-to-refresh list, and opens picture_show from
 * the picture icon or label, with an interstitial ad shown after each navigation when one has
 * finished loading. Four parallel string arrays are zipped by index into Video objects in
 * initData; the resulting list feeds myAdapter_video and is read again by the item click listener
 * to choose the url passed to textvideo. setContentView starts the one ad request, and the click
 * handlers show that ad only if isLoaded reports true. Pull-to-refresh and load-more fetch
 * nothing; they only close their indicators shortly after they start.
 */
package com.rb.myapplication.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.rb.myapplication.R;
import com.rb.myapplication.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick method serves both picture views, which
 * initData registers with this activity as their listener.
 */
public class partition extends base implements View.OnClickListener {
    private ImageView video,pic;
    private TextView video_tv,pic_tv;
    private TextView head_red_tv;
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * Created once in setContentView and shared by the list item listener and onClick; neither
     * handler requests a new ad, so they both depend on the single load started there.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Built once in initData. The adapter and onItemClick both use this same list object, so a
     * row's position maps straight to an element here.
     */
    private List<Video> videos;
    private myAdapter_video adapter;
    private ListView listView;


    /**
     * Parallel arrays: entry k of videotitle, videonumber, videopic and videourl together make row
     * k. The loop in initData runs up to videopic.length and uses the same k to index the other
     * three. Each of them must therefore have at least as many entries as videopic; a shorter one
     * throws ArrayIndexOutOfBoundsException, and any extra entries are ignored. All four currently
     * have 60 entries.
     */
    String[] videotitle={
            "http://media.example/app/mv/1.html",
            "http://media.example/app/mv/2.html",
            "http://media.example/app/mv/3.html",
            "http://media.example/app/mv/4.html",
            "http://media.example/app/mv/5.html",
            "http://media.example/app/mv/6.html",
            "http://media.example/app/mv/7.html",
            "http://media.example/app/mv/8.html",
            "http://media.example/app/mv/9.html",
            "http://media.example/app/mv/10.html",
            "http://media.example/app/mv/11.html",
            "http://media.example/app/mv/12.html",
            "http://media.example/app/mv/13.html",
            "http://media.example/app/mv/14.html",
            "http://media.example/app/mv/15.html",
            "http://media.example/app/mv/16.html",
            "http://media.example/app/mv/17.html",
            "http://media.example/app/mv/18.html",
            "http://media.example/app/mv/19.html",
            "http://media.example/app/mv/20.html",
            "http://media.example/app/mv/21.html",
            "http://media.example/app/mv/22.html",
            "http://media.example/app/mv/23.html",
            "http://media.example/app/mv/24.html",
            "http://media.example/app/mv/25.html",
            "http://media.example/app/mv/26.html",
            "http://media.example/app/mv/27.html",
            "http://media.example/app/mv/28.html",
            "http://media.example/app/mv/29.html",
            "http://media.example/app/mv/30.html",
            "http://media.example/app/mv/31.html",
            "http://media.example/app/mv/32.html",
            "http://media.example/app/mv/33.html",
            "http://media.example/app/mv/34.html",
            "http://media.example/app/mv/35.html",
            "http://media.example/app/mv/36.html",
            "http://media.example/app/mv/37.html",
            "http://media.example/app/mv/38.html",
            "http://media.example/app/mv/39.html",
            "http://media.example/app/mv/40.html",
            "http://media.example/app/mv/41.html",
            "http://media.example/app/mv/42.html",
            "http://media.example/app/mv/43.html",
            "http://media.example/app/mv/44.html",
            "http://media.example/app/mv/45.html",
            "http://media.example/app/mv/46.html",
            "http://media.example/app/mv/47.html",
            "http://media.example/app/mv/48.html",
            "http://media.example/app/mv/49.html",
            "http://media.example/app/mv/50.html",
            "http://media.example/app/mv/51.html",
            "http://media.example/app/mv/52.html",
            "http://media.example/app/mv/53.html",
            "http://media.example/app/mv/54.html",
            "http://media.example/app/mv/55.html",
            "http://media.example/app/mv/56.html",
            "http://media.example/app/mv/57.html",
            "http://media.example/app/mv/58.html",
            "http://media.example/app/mv/59.html",
            "http://media.example/app/mv/60.html",
    };

    /**
     * View counts are stored as ready-made display text and passed unchanged to setNumber; nothing
     * parses them as numbers. The same fifteen values repeat four times to fill 60 rows, so row 15
     * shows the same count as row 0, which is 122.2万.
     */
    String[] videonumber={
            "122.2万",
            "372.2万",
            "93.5万",
            "18.3万",
            "57.4万",
            "50.8万",
            "102.2万",
            "127.7万",
            "142.1万",
            "62.2万",
            "79.9万",
            "86.2万",
            "24.5万",
            "187.4万",
            "342.2万",
            "122.2万",
            "372.2万",
            "93.5万",
            "18.3万",
            "57.4万",
            "50.8万",
            "102.2万",
            "127.7万",
            "142.1万",
            "62.2万",
            "79.9万",
            "86.2万",
            "24.5万",
            "187.4万",
            "342.2万",
            "122.2万",
            "372.2万",
            "93.5万",
            "18.3万",
            "57.4万",
            "50.8万",
            "102.2万",
            "127.7万",
            "142.1万",
            "62.2万",
            "79.9万",
            "86.2万",
            "24.5万",
            "187.4万",
            "342.2万",
            "122.2万",
            "372.2万",
            "93.5万",
            "18.3万",
            "57.4万",
            "50.8万",
            "102.2万",
            "127.7万",
            "142.1万",
            "62.2万",
            "79.9万",
            "86.2万",
            "24.5万",
            "187.4万",
            "342.2万",
    };

    /**
     * Thumbnail addresses. The length of this array sets how many rows initData builds.
     */
    String[] videopic={
            "http://media.example/app/mv/1.jpg",
            "http://media.example/app/mv/2.jpg",
            "http://media.example/app/mv/3.jpg",
            "http://media.example/app/mv/4.jpg",
            "http://media.example/app/mv/5.jpg",
            "http://media.example/app/mv/6.jpg",
            "http://media.example/app/mv/7.jpg",
            "http://media.example/app/mv/8.jpg",
            "http://media.example/app/mv/9.jpg",
            "http://media.example/app/mv/10.jpg",
            "http://media.example/app/mv/11.jpg",
            "http://media.example/app/mv/12.jpg",
            "http://media.example/app/mv/13.jpg",
            "http://media.example/app/mv/14.jpg",
            "http://media.example/app/mv/15.jpg",
            "http://media.example/app/mv/16.jpg",
            "http://media.example/app/mv/17.jpg",
            "http://media.example/app/mv/18.jpg",
            "http://media.example/app/mv/19.jpg",
            "http://media.example/app/mv/20.jpg",
            "http://media.example/app/mv/21.jpg",
            "http://media.example/app/mv/22.jpg",
            "http://media.example/app/mv/23.jpg",
            "http://media.example/app/mv/24.jpg",
            "http://media.example/app/mv/25.jpg",
            "http://media.example/app/mv/26.jpg",
            "http://media.example/app/mv/27.jpg",
            "http://media.example/app/mv/28.jpg",
            "http://media.example/app/mv/29.jpg",
            "http://media.example/app/mv/30.jpg",
            "http://media.example/app/mv/31.jpg",
            "http://media.example/app/mv/32.jpg",
            "http://media.example/app/mv/33.jpg",
            "http://media.example/app/mv/34.jpg",
            "http://media.example/app/mv/35.jpg",
            "http://media.example/app/mv/36.jpg",
            "http://media.example/app/mv/37.jpg",
            "http://media.example/app/mv/38.jpg",
            "http://media.example/app/mv/39.jpg",
            "http://media.example/app/mv/40.jpg",
            "http://media.example/app/mv/41.jpg",
            "http://media.example/app/mv/42.jpg",
            "http://media.example/app/mv/43.jpg",
            "http://media.example/app/mv/44.jpg",
            "http://media.example/app/mv/45.jpg",
            "http://media.example/app/mv/46.jpg",
            "http://media.example/app/mv/47.jpg",
            "http://media.example/app/mv/48.jpg",
            "http://media.example/app/mv/49.jpg",
            "http://media.example/app/mv/50.jpg",
            "http://media.example/app/mv/51.jpg",
            "http://media.example/app/mv/52.jpg",
            "http://media.example/app/mv/53.jpg",
            "http://media.example/app/mv/54.jpg",
            "http://media.example/app/mv/55.jpg",
            "http://media.example/app/mv/56.jpg",
            "http://media.example/app/mv/57.jpg",
            "http://media.example/app/mv/58.jpg",
            "http://media.example/app/mv/59.jpg",
            "http://media.example/app/mv/60.jpg",

    };

    /**
     * Playback addresses. Through Video.setUrl and getUrl, the entry at a row's index is what
     * onItemClick sends as the url extra.
     */
    String[] videourl={
            "http://media.example/app/mv/1.MP4",
            "http://media.example/app/mv/2.MP4",
            "http://media.example/app/mv/3.MP4",
            "http://media.example/app/mv/4.MP4",
            "http://media.example/app/mv/5.MP4",
            "http://media.example/app/mv/6.MP4",
            "http://media.example/app/mv/7.MP4",
            "http://media.example/app/mv/8.MP4",
            "http://media.example/app/mv/9.MP4",
            "http://media.example/app/mv/10.MP4",
            "http://media.example/app/mv/11.MP4",
            "http://media.example/app/mv/12.MP4",
            "http://media.example/app/mv/13.MP4",
            "http://media.example/app/mv/14.MP4",
            "http://media.example/app/mv/15.MP4",
            "http://media.example/app/mv/16.MP4",
            "http://media.example/app/mv/17.MP4",
            "http://media.example/app/mv/18.MP4",
            "http://media.example/app/mv/19.MP4",
            "http://media.example/app/mv/20.MP4",
            "http://media.example/app/mv/21.MP4",
            "http://media.example/app/mv/22.MP4",
            "http://media.example/app/mv/23.MP4",
            "http://media.example/app/mv/24.MP4",
            "http://media.example/app/mv/25.MP4",
            "http://media.example/app/mv/26.MP4",
            "http://media.example/app/mv/27.MP4",
            "http://media.example/app/mv/28.MP4",
            "http://media.example/app/mv/29.MP4",
            "http://media.example/app/mv/30.MP4",
            "http://media.example/app/mv/31.MP4",
            "http://media.example/app/mv/32.MP4",
            "http://media.example/app/mv/33.MP4",
            "http://media.example/app/mv/34.MP4",
            "http://media.example/app/mv/35.MP4",
            "http://media.example/app/mv/36.MP4",
            "http://media.example/app/mv/37.MP4",
            "http://media.example/app/mv/38.MP4",
            "http://media.example/app/mv/39.MP4",
            "http://media.example/app/mv/40.MP4",
            "http://media.example/app/mv/41.MP4",
            "http://media.example/app/mv/42.MP4",
            "http://media.example/app/mv/43.MP4",
            "http://media.example/app/mv/44.MP4",
            "http://media.example/app/mv/45.MP4",
            "http://media.example/app/mv/46.MP4",
            "http://media.example/app/mv/47.MP4",
            "http://media.example/app/mv/48.MP4",
            "http://media.example/app/mv/49.MP4",
            "http://media.example/app/mv/50.MP4",
            "http://media.example/app/mv/51.MP4",
            "http://media.example/app/mv/52.MP4",
            "http://media.example/app/mv/53.MP4",
            "http://media.example/app/mv/54.MP4",
            "http://media.example/app/mv/55.MP4",
            "http://media.example/app/mv/56.MP4",
            "http://media.example/app/mv/57.MP4",
            "http://media.example/app/mv/58.MP4",
            "http://media.example/app/mv/59.MP4",
            "http://media.example/app/mv/60.MP4",
    };

    @Override
    void setContentView() {
        setContentView(R.layout.activity_partition);
        // The Mobile Ads SDK is initialized before the interstitial is created and asked to load.
        // Loading completes later, so a tap soon after start-up can find isLoaded false, and then
        // no ad is shown.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // This is the only loadAd call in the class. No further ad is requested after this one is
        // shown or fails to load.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    void initView() {
        pic=findViewById(R.id.pic);
        pic_tv=findViewById(R.id.pic_tv);
        video=findViewById(R.id.video);
        video_tv=findViewById(R.id.video_tv);
        head_red_tv=findViewById(R.id.head_red_tv);
        pullToRefreshLayout=findViewById(R.id.pull);
        listView=findViewById(R.id.list_partition);
        // i is used directly as an index into videos. That holds only while the ListView has no
        // header views, and while the adapter shows videos in the same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping row 3, for example, sends videos.get(3).getUrl(), which came from
                // videourl[3], to textvideo under the extra key "url".
                Intent intent=new Intent(partition.this,textvideo.class);
                intent.putExtra("url",videos.get(i).getUrl());
                startActivity(intent);
                // startActivity runs before the ad check, so navigation happens whether or not an
                // ad is ready. The ad is shown only when isLoaded reports true at the moment of
                // the tap.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

            }
        });

    }

    @Override
    void initData() {
        // Marks video as the current section: it sets the header text, tints the video label with
        // colorAccent and switches the video icon to video_1. The picture icon and label keep
        // their layout appearance and become clickable.
        head_red_tv.setText("视频区");
        video_tv.setTextColor(getResources().getColor(R.color.colorAccent));
        video.setImageResource(R.drawable.video_1);
        pic.setOnClickListener(this);
        pic_tv.setOnClickListener(this);
        // Neither callback reloads, reorders or appends to videos. Each one only ends its own
        // indicator, so the rows are the same after a pull as before it.
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // finishRefresh is posted with a 10 ms delay rather than called inline. new
                // Handler() with no argument binds to the looper of the thread that calls refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishRefresh();
                    }
                },10);
            }

            @Override
            public void loadMore() {
                // Same pattern for load-more: finishLoadMore runs after 10 ms and no rows are
                // added, so the list stays at the length of videopic.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshLayout.finishLoadMore();
                    }
                },10);
            }
        });

        // initData dereferences views assigned in initView, so initView must have run first.
        // videos is assigned here, before the adapter is set, so no item click can reach the
        // listener while it is still null.
        videos=new ArrayList<>();
        for(int i=0;i<videopic.length;i++){
            // Inside the loop this local named video hides the ImageView field of the same name.
            // The field set in initView is not touched here.
            Video video=new Video();
            video.setPic(videopic[i]);
            video.setUrl(videourl[i]);
            video.setTitle(videotitle[i]);
            video.setNumber(videonumber[i]);
            videos.add(video);
        }
        // The adapter is built only after the list is complete, and setAdapter is the step that
        // makes rows visible and clickable. The activity is passed as the second argument
        // alongside the list.
        adapter=new myAdapter_video(videos,partition.this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only pic and pic_tv register this listener, in initData. Any other id reaching this
        // switch matches no case and does nothing.
        switch (v.getId()){
            case R.id.pic:
                Intent intent2=new Intent(partition.this,picture_show.class);
                startActivity(intent2);
                // As with list clicks, the ad is checked after picture_show has been started, so
                // the navigation does not wait for the ad.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

                break;
            // This case repeats the pic branch for the label, so tapping either the icon or its
            // text opens picture_show and can show the ad in the same way.
            case R.id.pic_tv:
                Intent intent3=new Intent(partition.this,picture_show.class);
                startActivity(intent3);
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                break;
        }
    }
}
