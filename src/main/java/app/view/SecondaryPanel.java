/*
 * A final panel type that adds nothing to BasePanel, so all its behaviour is inherited.
 */
package app.view;

import app.ui.BasePanel;

public final class SecondaryPanel extends BasePanel {
}
