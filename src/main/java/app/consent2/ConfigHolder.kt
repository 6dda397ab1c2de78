/*
 * Keeps a consent manager session on a SupportHolder subclass and adds no logic of its own.
 */
package app.consent2

import app.consent5.UsercentricsManager as ConsentManager

class ConfigHolder(val session: ConsentManager) : SupportHolder()
