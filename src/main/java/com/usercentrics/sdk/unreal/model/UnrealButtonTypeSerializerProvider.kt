/*
 * Singleton function value that returns the kotlinx serializer for UnrealButtonType,
 * star-projected.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.KSerializer

public object UnrealButtonTypeSerializerProvider : () -> KSerializer<*> {
  override fun invoke(): KSerializer<*> = UnrealButtonType.serializer()
}
