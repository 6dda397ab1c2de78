package subject;

import screen.Resolution;

/**
 * The tracker subject's settings: the user and device properties to send; each is optional and
 * null when unset.
 */
public class SubjectSettings {
    public Boolean useContextResolution;
    public String userId;
    public String networkUserId;
    public String domainUserId;
    public String userAgent;
    public String ipAddress;
    public String timezone;
    public String language;
    public Resolution screenResolution;
    public Resolution screenViewPort;
    public Number colorDepth;
}
