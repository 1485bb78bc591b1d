package app.model;

import android.wl.paidlib.helper.Helper;

import java.io.Serializable;

import org.json.JSONObject;

public class Page implements Serializable {

    private String url;

    /**
     * JSONObject does not implement Serializable, so Java serialization of a Page fails unless
     * extras is null.
     */
    private JSONObject extras;

    private String caption;

    private String author;



    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public String getUrl() {
        return url;
    }



    public void setThumbnail(String thumbnail) {

    }

    /**
     * s must be non-null. This only runs the formatter and changes nothing on the Page.
     */
    public void validateDate(String s) {
        Helper.formatDateString(s.toString());
    }

    public void setUrl(String url) {
        this.url = url;
    }



    public void setCaption(String caption) {
        this.caption = caption;
    }



    public void setAuthor(String author) {
        this.author = author;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getCaption() {
        return caption;
    }

    public String getAuthor() {
        return author;
    }

    public void setSource(String source) {
    }


}
