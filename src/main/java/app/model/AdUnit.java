package app.model;

/**
 * A recently read issue on the user's shelf, as IssueParser reads it.
 */
public class AdUnit {

    private String issueId;
    private String issueName;
    private String titleId;
    private String titleName;
    private int subscriptionId;
    private String subscriptionTitle;
    private String type;
    private String source;
    private String time;
    private Boolean read;
    private String fileType;
    private String coverUrl;

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionTitle(String subscriptionTitle) {
        this.subscriptionTitle = subscriptionTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
