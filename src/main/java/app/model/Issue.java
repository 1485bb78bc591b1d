/*
 * Serializable record of an issue: name, description, date range, enabled and subscribed flags, a
 * message, an item count and a list of Page items. Both dates pass through Helper.formatDateString
 * when set, so the getters return the formatted text, not the input. setSeries keeps nothing.
 */
package app.model;

import android.wl.paidlib.helper.Helper;

import java.io.Serializable;
import java.util.ArrayList;

public class Issue implements Serializable {

     private String name;
     private String description;

    private String startDate;
    private String endDate;

    private Boolean enabled;
    private String message;
    private ArrayList<Page> items;
    private int count;
    /**
     * Boxed, so it stays null until setSubscribed is called, and getSubscribed can return null.
     */
    private Boolean subscribed;

    public Issue() {
    }


    public void setSeries(String series) {
    }


    /**
     * The formatted form is stored, so getStartDate returns Helper's output rather than the
     * original string.
     */
    public void setStartDate(String startDate) {
        String fullDate = Helper.formatDateString(startDate);
        this.startDate = fullDate;
    }



    public void setEndDate(String endDate) {
        String fullDate = Helper.formatDateString(endDate);
        this.endDate = fullDate;
    }



    public void setMessage(String message) {
        this.message = message;
    }



    public void setName(String name) {
        this.name = name;
    }



    public void setDescription(String description) {
        this.description = description;
    }



    public String getName() {
        return name;
    }



    public String getDescription() {
        return description;
    }

    public ArrayList<Page> getItems() {
        return items;
    }

    public int getCount() {
        return count;
    }

    public void setEnabled(Boolean status){
        this.enabled = status;
    }

    public void setSubscribed(Boolean status){
        this.subscribed = status;
    }

    public Boolean getSubscribed(){
        return subscribed;
    }

    /**
     * This unboxes enabled, so setEnabled must have been called with a non-null value before this
     * is read.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public String getMessage() {
        return message;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setItems(ArrayList<Page> items) {
        this.items = items;
    }


    public String getStartDate() {
        return startDate;
    }
}
