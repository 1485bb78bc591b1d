package sns;

/**
 * A push topic (its ARN) and this device's subscription to it, empty when there is none.
 */
public class SnsTopic {

    private final String arn;
    private String subscriptionArn;

    public SnsTopic(String arn, String subscriptionArn) {
        this.arn = arn;
        this.subscriptionArn = subscriptionArn;
    }

    public String getArn() {
        return arn;
    }

    void setSubscriptionArn(String subscriptionArn) {
        this.subscriptionArn = subscriptionArn;
    }

    public boolean isSubscribed() {
        return subscriptionArn != null && !subscriptionArn.isEmpty();
    }

    @Override
    public String toString() {
        return arn + " " + subscriptionArn;
    }
}
