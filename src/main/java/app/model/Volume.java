/*
 * Plain record of a volume (title, id, subtitle, price, preview URL and file URL) as listed in
 * Publication's volumes. The setters with empty bodies accept a value and keep nothing, so those
 * values cannot be read back.
 */
package app.model;

public class Volume {

    private String title;
    private String volumeId;
    private String subtitle;
    private String price;
    private String previewUrl;
    private String fileUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The description is dropped; this class has no field for it.
     */
    public void setDescription(String description) {

    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public void setIssueNumber(String issueNumber) {

    }

    public void setYear(String year) {

    }


    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileSize(long fileSize) {
    }

    public void setAuthor(String author) {
    }

    public void setPublisher(String publisher) {
    }

    public void setLanguage(String language) {
    }

    public void setIsbn(String isbn) {
    }
}
