/*
 * Singleton function value that returns the kotlinx serializer for UnrealHeaderImageType,
 * star-projected.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.KSerializer

public object UnrealHeaderImageTypeSerializerProvider : () -> KSerializer<*> {
  override fun invoke(): KSerializer<*> = UnrealHeaderImageType.serializer()
}
