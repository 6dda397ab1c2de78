package app.drive.metadata;

/**
 * Base of the Drive metadata settings of this package (DataSaverOverride); DataSaverOverride.create
 * takes one but reads nothing from it, so it declares no members of its own.
 */
public class BaseMetadata {
}
