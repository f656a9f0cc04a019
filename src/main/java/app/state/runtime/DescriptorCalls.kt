// The minified members that compiled code calls on kotlin-reflect's descriptors and types, each mapped to the member it names.
package app.state.runtime

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/** A class's default type (k) and its static scope (I). */
fun ClassDescriptor.k(): SimpleType = defaultType
fun ClassDescriptor.I(): MemberScope = staticScope

/** A type's constructor. */
fun KotlinType.v0(): TypeConstructor = constructor
fun KotlinType.t0(): List<TypeProjection> = arguments
fun TypeProjection.b(): KotlinType = type
fun Annotations.e(fqName: FqName): AnnotationDescriptor? = findAnnotation(fqName)

/** A type constructor's classifier (a) and supertypes (b). */
fun TypeConstructor.a(): ClassifierDescriptor? = declarationDescriptor
fun TypeConstructor.b(): Collection<KotlinType> = supertypes

/** A module's built-ins (h) and an array type's element type (f). */
fun ModuleDescriptor.h(): KotlinBuiltIns = builtIns
fun KotlinBuiltIns.f(arrayType: KotlinType): KotlinType = getArrayElementType(arrayType)

/** The built-ins' suspend function class of an arity (v) and a built-in class by its simple name (j, the private getBuiltInClassByName: the class of that name in the kotlin package). */
fun KotlinBuiltIns.v(arity: Int): ClassDescriptor = getSuspendFunction(arity)
fun KotlinBuiltIns.j(simpleName: String): ClassDescriptor =
    getBuiltInClassByFqName(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(kotlin.reflect.jvm.internal.impl.name.Name.identifier(simpleName)))

/** Whether annotations hold one of a name. */
fun Annotations.p(fqName: FqName): Boolean = hasAnnotation(fqName)

/** A lazy Java resolver context's components (m_2) and type parameter resolver (n). */
val kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext.m_2: kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents get() = components
val kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext.n: kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver get() = typeParameterResolver

/** A version requirement table's requirements. */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable.n: List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirement> get() = requirementList

/** OverridingUtil.generateOverridesInFunctionGroup (the emitted code passes the member collections raw). */
@Suppress("UNCHECKED_CAST")
fun kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.h(name: kotlin.reflect.jvm.internal.impl.name.Name, membersFromSupertypes: Collection<*>,
        membersFromCurrent: Collection<*>?, current: ClassDescriptor, strategy: kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy) {
    generateOverridesInFunctionGroup(name, membersFromSupertypes as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>,
            membersFromCurrent as Collection<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>, current, strategy)
}

/** A value parameter's index (s), crossinline (u) and noinline (v) flags, vararg element type (w) and whether it declares a default value (C0). */
val ValueParameterDescriptorImpl.s: Int get() = index
val ValueParameterDescriptorImpl.u: Boolean get() = isCrossinline
val ValueParameterDescriptorImpl.v: Boolean get() = isNoinline
val ValueParameterDescriptorImpl.w: KotlinType? get() = varargElementType
fun ValueParameterDescriptorImpl.C0(): Boolean = declaresDefaultValue()

/** A fully qualified name: d isSafe, a its text, f its short name (FqNameUnsafe); b a name's text; e a safe name's parent. */
fun kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe.d(): Boolean = isSafe
val kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe.a: String get() = asString()
fun kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe.f(): kotlin.reflect.jvm.internal.impl.name.Name = shortName()
fun kotlin.reflect.jvm.internal.impl.name.Name.b(): String = asString()
fun FqName.e(): FqName = parent()

/** The function kind of a kind with its arity. */
val kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor.KindWithArity.a: kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind get() = kind

/** An annotation's arguments (b) and a constant's value (a). */
fun AnnotationDescriptor.b(): Map<kotlin.reflect.jvm.internal.impl.name.Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>> = allValueArguments
val kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>.a: Any? get() = value

/** A primitive JVM type's primitive (i) and a primitive's wrapper class name (e). */
val kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive.i: kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType? get() = jvmPrimitiveType
fun kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.e(): FqName = wrapperFqName

/** A name: whether it is special (<...>) and its identifier. */
val kotlin.reflect.jvm.internal.impl.name.Name.n: Boolean get() = isSpecial
fun kotlin.reflect.jvm.internal.impl.name.Name.c(): String = identifier
