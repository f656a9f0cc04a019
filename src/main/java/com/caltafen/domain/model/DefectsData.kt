package com.caltafen.domain.model

import java.io.Serializable

/**
 * Serializable item with a name, a type and two check flags that default to false.
 */
class  DefectsData (
    var name: String?,
    var type: String?,
    var checked: Boolean? = false,
    var checkedDialog: Boolean? = false,

    ) : Serializable
