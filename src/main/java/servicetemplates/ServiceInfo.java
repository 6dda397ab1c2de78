package servicetemplates;

/** What the consent settings say of one service (a consent template). */
public interface ServiceInfo {
    String getTemplateId();

    String getVersion();

    String getDescription();

    boolean isDeactivated();

    String getCategorySlug();

    boolean isHidden();
}
