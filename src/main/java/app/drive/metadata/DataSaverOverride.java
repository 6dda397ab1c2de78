/*
 * Holds one enabled flag; create returns a new instance with that flag already set to true.
 */
package app.drive.metadata;

public final class DataSaverOverride extends BaseMetadata {
  public static DataSaverOverride create(BaseMetadata metadata) {
    DataSaverOverride override = new DataSaverOverride();
    override.enabled = true;
    return override;
  }

  public boolean enabled;
}
