package typesystem

import inference.ProjectionTypeConstructor
import types.TypeConstructor
import types.TypeConstructorSubstitution
import types.TypeProjection
import types.TypeProjectionImpl

/**
 * Substitutes projection type constructors with their projection; a star projection is
 * replaced by a new projection (kind 3) over the same type.
 */
class IntegerLiteralProjectionSubstitution : TypeConstructorSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        // Any other constructor has no substitution here, so null is returned.
        val typeVariable = key as? ProjectionTypeConstructor ?: return null
        return typeVariable.projection.run {
            // A star projection is rebuilt from its own type instead of being returned as is.
            if (isStarProjection)
                TypeProjectionImpl(3, type)
            else
                typeVariable.projection
        }
    }
}
