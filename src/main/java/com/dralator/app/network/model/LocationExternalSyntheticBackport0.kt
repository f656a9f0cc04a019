/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.dralator.app.network.model

class `Location$$ExternalSyntheticBackport0`
