/*
 * Holds one type parameter together with its in and out projection types.
 */
package typesystem

import descriptors.TypeParameterDescriptor
import types.BaseType

class CapturedTypeParameterProjections(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: BaseType,
    val outProjection: BaseType
)
