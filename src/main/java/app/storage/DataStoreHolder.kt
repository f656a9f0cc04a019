package app.storage

/** Something that holds a store of values, passed on as it is. */
interface DataStoreHolder
