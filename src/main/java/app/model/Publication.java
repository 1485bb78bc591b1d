/*
 * Holds a publication's name, cover URL, language and list of Volume items. CartPresenter gets one
 * from PublicationParser for a loaded cart and passes it to the activity's onItem.
 */
package app.model;

import java.util.ArrayList;

public class Publication {

    private String name;
    private String coverUrl;
    private String language;
    private ArrayList<Volume> volumes;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setVolumes(ArrayList<Volume> volumes) {
        this.volumes = volumes;
    }

    public ArrayList<Volume> getVolumes() {
        return volumes;
    }
}
