/*
 * Singleton function value that returns the kotlinx serializer for UnrealButtonLayoutType,
 * star-projected.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.KSerializer

public object UnrealButtonLayoutTypeSerializerProvider : () -> KSerializer<*> {
  override fun invoke(): KSerializer<*> = UnrealButtonLayoutType.serializer()
}
