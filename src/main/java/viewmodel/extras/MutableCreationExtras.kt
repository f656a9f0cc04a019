package viewmodel.extras

/**
 * A mutable implementation of [CreationExtras]
 *
 * @param initialExtras [CreationExtras] to prefill this [MutableCreationExtras]
 */
public class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    init {
        // Entries are copied once here, so later changes to initialExtras are not seen by this
        // instance.
        extras.putAll(initialExtras.extras)
    }
}
