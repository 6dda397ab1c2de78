/*
 * Singleton function value that returns the kotlinx serializer for UnrealSectionAlignment,
 * star-projected.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.KSerializer

public object UnrealSectionAlignmentSerializerProvider : () -> KSerializer<*> {
  override fun invoke(): KSerializer<*> = UnrealSectionAlignment.serializer()
}
