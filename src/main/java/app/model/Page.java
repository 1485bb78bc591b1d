package app.model;

import android.wl.paidlib.helper.Helper;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Page implements Serializable {

    private String url;

    /**
     * JSONObject does not implement Serializable, so extras is written as its JSON text by
     * writeObject and parsed back by readObject.
     */
    private transient JSONObject extras;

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

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(extras == null ? null : extras.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        try {
            extras = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }

    public void setSource(String source) {
    }


}
