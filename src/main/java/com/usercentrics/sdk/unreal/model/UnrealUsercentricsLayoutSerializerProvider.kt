/*
 * Singleton function value that returns the kotlinx serializer for UnrealUsercentricsLayout,
 * star-projected.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.KSerializer

public object UnrealUsercentricsLayoutSerializerProvider : () -> KSerializer<*> {
  override fun invoke(): KSerializer<*> = UnrealUsercentricsLayout.serializer()
}
