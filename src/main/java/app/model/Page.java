/*
 * Serializable entry for a page: content type, volume id and name, and a cover-images JSON object.
 * Custom writeObject and readObject carry coverImages as JSON text. setThumbnail and setSource
 * keep nothing, and validateDate formats its input but stores nothing.
 */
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

    private String contentType;

    /**
     * JSONObject does not implement Serializable, so coverImages is written as its JSON text by
     * writeObject and parsed back by readObject.
     */
    private transient JSONObject coverImages;

    private String volumeId;

    private String volumeName;



    public void setCoverImages(JSONObject coverImages) {
        this.coverImages = coverImages;
    }

    public String getContentType() {
        return contentType;
    }



    public void setThumbnail(String thumbnail) {

    }

    /**
     * The formatted result is discarded. s must be non-null, because toString is called on it.
     */
    public void validateDate(String s) {
        Helper.formatDateString(s.toString());
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }



    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }



    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public JSONObject getCoverImages() {
        return coverImages;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    /**
     * Default fields are written first, then the cover JSON as a string or null; readObject must
     * read them back in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(coverImages == null ? null : coverImages.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        try {
            // Null text restores a null coverImages; malformed text becomes
            // InvalidObjectException, so deserialization fails instead of leaving a partly built
            // object.
            coverImages = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }

    public void setSource(String source) {
    }


}
