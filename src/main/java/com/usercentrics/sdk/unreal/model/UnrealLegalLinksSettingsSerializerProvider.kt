/*
 * Singleton function value that returns the kotlinx serializer for UnrealLegalLinksSettings,
 * star-projected.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.KSerializer

public object UnrealLegalLinksSettingsSerializerProvider : () -> KSerializer<*> {
  override fun invoke(): KSerializer<*> = UnrealLegalLinksSettings.serializer()
}
