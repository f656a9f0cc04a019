// The keys of an activity's @HiltViewModel classes (a Map of the classes to true, as Hilt's InternalFactoryFactory holds them)
// under its minified name.
package j5

typealias g_2 = Map<Class<*>, Boolean>
