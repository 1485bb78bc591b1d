package aws;

/**
 * The push settings that the platform's config gives (AppConfig.setConfig): the identity pool,
 * the push application's ARN and the messaging sender id.
 */
public class AwsConfig {
    public static String poolId;
    public static String snsApplicationArn;
    public static String gcmSenderId;
}
