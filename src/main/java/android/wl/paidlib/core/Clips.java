package android.wl.paidlib.core;

/**
 * A clip cut from an issue page: its title, image and the time it was made (milliseconds).
 */
public class Clips {

    private String title;
    private String imageUrl;
    private long time;

    public Clips(String title, String imageUrl, long time) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getTime() {
        return time;
    }
}
