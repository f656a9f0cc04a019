/*
 * A singleton function that returns true only when a type's constructor is a
 * ProjectionTypeConstructor.
 */
package typesystem

import inference.ProjectionTypeConstructor
import types.ConcreteType

object IntegerLiteralTypePredicate : (ConcreteType) -> Boolean {
    override fun invoke(arg: ConcreteType): kotlin.Boolean {
        return arg.typeConstructor is ProjectionTypeConstructor
    }
}
