/*
 * Shows a slider of numbered images derived from one image address passed in the intent extra src.
 * initData strips the last five characters of that address, appends the numbers 1 to 20 plus .jpg
 * to build each slide's address, and adds one TextSliderView per address.
 */
package com.rb.myapplication.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.rb.myapplication.R;

public class lview extends base {

    private ListView listView;
    private SliderLayout sliderLayout;
    private LAdapter adapter;
    private String[] listdata;
    private PullToRefreshLayout pullToRefreshLayout;


    private ImageView search_img,homepage_img,partition_img;


    @Override
    void setContentView() {
        setContentView(R.layout.activity_lview);
    }

    @Override
    void initView() {
        sliderLayout=findViewById(R.id.slider);

    }

    @Override
    void initData() {


        Intent intent=getIntent();
        // The extra must be present and at least five characters long; otherwise the substring
        // call below throws.
        String src = intent.getStringExtra("src");



        // For example "pics/1.jpg" becomes "pics/", which gives slides "pics/1.jpg" through
        // "pics/20.jpg". "pics/12.jpg" becomes "pics/1", which gives "pics/11.jpg" through
        // "pics/120.jpg".
        String newsrc=src.substring(0,src.length()-5);


        // The loop starts at 1, so index 0 is never filled and exactly twenty slides are added.
        listdata = new String[21];
        for (int i=1;i<21;i++){
            listdata[i]=newsrc+i+".jpg";


            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(listdata[i]);
            // CenterInside scales each image to fit the slide without cropping.
            textSliderView.setScaleType(BaseSliderView.ScaleType.CenterInside);

            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setDuration(20000000);

    }
    protected void onStart() {
        super.onStart();
        // Auto-cycling is stopped here when the activity starts and again in onStop.
        sliderLayout.stopAutoCycle();
    }

    protected void onStop() {

        super.onStop();
        sliderLayout.stopAutoCycle();
    }




}
