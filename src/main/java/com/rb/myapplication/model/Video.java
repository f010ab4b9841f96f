/*
 * Plain holder for one video-list row: four strings with getters and setters and no checks, so
 * each stays null until set. number is kept as text, such as "122.2万" in the tests.
 */
package com.rb.myapplication.model;

/**
 * One row of the video list. title holds the address of the clip's page, whose text becomes the
 * caption.
 */
public class Video {
    private String pic;
    private String url;
    private String title;
    private String number;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
