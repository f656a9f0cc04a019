// The composable-lambda interface the emitted classes implement (a Function2 of Composer and changed), visible to Java.
package app.func

interface ComposeLambda : (Any?, Any?) -> Any?
